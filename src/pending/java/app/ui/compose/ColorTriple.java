/*
 * Immutable holder of three packed color longs, with value equality over all three colors.
 */
package app.ui.compose;

public final class ColorTriple {
    public final long colorPrimary;
    public final long colorSecondary;
    public final long colorTertiary;

    public ColorTriple(long colorPrimary, long colorSecondary, long colorTertiary) {
        this.colorPrimary = colorPrimary;
        this.colorSecondary = colorSecondary;
        this.colorTertiary = colorTertiary;
    }

    /**
     * Equal only to another ColorTriple of exactly this class whose three colors each pass
     * g2.u_2.d, checked in the order primary, secondary, tertiary; null gives false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ColorTriple.class != obj.getClass()) {
            return false;
        }
        ColorTriple colorTriple = (ColorTriple) obj;
        long otherPrimary = colorTriple.colorPrimary;
        if (!g2.u_2.d(this.colorPrimary, otherPrimary) || !g2.u_2.d(this.colorSecondary, colorTriple.colorSecondary)
                || !g2.u_2.d(this.colorTertiary, colorTriple.colorTertiary)) {
            return false;
        }
        return true;
    }

    /**
     * The hash feeds primary times 31 together with the secondary color through s8.o0_2.g and then
     * adds the tertiary hash, so all three colors affect it.
     */
    @Override
    public final int hashCode() {
        int colorConstant = g2.u_2.n;
        int primaryHash = Long.hashCode(this.colorPrimary) * 31;
        return Long.hashCode(this.colorTertiary) + s8.o0_2.g(this.colorSecondary, primaryHash, 31);
    }
}
