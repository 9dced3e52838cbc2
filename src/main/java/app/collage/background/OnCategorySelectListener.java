/*
 * Callback for a category tap, passing a key string and the tapped position; TopBackgroundAdapter
 * sends the key "category".
 */
package app.collage.background;

public interface OnCategorySelectListener {
    void onCategorySelected(String key, int position);
}
