package app.download;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.obravia.App;

import h.a0.a.i_2;
import h.a0.a.q_2;
import cloud.ResourceUrls;
import app.AppConstants;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.ids.StyleIds;

import java.io.File;

public class ResourceDownloader {
    public static ResourceDownloader instance;
    public DownloadCallback callback;

    public static Dialog downloadDialog;

    // 配置项
    public static boolean useGoogleSource = true;
    public static boolean useLegacySource = true;
    public static boolean useQiniuSource = true;
    public static boolean useDefaultSource = true;

    public static Context activityContext;

    /////////////////////////////////////////////////////////////////////////////////////////////
//  目录
    public static String getPhotocollagePath(String type) {
        return App.context.getFilesDir().toString() + "/photocollage/" + type;
    }

    public static String getStickerPath(String dirName, String type) {
        return getPhotocollagePath("/.stickers/") + dirName + "/" + type;
    }

    public static String getBackgroundPath(String backgroundName) {
        return getPhotocollagePath("/.newbackgroud/") + backgroundName;
    }


    public ResourceDownloader(Context context) {
        ResourceDownloader.context = context;
    }

    public static ResourceDownloader create(Context context) {
        return instance = new ResourceDownloader(context);
    }

    public ResourceDownloader setCallback(DownloadCallback callback) {
        this.callback = callback;
        return instance != null ? instance : (instance = new ResourceDownloader(context));
    }


    public static Context context;

    public h.a0.a.a downloadTask;

