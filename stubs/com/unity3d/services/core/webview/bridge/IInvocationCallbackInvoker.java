// Stand-in for Unity Ads' webview bridge: hands a finished invocation on for its callback.
package com.unity3d.services.core.webview.bridge;

public interface IInvocationCallbackInvoker {
    void invokeCallback(Invocation invocation);
}
