/*
 * Downloads resource archives for stickers, patterns, backgrounds and frames with FileDownloader
 * into folders under files/photocollage, then unpacks them with ZipUtils. The sticker, pattern,
 * background and frame downloads report success at once when their target file already exists.
 * Otherwise they start a task whose listener sends status codes to the Activity through
 * onStatusChanged and results through the DownloadCallback. context, activityContext, instance and
 * downloadDialog are static, so all objects share one Context, one Activity and one dialog. create
 * must run with an Activity before status updates or dialogs can reach it, and a callback must be
 * set before a download, since most listener paths call it with no null check.
 */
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

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import cloud.ResourceUrls;
import app.ids.LayoutIds;
import app.ids.ResourceIds;
import app.ids.StyleIds;

import java.io.File;

public class ResourceDownloader {
    /**
     * Holds the most recent object built by create or setCallback; setCallback returns it.
     */
    public static ResourceDownloader instance;
    public DownloadCallback callback;

    /**
     * There is one shared dialog: showDownloadDialog overwrites it and dismissDialog closes
     * whichever was shown last.
     */
    public static Dialog downloadDialog;

    // 配置项
    public static boolean useGoogleSource = false;
    public static boolean useLegacySource = true;
    /**
     * downloadSticker and downloadFrame test useGoogleSource first, so it takes precedence over
     * useQiniuSource when both are true.
     */
    public static boolean useQiniuSource = true;
    public static boolean useDefaultSource = true;

    /**
     * Set only by create when it is given an Activity; a later create with a non-Activity context
     * keeps the earlier Activity.
     */
    public static Context activityContext;

    /////////////////////////////////////////////////////////////////////////////////////////////
//  目录
    public static String getPhotocollagePath(String type) {
        // type is appended after "/photocollage/" as is, so "/.stickers/" gives
        // ".../photocollage//.stickers/", the same folder as with a single slash.
        return App.context.getFilesDir().toString() + "/photocollage/" + type;
    }

    public static String getStickerPath(String dirName, String type) {
        // For example, dirName "cute" and type "a.png" give
        // ".../photocollage//.stickers/cute/a.png".
        return getPhotocollagePath("/.stickers/") + dirName + "/" + type;
    }

    public static String getBackgroundPath(String backgroundName) {
        return getPhotocollagePath("/.newbackgroud/") + backgroundName;
    }


    public ResourceDownloader(Context context) {
        // The context goes into the static field, so the newest object's context is the one every
        // object passes to FileDownloader.setup.
        ResourceDownloader.context = context;
    }

    public static ResourceDownloader create(Context context) {
        // Only an Activity is kept for status and dialog use, while instance is replaced on every
        // call.
        if (context instanceof Activity) activityContext = context;
        return instance = new ResourceDownloader(context);
    }

    public ResourceDownloader setCallback(DownloadCallback callback) {
        // The callback is set on this object, but the static instance is returned, made from the
        // static context if none exists. That instance differs from this when the object was built
        // outside create.
        this.callback = callback;
        return instance != null ? instance : (instance = new ResourceDownloader(context));
    }


    public static Context context;

    public BaseDownloadTask downloadTask;

