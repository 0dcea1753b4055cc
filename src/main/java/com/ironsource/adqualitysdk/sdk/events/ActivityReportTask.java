/*
 * Deferred repeat of an ActivityMonitor event: when run, it sends the stored name and activity
 * through the owner's dispatcher with the third argument false, after the direct send made with it
 * true.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.app.Activity;

import java.util.Collections;

final class ActivityReportTask extends BaseTask {
    private ActivityMonitor owner;

    private String message;

    private Activity activity;

    public ActivityReportTask(
        ActivityMonitor owner,
        String message,
        Activity activity
    ) {
        this.owner = owner;
        this.message = message;
        this.activity = activity;
    }

    @Override
    public final void run() {
        ActivityEventDispatcher.sendEvent(this.owner.dispatcher, this.message, false, false, Collections.singletonList(this.activity));
    }
}
