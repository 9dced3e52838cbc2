/*
 * Static mappings from slider progress values to gamma, fade and contrast factors for the curve
 * effects.
 */
package app.filter.effects.curve;

public class CurveUtils {
    public static float toGamma(float progress) {
        // Worked values: progress -50 gives 0.9, 0 gives 0.95 and 100 gives 1.49, so the result
        // steps from 0.95 up to just over 1.0 as progress crosses zero.
        if (progress <= 0) {
            return (float) (0.9d + (progress + 50f) / 1000f);
        } else {
            return (float) (1.0d + progress * 0.49d / 100);
        }
    }

    public static float toFadeAmount(float progress) {
        return (float) (1 - progress / 7);
    }

    public static float toContrast(float progress) {
        float intensity;
        if (progress <= 0) {
            // Worked values: progress -100 gives 0, 0 gives 1 and 53 gives 2.
            intensity = (progress + 100) / 100.0f;
        } else {
            intensity = 1.0f + progress / 53.0f;
        }
        return intensity;
    }
}
