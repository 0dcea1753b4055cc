// Stand-in for Unity Ads' in-memory token storage: keeps the latest native token.
package com.unity3d.services.ads.token;

public final class InMemoryTokenStorage {
    public static volatile String token;

    public static void setToken(String token) {
        InMemoryTokenStorage.token = token;
    }
}
