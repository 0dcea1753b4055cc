/*
 * Captures a JSON object and two values so that Listener.handleD can be called later, when the
 * task runs, with them in the order given.
 */
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

final class JsonCallD extends BaseTask {
    /**
     * Receives the call; it is stored as given and never replaced.
     */
    private Listener handler;

    private JSONObject json;

    private Object first;

    private Object second;

    public JsonCallD(
        Listener handler,
        JSONObject json,
        Object first,
        Object second
    ) {
        this.handler = handler;
        this.json = json;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        this.handler.handleD(this.json, this.first, this.second);
    }
}
