/*
 * Watches the device's default network through ConnectivityManager and runs optional hooks when it
 * becomes available or is lost, also writing each event to LogCacheHelper. register must run
 * before any event arrives, and unregister releases the callback; the manager field doubles as the
 * registered flag. The hook fields are package-visible so NetworkStateReceiver can fire the same
 * hooks.
 */
package com.norletor.app.driver.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.norletor.app.driver.util.callback.Function;
import com.bribero.networklib.util.LogCacheHelper;

public class NetworkService {
    private Context context;

    public NetworkService(Context context) {
        this.context = context;
    }

    private ConnectivityManager.NetworkCallback networkCallback;
    ConnectivityManager connectivityManager;

    /**
     * Calling register twice is harmless, because a non-null manager means a callback is already
     * in place.
     */
    public void register() {
        if (connectivityManager != null)
            return;
        connectivityManager =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                super.onAvailable(network);
                LogUtils.i("true");
                LogUtils.i(network.toString());

                // Hooks are read when the event fires, so the setters may be called before or
                // after register.
                if (availableNetwork != null) {
                    availableNetwork.call();
                }
                LogCacheHelper.getInstance().log("Network status", "onAvailable");
            }

            @Override
            public void onLost(Network network) {
                super.onLost(network);
                LogUtils.i("false");
                LogUtils.i(network.toString());

                if (lostNetwork != null) {
                    lostNetwork.call();
                }
                LogCacheHelper.getInstance().log("Network status", "onLost");
            }
        };
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    Function availableNetwork;

    public void setAvailableNetwork(Function availableNetwork) {
        this.availableNetwork = availableNetwork;
    }

    Function lostNetwork;

    public void setLostNetwork(Function lostNetwork) {
        this.lostNetwork = lostNetwork;
    }


    private BroadcastReceiver broadcastReceiver;

    public void unregister() {
        if (networkCallback != null) {
            connectivityManager.unregisterNetworkCallback(networkCallback);
            networkCallback = null;
        }
        // Clearing the manager lets a later register call start over, and it makes
        // NetworkStateReceiver ignore broadcasts.
        connectivityManager = null;
    }
}
