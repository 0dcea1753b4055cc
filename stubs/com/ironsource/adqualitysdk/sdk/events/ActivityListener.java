// Stand-in for the ad-quality SDK's activity resume/pause listener.
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;

public interface ActivityListener {
    void onActivityResumed(Activity activity);

    void onActivityPaused(Activity activity);
}
