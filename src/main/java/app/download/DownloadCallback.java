/*
 * Interface through which download results, byte progress and dialog dismissal are reported.
 */
package app.download;

public interface DownloadCallback {
    void onSuccess();

    void onProgress(int current, int total);

    void onError();

    void onDismiss();
}
