package app.download;

/**
 * 状态
 */
public interface StatusListener {
    /**
     * 状态改变
     */
    void onStatusChanged(int status);
}
