// Stand-in for the ad-quality SDK's network state receiver task: tells the receiver it is connected or not.
package com.ironsource.adqualitysdk.sdk.events;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

final class NetworkStateReceiver$1 extends BaseTask {
    final NetworkStateReceiver receiver;
    private final Intent intent;
    private final Context context;

    NetworkStateReceiver$1(NetworkStateReceiver receiver, Intent intent, Context context) {
        this.receiver = receiver;
        this.intent = intent;
        this.context = context;
    }

    @Override
    public final void execute() {
        if (NetworkStateReceiver.isNetworkConnected(receiver, context)) {
            TaskExecutor.execute(new NetworkStateReceiver$1$2(this));
        } else if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            TaskExecutor.execute(new NetworkStateReceiver$1$5(this));
        } else {
            TaskExecutor.execute(new NetworkStateReceiver$1$4(this));
        }
    }
}
