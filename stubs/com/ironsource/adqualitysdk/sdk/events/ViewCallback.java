// Stand-in for the ad-quality SDK's view click callback.
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

public interface ViewCallback {
    boolean onViewClick(View view);
}
