/*
 * Callback interface with two no-argument notifications, one for starting and one for stopping.
 */
package app.brush;

public interface PaintListener {
   void onStart();

   void onStop();
}
