package lib.base.common.ui.widget.material.shadow;

import android.content.Context;

/** How far a shadow reaches past each side of its shape, in px, and its blur radius. */
public class ShadowParams {
    public float shadowTop;
    public float shadowLeft;
    public float shadowRight;
    public float shadowBottom;
    public float blurRadius;

    public void initDepth(Context context, ShadowDepth depth) {
        float dp = context.getResources().getDisplayMetrics().density;
        float level = depth.ordinal() + 1;
        shadowLeft = level * 0.5f * dp;
        shadowRight = shadowLeft;
        shadowTop = level * 0.25f * dp;
        shadowBottom = level * 1f * dp;
        blurRadius = level * 1.5f * dp;
    }
}
