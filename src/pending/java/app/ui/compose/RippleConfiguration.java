/*
 * Holds one color taken from g2.u_2.m at construction, with equality, hash and text all based on
 * that color.
 */
package app.ui.compose;

public final class RippleConfiguration {
    public final long color;

    public RippleConfiguration() {
        long color = g2.u_2.m;
        this.color = color;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Distinct instances compare by color through g2.u_2.d, and an object of another class
            // gives false.
            return ((other instanceof RippleConfiguration) && g2.u_2.d(this.color, ((RippleConfiguration) other).color)) && true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = g2.u_2.n;
        // Long.hashCode of the color times 31, so colors that are the same long give the same
        // hash.
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        String value = g2.u_2.j(this.color);
        // rippleAlpha is always printed as null.
        return "RippleConfiguration(color=" + value + ", rippleAlpha=null)";
    }
}
