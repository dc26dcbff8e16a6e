package com.google.android.pixel.setupwizard.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

/**
 * Helper class holds all network status utilities.
 */
public class NetworkHelper {

  /**
   * @return If the bound network type is one of {@code networkTypes} and it is connected to the
   * network.
   */
  public static boolean isNetworkTypeConnected(Context context, int... networkTypes) {
    ConnectivityManager connectivityManager = context.getSystemService(ConnectivityManager.class);
    Network boundNetwork = connectivityManager.getBoundNetworkForProcess();

    if (boundNetwork != null
        && isNetworkTypeConnected(connectivityManager, boundNetwork, networkTypes)) {
      return true;
    }
    // With no bound network, or one that is not connected or whose type is not listed, the default
    // active network can still make the result true.
    return isNetworkTypeConnected(
        connectivityManager, connectivityManager.getActiveNetwork(), networkTypes);
  }

  private static boolean isNetworkTypeConnected(
      ConnectivityManager connectivityManager, Network network, int... networkTypes) {
    // Null info or a disconnected network gives false, and so does an empty networkTypes list.
    NetworkInfo info = connectivityManager.getNetworkInfo(network);
    if (info != null && info.isConnected()) {
      int networkType = info.getType();
      for (int type : networkTypes) {
        if (networkType == type) {
          return true;
        }
      }
    }
    return false;
  }
}
