/*
 * Reacts to a broadcast by checking the active network of a NetworkService, then firing that
 * service's available or lost hook and logging the same events the service's own callback logs. It
 * does nothing while the service has no manager, that is, before register or after unregister.
 */
package com.norletor.app.driver.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.NetworkInfo;

import com.bribero.networklib.util.LogCacheHelper;

class NetworkStateReceiver extends BroadcastReceiver {
    final NetworkService networkService;

    NetworkStateReceiver(NetworkService networkService) {
        this.networkService = networkService;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (networkService.connectivityManager == null)
            return;
        NetworkInfo activeNetwork = networkService.connectivityManager.getActiveNetworkInfo();
        // A null NetworkInfo means there is no active network, and it is treated as lost.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnected();
        if (isConnected) {
            LogUtils.i("true");

            if (networkService.availableNetwork != null) {
                networkService.availableNetwork.call();
            }
            LogCacheHelper.getInstance().log("Network status", "onAvailable");
        } else {
            LogUtils.i("false");
            if (networkService.lostNetwork != null) {
                networkService.lostNetwork.call();
            }
            LogCacheHelper.getInstance().log("Network status", "onLost");
        }
    }
}
