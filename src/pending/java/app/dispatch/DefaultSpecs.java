/*
 * Holds shared animation defaults that the static initializer builds once: a NaN-filled vector, a
 * converter made from two SetArrayItemsTask objects, and a spring spec whose Offset holds the same
 * packed pair as defaultOffset.
 */
package app.dispatch;

import app.animation.AnimationVector2;
import app.animation.SpringSpec;
import app.animation.TwoWayConverter;
import app.geometry.Offset;
import app.tasks.SetArrayItemsTask;

public abstract class DefaultSpecs {
    public static final AnimationVector2 unsetSize;
    public static final TwoWayConverter defaultShape;
    public static final long defaultOffset;
    public static final SpringSpec defaultPressure;

    static {
        // NaN in both components never compares equal to any real size, not even to another NaN.
        float f = Float.NaN;
        unsetSize = new AnimationVector2(f, f);

        defaultShape = new TwoWayConverter(
            new SetArrayItemsTask(13),
            new SetArrayItemsTask(14));

        // Packs 0.01f into both the high and the low 32 bits.
        long packedFloats = ((long) Float.floatToRawIntBits(0.01f) << 32)
                | (Float.floatToRawIntBits(0.01f) & 0xFFFFFFFFL);
        defaultOffset = packedFloats;
        defaultPressure = new SpringSpec(3, new Offset(packedFloats));
    }
}
