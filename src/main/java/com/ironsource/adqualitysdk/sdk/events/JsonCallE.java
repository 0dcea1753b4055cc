/*
 * Captures a JSON object and three values so that Listener.handleE can be called later, when the
 * task runs, with them in the order given.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

final class JsonCallE extends BaseTask {
    /**
     * Receives the call; it is stored as given and never replaced.
     */
    private Listener handler;

    private JSONObject json;

    private Object first;

    private Object second;

    private Object third;

    public JsonCallE(
        Listener handler,
        JSONObject json,
        Object first,
        Object second,
        Object third
    ) {
        this.handler = handler;
        this.json = json;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        this.handler.handleE(this.json, this.first, this.second, this.third);
    }
}
