/*
 * Bundles the arguments of two composable calls into one Function2 that takes a Composer and a
 * changed-flags int. Variant 0 is set by the constructor that takes BottomSheetDefaults and
 * forwards to BottomSheetDefaults.dragHandleContent. Variant 1 is set by the constructor that
 * takes two Strings and forwards to PodiumKt.podiumEntry. The Object fields primary and secondary
 * change type with variant. The numeric fields, modifier and both flag ints pass through
 * unchanged.
 */
package life.league.genesis.core.component.modal.params;

import g2.y0_2;

import life.league.healthjourney.challenges.challenge.leaderboard.components.PodiumKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class PodiumLambda implements Function2 {
    // Selects which call invoke() forwards to.
    public final int variant;
    /**
     * Passed as a raw long to both targets; this class never inspects or unpacks it.
     */
    public final long packedValue;
    public final float width;
    public final float height;
    public final Object primary;
    public final Object secondary;
    public final Modifier modifier;
    /**
     * changedFlags and defaultFlags are captured from the outer call and passed before the
     * Composer. The int that invoke receives is passed after the Composer.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public PodiumLambda(long packedValue, float width, float height, String primary, String secondary, Modifier modifier, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.packedValue = packedValue;
        this.width = width;
        this.height = height;
        this.primary = primary;
        this.secondary = secondary;
        this.modifier = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // ol.n_2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                // The argument order here follows dragHandleContent and differs from
                // podiumEntry's: modifier comes before width and height, and packedValue comes
                // after the y0_2 value.
                return BottomSheetDefaults.dragHandleContent((BottomSheetDefaults) this.primary, this.modifier, this.width, this.height, (y0_2) this.secondary, this.packedValue, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                return PodiumKt.podiumEntry(this.packedValue, this.width, this.height, (String) this.primary, (String) this.secondary, this.modifier, this.changedFlags, this.defaultFlags, composer2, intValue2);
        }
    }

    public PodiumLambda(BottomSheetDefaults bottomSheetDefaults, Modifier modifier, float width, float height, y0_2 style, long packedValue, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.primary = bottomSheetDefaults;
        this.modifier = modifier;
        this.width = width;
        this.height = height;
        this.secondary = style;
        this.packedValue = packedValue;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }
}
