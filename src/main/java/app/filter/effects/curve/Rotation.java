/*
 * Four rotation steps, a quarter turn each, starting from no rotation.
 */
package app.filter.effects.curve;

public enum Rotation {
    NORMAL,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270;
}
