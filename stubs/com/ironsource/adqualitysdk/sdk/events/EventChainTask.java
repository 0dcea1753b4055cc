// Stand-in for the ad-quality SDK's answer of a chained event: hands it to the listener's tasks on the main looper.
package com.ironsource.adqualitysdk.sdk.events;

final class EventChainTask {
    final EventChainListener outer;

    EventChainTask(EventChainListener outer) {
        this.outer = outer;
    }

    final void onResult(Response response) {
        TaskExecutor.executeMain(new ResultTask(this, response));
    }

    final void onError(Response response, String message) {
        TaskExecutor.executeMain(new ErrorTask(this, response, message));
    }
}