    public static void reset() {

    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void onStatusChanged(int status) {
        // Status goes to the Activity only if it implements StatusListener; otherwise the code is
        // dropped.
        if (activityContext instanceof StatusListener) ((StatusListener) activityContext).onStatusChanged(status);
    }

    /**
     * Downloads from the URL ResourceUrls builds for "/" + file_name straight to file's path.
     * Error, completion and progress go to the callback, with no status codes sent.
     */
    public void onFileReady(String file_name, File file) {
        FileDownloader.setup(context);
        BaseDownloadTask task = FileDownloader.getImpl().create(ResourceUrls.getUrl("/" + file_name));
        task.setPath(file.getPath());
        // Forced re-download makes the library fetch again even if a finished file already sits at
        // the path.
        task.setForceReDownload(true);
        task.setListener(new FileDownloadSampleListener() {
            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                callback.onError();
            }

            @Override
            public void completed(BaseDownloadTask task) {
                callback.onSuccess();
            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                callback.onProgress(soFarBytes, totalBytes);
            }
        });
        // The task is kept in downloadTask, replacing any earlier one, before it starts.
        this.downloadTask = task;
        task.start();
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
// 背景
    public final void createBackgroundDir(String categoryName) {
        // There are two mkdir calls, in this order, because mkdir creates only the last level of a
        // path.
        File backgrounds = new File(getPhotocollagePath("/.newbackgroud/"));
        if (!backgrounds.exists()) backgrounds.mkdir();
        File background = new File(getBackgroundPath(categoryName));
        if (!background.exists()) background.mkdir();
    }

//////////////////////////////////////////////////////////////////////////////////////////////////

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 边框
    public static String getFramerJsonPath(String frameName) {
        // For frameName "f1" this gives ".../photocollage//.framer/f1/f1.json"; downloadFramer
        // treats its existence as meaning the frame is installed.
        return getPhotocollagePath("/.framer/") + frameName + "/" + frameName + ".json";
    }

    /////////////////////////////////////////////////////////////////////////////////////////////////////////
    // 贴纸
    public void downloadStickerZip(final String strCategory) {
        FileDownloader.setup(context);
        // For strCategory "cute", the finished archive is ".../.stickers/cute/cute.zip" and the
        // download goes to "cute.zip.tmp". A partly downloaded file therefore never passes the
        // existence check below.
        final String save_path = getPhotocollagePath("/.stickers/") + strCategory + "/" + strCategory + ZIP_EXT;
        final String tmp_save_path = getPhotocollagePath("/.stickers/") + strCategory + "/" + strCategory + ZIP_EXT + ZIP_TMP_EXT;
        File file = new File(save_path);
        // An existing zip counts as installed: status 11 and success are sent without downloading.
        if (file.exists()) {
            onStatusChanged(11);
            callback.onSuccess();
            return;
        }
        // Status 6 is sent before the network task starts.
        onStatusChanged(6);

        String url = ResourceUrls.getUrl("/stickers/" + strCategory + ".zip");

        BaseDownloadTask task = FileDownloader.getImpl().create(url);
        task.setPath(tmp_save_path);
        task.setForceReDownload(true);
        // This holds save_path, the renamed archive, which is the file the unzip below reads.
        final String finalTmp_save_path = save_path;
        task.setListener(new FileDownloadListener() {
            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                try {
                    // On failure, status 8 and onError go out before the log line, and any
                    // exception they throw is printed instead of propagated.
                    onStatusChanged(8);
                    callback.onError();
                    AppLog.writeLog("down error " + e.getMessage());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void completed(BaseDownloadTask task) {
                try {
                    // On success, status 7 is sent, then the .tmp file is renamed to .zip, then
                    // extracted into the category folder. The rename must come first because unzip
                    // opens the .zip path.
                    onStatusChanged(7);
                    // 保存文件
                    moveFile(tmp_save_path, save_path);
                    ZipUtils.unzip(finalTmp_save_path, getPhotocollagePath("/.stickers/") + strCategory);
                    callback.onSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                    // If the rename or extraction throws, the zip is removed so the next call
                    // downloads again instead of treating a broken file as installed.
                    new File(save_path).delete();
                    callback.onError();
                }
            }

            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Unlike in downloadNewBackground, counts are forwarded even when totalBytes is
                // not positive.
                callback.onProgress(soFarBytes, totalBytes);
            }

            @Override
            public void warn(BaseDownloadTask task) {

            }
        });
        this.downloadTask = task;
        task.start();
    }

    public final void createStickerDir(String categoryName) {
        // 创建目录
        File sticker = new File(getPhotocollagePath("/.stickers/"));
        if (!sticker.exists()) sticker.mkdir();
        // Creates .stickers first, then the category folder that downloadStickerZip saves into.
        File background = new File(getPhotocollagePath("/.stickers/") + categoryName);
        if (!background.exists()) background.mkdir();
    }

    public void downloadSticker(String categoryName) {
        // Folders are created before either branch. The zip download runs only on the
        // useQiniuSource branch; with neither flag set, no download starts and the callback is
        // never called.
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
        // Everything from the first dot is cut, so "f1.zip" and "f1.v2" both map to folder "f1".
        if (categoryName.contains(".")) dirName = categoryName.substring(0, categoryName.indexOf("."));
        File background = new File(getPhotocollagePath("/.framer/") + dirName);
        if (!background.exists()) background.mkdir();
    }

    public void downloadFrame(final String categoryName) {
        // 创建目录
        createFramerDir(categoryName);
        // Both branches show the download dialog; only the useQiniuSource branch calls
        // downloadFramer, whose listener dismisses it.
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
        // Gives the same path as save_path in downloadStickerZip, e.g.
        // ".../photocollage//.stickers/cute/cute.zip".
        return App.context.getFilesDir().toString() + "/photocollage//.stickers" + "/" + categoryName + "/" + categoryName + ".zip";
    }

    public final void createPatternDir(String categoryName) {
        // 创建目录
        File sticker = new File(getPhotocollagePath("/.pattern/"));
        if (!sticker.exists()) sticker.mkdir();
        File background = new File(getPhotocollagePath("/.pattern/") + categoryName);
        if (!background.exists()) background.mkdir();
    }


    /**
     * Archives are saved as name.zip and downloaded first as name.zip.tmp.
     */
    private static final String ZIP_EXT = ".zip";

    private static final String ZIP_TMP_EXT = ".tmp";

    public void downloadPatternZip(final String strCategory) {
        FileDownloader.setup(context);
        Log.e("strCategory", strCategory + "                     s");

        // Without a leading slash, type still follows "/photocollage/", giving
        // ".../photocollage/.pattern/cat/cat.zip", inside the folder createPatternDir makes.
        final String save_path = getPhotocollagePath(".pattern/") + strCategory + "/" + strCategory + ZIP_EXT;
        final String tmp_save_path = getPhotocollagePath(".pattern/") + strCategory + "/" + strCategory + ZIP_EXT + ZIP_TMP_EXT;
        File file = new File(save_path);
        // An existing zip counts as installed: status 11 and success are sent without downloading.
        if (file.exists()) {
            onStatusChanged(11);
            callback.onSuccess();
            return;
        }
        onStatusChanged(6);

        String url = ResourceUrls.getUrl("/photoup/Test/Original/NewSticker/" + strCategory + ZIP_EXT);

        BaseDownloadTask task = FileDownloader.getImpl().create(url);
        task.setPath(tmp_save_path);
        task.setForceReDownload(true);
        final String finalTmp_save_path = save_path;
        task.setListener(new FileDownloadListener() {
            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                try {
                    onStatusChanged(8);
                    callback.onError();
                    AppLog.writeLog("down error " + e.getMessage());
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void completed(BaseDownloadTask task) {
                try {
                    // Completion sends status 2 here, rather than the 7 the other downloads use,
                    // before renaming and extracting.
                    onStatusChanged(2);
                    // 保存文件
                    moveFile(tmp_save_path, save_path);

                    Log.e("strsdfefe", finalTmp_save_path + "              s");
                    // Entries are extracted into the .pattern root, not the category folder, so
                    // paths inside the archive decide placement. An entry "cat/a.png" ends up at
                    // ".pattern/cat/a.png".
                    ZipUtils.unzip(finalTmp_save_path, getPhotocollagePath("/.pattern/"));
                    callback.onSuccess();
                } catch (Exception e) {
                    e.printStackTrace();
                    // On failure the zip is deleted so the next call downloads again.
                    new File(save_path).delete();
                    callback.onError();
                }
            }

            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                callback.onProgress(soFarBytes, totalBytes);
            }

            @Override
            public void warn(BaseDownloadTask task) {

            }
        });
        // Unlike the sticker and background downloads, this task is not stored in downloadTask.
        task.start();
    }

    public void downloadPattern(String categoryName) {
        // Creates .pattern/<category> before the download, which saves into that folder.
        createPatternDir(categoryName);
        downloadPatternZip(categoryName);
    }
//////////////////////////////////////////////////////////////////////////////////////////////////////////////////

    public static String getShoppingBgPath(String backgroundName) {
        // Returns a bare path string without the files-directory prefix the other getters add.
        return "/photocollage//.shopping//sticker_bg/" + backgroundName;
    }
    public void downloadBackground(final String categoryName) {
            // Always takes the download path, with no source-flag check, after preparing the
            // folders.
            Log.e("linkImageDownload",categoryName+"                   s");
            createBackgroundDir(categoryName);
            AppLog.writeLog("Bg - QiniuDown " + categoryName);
            downloadNewBackground(categoryName);

    }

    public void downloadNewBackground(final String categoryName) {

        FileDownloader.setup(context);

        final String strCategory = categoryName;
        // Status 6 is sent before the existence check, so an installed background reports 6 and
        // then 11.
        this.onStatusChanged(6);

        // For "sky", the archive is ".../.newbackgroud/sky/sky.zip", downloaded first as
        // "sky.zip.tmp".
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
            BaseDownloadTask task = FileDownloader.getImpl().create(url);
            task.setPath(tmpSaveNewBgPath);
            task.setForceReDownload(true);
            task.setListener(new FileDownloadListener() {
                @Override
                public void error(BaseDownloadTask task, Throwable e) {
                    try {
                        onStatusChanged(8);
                        AppLog.writeLog("down error " + e.getMessage());
                        callback.onError();
                    } catch (Exception ex) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void completed(BaseDownloadTask task) {
                    try {
                        onStatusChanged(7);
                        moveFile(tmpSaveNewBgPath, saveNewBgPath);
                        Log.e("strStatus",categoryName);

                            // Extracts the renamed zip into the category folder, so moveFile must
                            // succeed first. If the rename fails, opening the zip throws and the
                            // catch below reports an error.
                            ZipUtils.unzip(saveNewBgPath, getPhotocollagePath("/.newbackgroud/") + strCategory);

                        callback.onSuccess();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Removing the zip on failure makes the next call download again rather
                        // than skip.
                        new File(saveNewBgPath).delete();
                        callback.onError();
                    }
                }

                @Override
                public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    // Progress is passed on only once the total is positive, so here the callback
                    // never sees a zero or negative total.
                    if (totalBytes > 0)
                        callback.onProgress(soFarBytes, totalBytes);
                }

                @Override
                public void warn(BaseDownloadTask task) {
                    // When the library raises a warning for this task, the task is paused instead
                    // of continuing.
                    task.pause();
                }
            });
            // The task replaces any earlier one in downloadTask before it starts.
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
        // The dot-stripped name is used for the folder, the zip and the URL, matching
        // createFramerDir.
        String _caregoryName = categoryName;
        if (_caregoryName.contains("."))
            _caregoryName = _caregoryName.substring(0, _caregoryName.indexOf("."));
        String path_unzip = getPhotocollagePath("/.framer/") + _caregoryName + "/" + _caregoryName + ZIP_EXT;
        Log.e("asdfasdfeasdf", path_unzip + "               s");
        FileDownloader.setup(context);

        // Installed state is judged by the extracted json file, not the zip, so an archive that
        // was downloaded but not extracted is fetched again.
        File folder = new File(getFramerJsonPath(_caregoryName));
        if (folder.exists()) {

            // For an existing frame, status 11 is sent, the dialog downloadFrame opened is closed
            // and success is reported.
            onStatusChanged(11);

            dismissDialog();
            callback.onSuccess();
        } else {
            onStatusChanged(6);
            String url = ResourceUrls.getUrl("/newFramer_2/" + _caregoryName + ".zip");
            app.log.util.Logger.log(url);
            BaseDownloadTask task = FileDownloader.getImpl().create(url);
            // The zip is written straight to its final path, with no .tmp step, and extracted in
            // place.
            task.setPath(path_unzip);
            task.setForceReDownload(true);
            final String finalCategoryName = _caregoryName;
            task.setListener(new FileDownloadListener() {
                @Override
                public void error(BaseDownloadTask task, Throwable e) {
                    try {
                        onStatusChanged(8);
                        AppLog.writeLog("down error " + e.getMessage());

                        // Errors report onDismiss rather than onError, and close the dialog.
                        callback.onDismiss();
                        dismissDialog();
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void completed(BaseDownloadTask task) {
                    try {
                        onStatusChanged(7);
                        // path_save rebuilds the same path as path_unzip. An archive with f1.json
                        // at its root therefore makes the existence check pass on the next call
                        // for "f1".
                        String path_save = App.context.getFilesDir().toString() + "/photocollage//.framer/" + finalCategoryName + "/" + finalCategoryName + ".zip";
                        ZipUtils.unzip(path_save, App.context.getFilesDir().toString() + "/photocollage//.framer/" + finalCategoryName);
                        dismissDialog();
                        callback.onSuccess();
                    } catch (Exception e) {
                        e.printStackTrace();
                        // An extraction failure also closes the dialog and reports onDismiss.
                        dismissDialog();
                        callback.onDismiss();
                    }
                }

                @Override
                public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {

                }

                @Override
                public void warn(BaseDownloadTask task) {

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
            // The dialog body comes from down_dialog; its close button reports onDismiss and
            // closes the shared dialog.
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
                    // A back press, ignoring auto-repeats, reports onDismiss and closes the
                    // dialog. Returning false leaves the key event unconsumed.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        if (callback != null) callback.onDismiss();
                        ResourceDownloader.this.dismissDialog();
                    }
                    return false;
                }
            });
            // The dialog is not cancelable, so back or an outside touch does not close it alone.
            // Closing goes through the key listener, the close button or dismissDialog.
            builder.setCancelable(false);
            downloadDialog = builder.create();
            downloadDialog.show();
            // The custom layout replaces the window content after show(), once AlertDialog has put
            // its own views there.
            downloadDialog.getWindow().setContentView(layout);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissDialog() {
        if (downloadDialog != null) {
            try {
                // On API 17 and later, dismiss is skipped while the Activity is finishing or
                // destroyed, because its window may be gone. isDestroyed exists only from API 17.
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
        // Null or empty paths make this a no-op.
        if (TextUtils.isEmpty(oldPath) || TextUtils.isEmpty(newPath)) {
            return;
        }
        File oldFile = new File(oldPath);
        File newFile = new File(newPath);
        // The renameTo result is not checked. If the rename fails, the old file stays and the
        // caller learns of it only when opening newPath.
        oldFile.renameTo(newFile); //重命名
    }

}
