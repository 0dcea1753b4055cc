// Stand-in for Unity Ads' webview bridge: one batch of bridge calls (no members called).
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
