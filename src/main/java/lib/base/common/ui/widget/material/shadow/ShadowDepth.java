package lib.base.common.ui.widget.material.shadow;

/** Material elevation levels; a higher depth gives a larger, softer shadow. */
public enum ShadowDepth {
    Depth1, Depth2, Depth3, Depth4, Depth5
}
