/*
 * An immutable value holding the horizontal scale and skew for text. DEFAULT means scale 1 and no
 * skew. Equality, hashing and toString are all defined over these two floats.
 */
package app.textstyle;

import app.builders.HashCombiner;

public final class TextGeometricTransform {
    public static final TextGeometricTransform DEFAULT = new TextGeometricTransform(1.0f, 0.0f);
    public final float scaleX;
    public final float skewX;

    public TextGeometricTransform(float f, float f2) {
        this.scaleX = f;
        this.skewX = f2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) obj;
        // Uses float ==, so a NaN field never compares equal, and 0.0f equals -0.0f.
        return this.scaleX == textGeometricTransform.scaleX && this.skewX == textGeometricTransform.skewX;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * hash(scaleX) + hash(skewX), so swapping the two values generally changes
        // the hash.
        return Float.hashCode(this.skewX) + (Float.hashCode(this.scaleX) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        // The helper appends the skew value and ')' to finish the text.
        return HashCombiner.appendField(sb, this.skewX, ')');
    }
}
