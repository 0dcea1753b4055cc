/*
 * On each onViewClick call, builds an action from the dispatcher's context, the dispatcher and a
 * one-element list holding the clicked view. It executes that action at once and returns its
 * boolean result unchanged.
 */
package com.ironsource.adqualitysdk.sdk.events;

import android.view.View;

import java.util.Collections;

final class ViewLongClickListener implements ViewCallback {
    private ActivityEventDispatcher dispatcher;

    private ActionBuilder actionBuilder;

    public ViewLongClickListener(ActivityEventDispatcher dispatcher,
                                 ActionBuilder actionBuilder) {
        this.dispatcher = dispatcher;
        this.actionBuilder = actionBuilder;
    }

    @Override
    public final boolean onViewClick(View view) {
        return this.actionBuilder.build(ActivityEventDispatcher.getContext(this.dispatcher), this.dispatcher, Collections.singletonList(view)).execute();
    }
}
