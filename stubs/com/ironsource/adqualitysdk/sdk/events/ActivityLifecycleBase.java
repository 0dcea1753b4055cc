// Stand-in for the ad-quality SDK's activity lifecycle base: platform callbacks plus app foreground/background.
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;
import android.app.Application;

public abstract class ActivityLifecycleBase implements Application.ActivityLifecycleCallbacks {
    public abstract void onActivityForeground(Activity activity);

    public abstract void onActivityBackground(Activity activity);
}
