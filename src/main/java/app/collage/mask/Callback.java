/*
 * Listener pair signalled when some operation starts and when it finishes.
 */
package app.collage.mask;

public interface Callback {
    void onFinish();

    void onStart();
}
