/*
 * Fetches Firebase Remote Config and copies the "app_ad_style" value into the app's shared
 * preferences. init(Context) creates one static instance, whose constructor initialises Firebase
 * and opens the prefs. fetchRemoteConfig then configures and runs the fetch, and its completion
 * callback calls saveAdStyle. saveAdStyle relies on remoteConfig, which only initRemoteConfig
 * sets, so it must run after a fetch has started.
 */
package app.remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import app.AppConstants;

public class RemoteConfigManager {

    public Context context;
    public SharedPreferences prefs;
    public FirebaseRemoteConfig remoteConfig;

    public static RemoteConfigManager instance;

    /**
     * Initialises FirebaseApp before initRemoteConfig calls FirebaseRemoteConfig.getInstance; mode
     * 0 opens the preferences file as private.
     */
    public RemoteConfigManager(Context context) {
        this.context = context;
        FirebaseApp.initializeApp(context);
        this.prefs = context.getSharedPreferences(AppConstants.sharedPrefsName, 0);
    }

    public static void onRemoteConfigFetched(RemoteConfigManager instance) {
        instance.saveAdStyle();
    }

    /**
     * Returns null until init has been called.
     */
    public static RemoteConfigManager getInstance() {
        return instance;
    }

    /**
     * Reads the currently active value, so after a failed fetch it stores the previously activated
     * or default value; apply() writes asynchronously.
     */
    public final void saveAdStyle(){
        String adStyle = remoteConfig.getString("app_ad_style");
        prefs.edit().putString("app_ad_style", adStyle).apply();
    }

    /**
     * A 3600-second minimum interval means fetches within an hour reuse cached values instead of
     * contacting the server.
     */
    public final void initRemoteConfig() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .build();
        remoteConfig.setConfigSettingsAsync(settings);
    }

    /**
     * Not synchronised; the first call's context is kept and later calls are ignored.
     */
    public static void init(Context context){
        if(instance == null) instance = new RemoteConfigManager(context);
    }

    public void fetchRemoteConfig(){
        try {
            initRemoteConfig();
            remoteConfig.fetchAndActivate()
                    .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                        @Override
                        public void onComplete(Task<Boolean> task) {
                            // Runs on failure too, since the task result is never checked.
                            onRemoteConfigFetched(RemoteConfigManager.this);
                        }
                    });
        } catch (Exception e){
            // Catches only exceptions thrown while starting the fetch; asynchronous failures reach
            // the listener instead.
            e.printStackTrace();
        }
    }

}
