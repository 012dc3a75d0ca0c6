/*
 * Holds two float constants and a helper that treats NaN, or any absolute value below 0.5, as
 * zero; 0.49 and -0.49 pass, 0.5 does not.
 */
package app.gesture.state;

public abstract class FloatUtils {
    public static final float step = 1.0f;
    public static final float threshold = 6.0f;

    public static final boolean isNearZero(float v) {
        if (java.lang.Float.isNaN(v)) {
            return true;
        }
        if (java.lang.Math.abs(v) < 0.5f) {
            return true;
        }
        return false;
    }
}
