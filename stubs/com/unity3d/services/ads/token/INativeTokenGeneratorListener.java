// Stand-in for Unity Ads' token generation: told the native token when it is ready.
package com.unity3d.services.ads.token;

public interface INativeTokenGeneratorListener {
    void onReady(String token);
}
