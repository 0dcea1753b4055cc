// Stand-in for the ad-quality SDK's listener of JSON calls.
package com.ironsource.adqualitysdk.sdk.events;

import org.json.JSONObject;

public interface Listener {
    void handleA(JSONObject json, Object first, Object second);

    void handleB(JSONObject json, Object first, Object second, Object third);

    void handleC(JSONObject json, Object first, Object second);

    void handleD(JSONObject json, Object first, Object second);

    void handleE(JSONObject json, Object first, Object second, Object third);

    void handleG(JSONObject json, Object first, Object second, Object third);

    void handleI(JSONObject json, Object first, Object second);

    void handleJ(JSONObject json, Object first, Object second);
}
