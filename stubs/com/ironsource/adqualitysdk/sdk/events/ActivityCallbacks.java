// Stand-in for the ad-quality SDK's activity start/resume callbacks.
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;

public interface ActivityCallbacks {
    void onActivityStart(Activity activity);

    void onActivityResume(Activity activity);
}
