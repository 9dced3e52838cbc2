package com.chipo.richads.networking.basesdk.app;

import android.app.Application;

/**
 * Stand-in for the ad SDK's Application base class (the SDK is not available): a plain
 * Application with no ad initialisation.
 */
public class MainApp extends Application {
}
