// Stand-in for the ad-quality SDK's task base: run() calls execute(), which calls perform() and logs what it throws.
package com.ironsource.adqualitysdk.sdk.events;

public abstract class BaseTask implements Runnable {
    @Override
    public void run() {
        execute();
    }

    public void execute() {
        try {
            perform();
        } catch (Exception e) {
            Log.error(getClass().getSimpleName(), "task failed", e);
        }
    }

    public void perform() throws Exception {
    }
}
