/*
 * A shared marker style meaning no foreground is set: no brush, NaN alpha and the
 * Color.UNSPECIFIED colour.
 */
package app.textstyle;

import app.graphics.Brush;
import app.graphics.Color;

public final class UnspecifiedTextForegroundStyle implements TextForegroundStyle {
    public static final UnspecifiedTextForegroundStyle UNSPECIFIED = new UnspecifiedTextForegroundStyle();

    @Override
    public final Brush getBrush() {
        return null;
    }

    @Override
    public final float getAlpha() {
        // NaN is unequal to every float, itself included, so callers must test for it with
        // Float.isNaN rather than ==.
        return Float.NaN;
    }

    @Override
    public final long getColor() {
        int i = Color.SEED;
        return Color.UNSPECIFIED;
    }
}
