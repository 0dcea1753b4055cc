// Stand-in for the ad-quality SDK's builder of view actions.
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.view.View;

import java.util.List;

public interface ActionBuilder {
    Action build(Context context, ActivityEventDispatcher dispatcher, List<View> views);

    interface Action {
        boolean execute();
    }
}
