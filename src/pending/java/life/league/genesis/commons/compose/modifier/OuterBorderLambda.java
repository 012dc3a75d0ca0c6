/*
 * Captures seven border settings at construction and replays them into one of two drawing
 * functions, with the single invoke argument cast to e_2. Whatever that function returns is passed
 * back unchanged.
 */
package life.league.genesis.commons.compose.modifier;

import i2.e_2;

import life.league.genesis.core.extension.ModifierExtensionKt;

import kotlin.jvm.functions.Function1;

// Shared border-drawing lambda; classId selects which implementation is called.
public final class OuterBorderLambda implements Function1 {
    /**
     * With 0, the drawOuterBorderBehind in DrawOuterBorderKt is called. Any other value calls the
     * function of the same name in ModifierExtensionKt.
     */
    public final int classId;
    public final float $width;
    public final float $cornerX;
    public final float $cornerY;
    public final float $radius;
    public final boolean $filled;
    public final boolean $inset;
    public final long $color;

    /**
     * classId is stored as given with no range check, so negative or large values all take the
     * default branch.
     */
    public OuterBorderLambda(float $width, float $cornerX, float $cornerY, float $radius, boolean $filled, boolean $inset, long $color, int classId) {
        this.classId = classId;
        this.$width = $width;
        this.$cornerX = $cornerX;
        this.$cornerY = $cornerY;
        this.$radius = $radius;
        this.$filled = $filled;
        this.$inset = $inset;
        this.$color = $color;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (this.classId) {
            case 0:
                // Both branches pass the seven fields in one fixed order, followed by p0. A
                // signature change in either target must be copied into the other call, or the two
                // branches stop matching.
                return DrawOuterBorderKt.drawOuterBorderBehind(
                        this.$width,
                        this.$cornerX,
                        this.$cornerY,
                        this.$radius,
                        this.$filled,
                        this.$inset,
                        this.$color,
                        (e_2) p0);
            default:
                return ModifierExtensionKt.drawOuterBorderBehind(
                        this.$width,
                        this.$cornerX,
                        this.$cornerY,
                        this.$radius,
                        this.$filled,
                        this.$inset,
                        this.$color,
                        (e_2) p0);
        }
    }
}
