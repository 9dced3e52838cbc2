/*
 * Reacts to connectivity broadcasts by setting static source flags on ResourceDownloader from the
 * mobile and Wi-Fi state. When Wi-Fi is connected, both useDefaultSource and useLegacySource are
 * set true. When only mobile is connected, only useLegacySource is set. This receiver only sets
 * these flags to true and never clears them.
 */
package com.obravia.photoeditor.collage.freestyle.lib.GoogleDownloadServer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.download.ResourceDownloader;

import java.util.ArrayList;
import java.util.List;

public class NetworkChange extends BroadcastReceiver {
    public List<Object> pendingReceivers = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception here, for example a null ConnectivityManager, is printed and caught, so it
        // does not escape onReceive.
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // 0 = mobile, 1 = Wi-Fi
            NetworkInfo networkInfo = connectivityManager.getNetworkInfo(0);
            NetworkInfo networkInfo2 = connectivityManager.getNetworkInfo(1);
            List<Object> list = this.pendingReceivers;
            if (list != null) {
                // A null NetworkInfo for a network type counts as disconnected.
                if (networkInfo2 == null || !networkInfo2.isConnected()) {
                    if (networkInfo != null && networkInfo.isConnected()) {
                        ResourceDownloader.useLegacySource = true;
                    }
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                        }
                    }).start();
                    return;
                }
                ResourceDownloader.useDefaultSource = true;
                ResourceDownloader.useLegacySource = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
