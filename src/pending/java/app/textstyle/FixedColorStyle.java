/*
 * A text foreground style backed by one packed long colour, with no brush. Its alpha is read from
 * the stored colour, and equality goes through Color.colorsEqual. The constructor reports a
 * precondition failure for the value 16, which its message ties to an unspecified colour.
 */
package app.textstyle;

import app.graphics.Brush;
import app.graphics.Color;

import app.strings.ToStringHelper;

import app.checks.Preconditions;

public final class FixedColorStyle implements TextForegroundStyle {
    public final long colorValue;

    public FixedColorStyle(long value) {
        this.colorValue = value;
        if (value == 16) {
            // The message directs callers to the shared unspecified style for this value.
            Preconditions.check("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final Brush getBrush() {
        return null;
    }

    @Override
    public final float getAlpha() {
        return Color.alpha(this.colorValue);
    }

    @Override
    public final long getColor() {
        return this.colorValue;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedColorStyle)) {
            return false;
        }
        // Two styles are equal when Color.colorsEqual accepts their stored longs.
        return Color.colorsEqual(this.colorValue, ((FixedColorStyle) obj).colorValue);
    }

    @Override
    public final int hashCode() {
        int i = Color.SEED;
        // Hashes the raw stored long.
        return Long.hashCode(this.colorValue);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ColorStyle(value=");
        // Produces text of the form ColorStyle(value=...), with the helper appending the value and
        // the closing parenthesis.
        return ToStringHelper.appendValue(this.colorValue, sb, ')');
    }
}
