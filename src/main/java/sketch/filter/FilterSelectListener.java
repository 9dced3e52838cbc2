/*
 * A callback that receives the index of the sketch look the user picked.
 */
package sketch.filter;

public interface FilterSelectListener {
    void onFilterSelected(int position);
}