    public static void reset() {

    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void onStatusChanged(int status) {

    }

    public void onFileReady(String file_name, File file) {

    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
// 背景
    public final void createBackgroundDir(String categoryName) {
        File backgrounds = new File(getPhotocollagePath("/.newbackgroud/"));
        if (!backgrounds.exists()) backgrounds.mkdir();
        File background = new File(getBackgroundPath(categoryName));
        if (!background.exists()) background.mkdir();
    }

//////////////////////////////////////////////////////////////////////////////////////////////////

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 边框
    public static String getFramerJsonPath(String frameName) {
        return getPhotocollagePath("/.framer/") + frameName + "/" + frameName + ".json";
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 贴纸
    public void downloadStickerZip(final String strCategory) {
        q_2.a(context);
        final String save_path = getPhotocollagePath("/.stickers/") + strCategory + "/" + strCategory + ZIP_EXT;
        final String tmp_save_path = getPhotocollagePath("/.stickers/") + strCategory + "/" + strCategory + ZIP_EXT + ZIP_TMP_EXT;
        File file = new File(save_path);
        if (file.exists()) {
            onStatusChanged(11);
            callback.onSuccess();
            return;
        }
        onStatusChanged(6);

        String url = "http://res.example//stickers/" + strCategory + ".zip";

        h.a0.a.a task = q_2.e().a(url);
        task.b(tmp_save_path);
        task.a(true);
        final String finalTmp_save_path = save_path;
        task.a(new i_2() {
            @Override
            public void a(h.a0.a.a task, Throwable e) {
                try {
                    onStatusChanged(8);
                    callback.onError();
                    AppLog.writeLog("down error " + e.getMessage());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void b(h.a0.a.a task) {
                try {
                    onStatusChanged(7);
                    // 保存文件
                    moveFile(tmp_save_path, save_path);
                    ZipUtils.unzip(finalTmp_save_path, getPhotocollagePath("/.stickers/") + finalTmp_save_path);
                    callback.onSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void a(h.a0.a.a task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void b(h.a0.a.a task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void c(h.a0.a.a task, int soFarBytes, int totalBytes) {
                callback.onProgress(soFarBytes, totalBytes);
            }

            @Override
            public void d(h.a0.a.a task) {

            }
        });
        this.downloadTask = task;
        task.start();
    }

    public final void createStickerDir(String categoryName) {
        // 创建目录
        File sticker = new File(getPhotocollagePath("/.stickers/"));
        if (!sticker.exists()) sticker.mkdir();
        File background = new File(getPhotocollagePath("/.stickers/") + categoryName);
        if (!background.exists()) background.mkdir();
    }

    public void downloadSticker(String categoryName) {
        createStickerDir(categoryName);

        if (useGoogleSource) {
            AppLog.writeLog("Sticker - GoogleDown " + categoryName);
        } else if (useQiniuSource) {
            AppLog.writeLog("Sticker - QiniuDown " + categoryName);
            downloadStickerZip(categoryName);
        }
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
// 边框
    public final void createFramerDir(String categoryName) {
        File sticker = new File(getPhotocollagePath("/.framer/"));
        if (!sticker.exists()) sticker.mkdir();
        String dirName = categoryName;
        if (categoryName.contains(".")) dirName = categoryName.substring(0, categoryName.indexOf("."));
        File background = new File(getPhotocollagePath("/.framer/") + dirName);
        if (!background.exists()) background.mkdir();
    }

    public void downloadFrame(final String categoryName) {
        // 创建目录
        createFramerDir(categoryName);
        if (useGoogleSource) {
            AppLog.writeLog("Frame - GoogleDown " + categoryName);
            showDownloadDialog();
        } else if (useQiniuSource) {
            AppLog.writeLog("Frame - QiniuDown " + categoryName);
            showDownloadDialog();
            downloadFramer(categoryName);
        }
    }


    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    public static String getStickerZipPath(String categoryName) {
        return App.context.getFilesDir().toString() + "/photocollage//.stickers" + "/" + categoryName + "/" + categoryName + ".zip";
    }

    public final void createPatternDir(String categoryName) {
        // 创建目录
        File sticker = new File(getPhotocollagePath("/.pattern/"));
        if (!sticker.exists()) sticker.mkdir();
        File background = new File(getPhotocollagePath("/.pattern/") + categoryName);
        if (!background.exists()) background.mkdir();
    }


    private static final String ZIP_EXT = ".zip";

    private static final String ZIP_TMP_EXT = ".tmp";

    public void downloadPatternZip(final String strCategory) {
        q_2.a(context);
        Log.e("strCategory", strCategory + "                     s");

        final String save_path = getPhotocollagePath(".pattern/") + strCategory + "/" + strCategory + ZIP_EXT;
        final String tmp_save_path = getPhotocollagePath(".pattern/") + strCategory + "/" + strCategory + ZIP_EXT + ZIP_TMP_EXT;
        File file = new File(save_path.replace(ZIP_EXT, ""));
        if (file.exists()) {
            onStatusChanged(11);
            callback.onSuccess();
            return;
        }
        onStatusChanged(6);

        String url = "https://assets.example/photoup/Test/Original/NewSticker/" + strCategory + ZIP_EXT;

        h.a0.a.a task = q_2.e().a(url);
        task.b(tmp_save_path);
        task.a(true);
        final String finalTmp_save_path = save_path;
        task.a(new i_2() {
            @Override
            public void a(h.a0.a.a task, Throwable e) {
                try {
                    onStatusChanged(8);
                    callback.onError();
                    AppLog.writeLog("down error " + e.getMessage());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void b(h.a0.a.a task) {
                try {
                    onStatusChanged(2);
                    // 保存文件
                    moveFile(tmp_save_path, save_path);

                    Log.e("strsdfefe", finalTmp_save_path + "              s");
                    ZipUtils.unzip(finalTmp_save_path, getPhotocollagePath("/.pattern/"));
                    callback.onSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void a(h.a0.a.a task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void b(h.a0.a.a task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void c(h.a0.a.a task, int soFarBytes, int totalBytes) {
                callback.onProgress(soFarBytes, totalBytes);
            }

            @Override
            public void d(h.a0.a.a task) {

            }
        });
        task.start();
    }

    public void downloadPattern(String categoryName) {
        createPatternDir(categoryName);
        downloadPatternZip(categoryName);
    }
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static String getShoppingBgPath(String backgroundName) {
        return "/photocollage//.shopping//sticker_bg/" + backgroundName;
    }
    public void downloadBackground(final String categoryName) {
            Log.e("linkImageDownload",categoryName+"                   s");
            createBackgroundDir(categoryName);
            AppLog.writeLog("Bg - QiniuDown " + categoryName);
            downloadNewBackground(categoryName);

    }

    public void downloadNewBackground(final String categoryName) {

        q_2.a(context);

        final String strCategory = categoryName;
        this.onStatusChanged(6);

        final String saveNewBgPath = getPhotocollagePath("/.newbackgroud/") + categoryName + "/" + categoryName + ZIP_EXT;
        Log.e("statusDownload", saveNewBgPath+"                          a");
        final String tmpSaveNewBgPath = getPhotocollagePath("/.newbackgroud/") + categoryName + "/" + categoryName + ZIP_EXT + ZIP_TMP_EXT;
        Log.e("statusDownload", tmpSaveNewBgPath+"                          b");
        File file = new File(saveNewBgPath);
        if (file.exists()) {
            onStatusChanged(11);
            callback.onSuccess();
        } else {
            String url = ResourceUrls.getUrl("/FreeStyle/"+categoryName+".zip");
            h.a0.a.a task = q_2.e().a(url);
            task.b(tmpSaveNewBgPath);
            task.a(true);
            task.a(new i_2() {
                @Override
                public void a(h.a0.a.a task, Throwable e) {
                    try {
                        onStatusChanged(8);
                        AppLog.writeLog("down error " + e.getMessage());
                        callback.onError();
                    } catch (Exception ex) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void b(h.a0.a.a task) {
                    try {
                        onStatusChanged(7);
                        moveFile(tmpSaveNewBgPath, saveNewBgPath);
                        Log.e("strStatus",categoryName);

                            ZipUtils.unzip(saveNewBgPath, getPhotocollagePath("/.newbackgroud/") + strCategory);

                        callback.onSuccess();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void a(h.a0.a.a task, int soFarBytes, int totalBytes) {

                }

                @Override
                public void b(h.a0.a.a task, int soFarBytes, int totalBytes) {

                }

                @Override
                public void c(h.a0.a.a task, int soFarBytes, int totalBytes) {
                    if (totalBytes > 0)
                        callback.onProgress(soFarBytes, totalBytes);
                }

                @Override
                public void d(h.a0.a.a task) {
                    task.b();
                }
            });
            this.downloadTask = task;
            task.start();
        }

    }

    public static String getBackgroundZipPath(String categoryName) {
        return App.context.getFilesDir().toString() + "/photocollage//.newbackgroud/"+categoryName+"/"+categoryName+".zip";
    }

    public static String getBgSticker2Path(String fileOldName) {
        return "shopping/bg_sticker_2/"+fileOldName;
    }

    public void downloadFramer(final String categoryName) {
        String _caregoryName = categoryName;
        if (_caregoryName.contains("."))
            _caregoryName = _caregoryName.substring(0, _caregoryName.indexOf("."));
        String path_unzip = activityContext.getFilesDir().toString() + AppConstants.framerSuffix;
        Log.e("asdfasdfeasdf", path_unzip + "               s");
        q_2.a(context);

        File folder = new File(path_unzip);
        if (folder.exists()) {

            onStatusChanged(11);

            dismissDialog();
            callback.onSuccess();
        } else {
            onStatusChanged(6);
            String url = "http://res.example//newFramer_2/" + _caregoryName + ".zip";
            app.log.util.Logger.log(url);
            h.a0.a.a task = q_2.e().a(url);
            task.b(path_unzip);
            task.a(true);
            final String finalCategoryName = _caregoryName;
            task.a(new i_2() {
                @Override
                public void a(h.a0.a.a task, Throwable e) {
                    try {
                        onStatusChanged(8);
                        AppLog.writeLog("down error " + e.getMessage());

                        callback.onDismiss();
                        dismissDialog();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void b(h.a0.a.a task) {
                    try {
                        onStatusChanged(7);
                        String path_save = App.context.getFilesDir().toString() + "/photocollage//.framer/" + finalCategoryName + "/" + finalCategoryName + ".zip";
                        ZipUtils.unzip(path_save, App.context.getFilesDir().toString() + "/photocollage//.framer/" + finalCategoryName);
                        dismissDialog();
                        callback.onSuccess();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void a(h.a0.a.a task, int soFarBytes, int totalBytes) {

                }

                @Override
                public void b(h.a0.a.a task, int soFarBytes, int totalBytes) {

                }

                @Override
                public void c(h.a0.a.a task, int soFarBytes, int totalBytes) {

                }

                @Override
                public void d(h.a0.a.a task) {

                }
            });
            task.start();

        }


    }

    public void showDownloadDialog() {
        try {
            AlertDialog.Builder builder = null;
            if (Build.VERSION.SDK_INT >= 11) {
                builder = new AlertDialog.Builder(activityContext, StyleIds.NoBackGroundDialog);
            }
            LayoutInflater inflater = LayoutInflater.from(activityContext);
            View layout = inflater.inflate(LayoutIds.down_dialog, null);
            layout.findViewById(ResourceIds.fl_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callback.onDismiss();
                    if (downloadDialog != null)
                        downloadDialog.dismiss();
                }
            });
            builder.setOnKeyListener(new Dialog.OnKeyListener() {

                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        if (callback != null) callback.onDismiss();
                        ResourceDownloader.this.dismissDialog();
                    }
                    return false;
                }
            });
            builder.setCancelable(false);
            downloadDialog = builder.create();
            downloadDialog.show();
            downloadDialog.getWindow().setContentView(layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissDialog() {
        if (downloadDialog != null) {
            try {
                if (Build.VERSION.SDK_INT >= 17 && (((Activity) activityContext).isDestroyed() || ((Activity) activityContext).isFinishing())) {

                } else {
                    downloadDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    public void moveFile(String oldPath, String newPath) {
        if (TextUtils.isEmpty(oldPath) || TextUtils.isEmpty(newPath)) {
            return;
        }
        File oldFile = new File(oldPath);
        File newFile = new File(newPath);
        oldFile.renameTo(newFile); //重命名
    }

}
