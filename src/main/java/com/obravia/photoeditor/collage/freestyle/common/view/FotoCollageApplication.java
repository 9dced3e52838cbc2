/*
 * Sets up process-wide static configuration when the app starts. onCreate starts remote config and
 * a connectivity receiver, stores an output size limit in preferences on first launch, and puts
 * the device into one memory tier. It then copies contexts, size units, typefaces and limits into
 * static fields of many helper classes. App.context and App.sizeUnit are assigned before the later
 * lines that copy them into AppGlobals, StickerForNew and MatrixSticker.
 */
package com.obravia.photoeditor.collage.freestyle.common.view;

import android.app.ActivityManager;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.graphics.Typeface;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.chipo.richads.networking.basesdk.app.MainApp;
import com.obravia.App;
import com.obravia.photoeditor.collage.freestyle.common.activity.TemplateCollageActivity;
import com.obravia.photoeditor.collage.freestyle.newsticker.activity.StickerForNew;
import com.obravia.photoeditor.collage.freestyle.newsticker.view.XCRoundRectImageView;

import app.ids.DimenRes;
import app.remoteconfig.RemoteConfigManager;
import com.obravia.photoeditor.collage.freestyle.lib.GoogleDownloadServer.NetworkChange;
import core.photo.shared.data.module.collage.download.DownloadItemManager;
import app.layout.LayoutConfig;
import app.collage.background.BackgroundType;
import app.bitmap.BitmapDecoder;
import app.sticker.MatrixSticker;
import ads.adunits.AdUnitConfig;
import app.photo.editor.collage.lib.core.mask.listener.ImageListener;
import app.gallery.item.BitmapPageItem;
import app.diy.util.AppGlobals;
import app.diy.util.PrefUtil;

public class FotoCollageApplication extends MainApp {

    public static Typeface typefaceMain;
    public static Typeface typefaceSecondary;

    public static int defaultTextSize = 16;

    public static boolean isLowEndDevice() {
        return true;
    }

    public static boolean isHighEndDevice() {
        return true;
    }


    public static int getScreenWidth(Context c) {
        DisplayMetrics dm = c.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initConfig();
        // The limit is 1.5 times the screen width in integer math. For example, a width of 1080
        // gives 3*1080/2 = 1620.
        LayoutConfig.pixelLimit = 3 * getScreenWidth(this) / 2;
        // Values are stored only while OUTSIZE is missing or empty, so later launches keep the
        // first stored mode and limit even if the screen width differs.
        if (PrefUtil.getString2(this, PrefUtil.PrefKey.OUTSIZE, "").equals("")) {
            PrefUtil.putString(this, PrefUtil.PrefKey.OUTSIZE, LayoutConfig.MODE);
            PrefUtil.putInt(this, PrefUtil.PrefKey.OUTSIZE_INT, LayoutConfig.pixelLimit);
        }
        App.context = getApplicationContext();
        App.c = App.instance = App.context;

        AdUnitConfig.initialize(3);
        ActivityManager activityManager = (ActivityManager) getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE);
        App.memoryClass = activityManager.getMemoryClass();
        // Memory class is in megabytes. A class of 128 or less, or API 19 or lower, means low
        // memory. Otherwise above 256 means high (for example 512) and 129 to 256 means medium
        // (for example 192).
        if (activityManager.getMemoryClass() <= 128 || Build.VERSION.SDK_INT <= 19) {
            App.isLowMemory = true;
        } else if (activityManager.getMemoryClass() <= 128 || activityManager.getMemoryClass() > 256) {
            App.isHighMemory = true;
        } else {
            App.isMediumMemory = true;
        }
        // Only the high tier changes the default sample size to 2.
        if (App.isHighMemory && Build.VERSION.SDK_INT > 19) {
            BitmapPageItem.defaultSampleSize = 2;
        }

        // If sticker setup throws an exception, the stack trace is printed and startup continues.
        try {
            StickerForNew.stickerCount = App.memoryClass;
            StickerForNew.mainTypeface = typefaceMain;
            StickerForNew.weekTypeface = typefaceSecondary;
            StickerForNew.createWeekBitmap();
            AppGlobals.typeface = typefaceSecondary;
        } catch (Exception e) {
            e.printStackTrace();
        }
        initLayout();
        // Dimension resources come back in pixels. The corner size is truncated to an int, and the
        // sticker limits are 480 and 50 size units.
        App.cornerSize = (int) getResources().getDimension(DimenRes.size2);
        App.sizeUnit = getResources().getDimension(DimenRes.size1);
        App.density = App.sizeUnit;
        MatrixSticker.maxSize = App.sizeUnit * 480.0f;
        MatrixSticker.defaultSize = App.sizeUnit * 50.0f;
        BitmapDecoder.maxSize = activityManager.getMemoryClass();
        StickerForNew.appContext = this;
        StickerForNew.scaleFactor = App.sizeUnit;
        XCRoundRectImageView.radius = App.cornerSize;
        ImageListener.context = getApplicationContext();
        BackgroundType.initLookup();
        DownloadItemManager.getInstance();
        DownloadItemManager.init();
        AppGlobals.appContext = App.context;
        AppGlobals.density = App.sizeUnit;
        try {
            // The prefix is the first three characters of versionName, for example "2.5.1" gives
            // "2.5".
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (!TextUtils.isEmpty(version)) {
                TemplateCollageActivity.versionPrefix = version.substring(0, 3);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The preferences file is named per version prefix, such as "bottom_2.5". The isexists
        // flag is written once per prefix, and commit writes it synchronously.
        SharedPreferences mPref=getSharedPreferences("bottom_"+TemplateCollageActivity.versionPrefix,MODE_PRIVATE);
        if(!mPref.getBoolean("isexists",false)){
            SharedPreferences.Editor editor=mPref.edit();
            editor.putBoolean("isexists",true);
            editor.commit();
        }
    }

    /**
     * Must run first in onCreate. The receiver is registered on the application, so it stays
     * registered for the life of the process.
     */
    public final void initConfig() {
        RemoteConfigManager.init(this);
        RemoteConfigManager.getInstance().fetchRemoteConfig();
        registerReceiver(new NetworkChange(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void initLayout() {
    }
}
