// Stand-in for the ad-quality SDK's activity pause task: flushes the manager's stored events.
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;

final class ActivityPauseTask extends BaseTask {
    private final ActivityLifecycleListener parent;

    ActivityPauseTask(ActivityLifecycleListener parent, Activity activity) {
        this.parent = parent;
    }

    @Override
    public final void perform() {
        parent.manager.flush();
    }
}
