/*
 * Forwards a (composer, changed) call to one of thirty fixed composable targets, chosen by the
 * integer stored at construction. The selector is the only state, so one instance can be invoked
 * any number of times and always reaches the same target. Each invoke casts the first argument to
 * Composer, unboxes the second to an int, and hands back whatever the target returns. Cases 0 to 9
 * reach animation singletons in this package, 10 to 20 reach top app bar content, 21 reaches a
 * ButtonStyle border, and 22 onward reach button showcase content.
 */
package life.league.genesis.commons.compose.animations;

import life.league.genesis.commons.compose.component.appbar.ComposableSingletons$GenesisTopAppBarKt;
import life.league.genesis.commons.compose.component.button.ButtonStyle;
import life.league.genesis.commons.compose.component.button.ComposableSingletons$ButtonsFooterKt;
import life.league.genesis.commons.compose.component.button.ComposableSingletons$CircleButtonKt;
import life.league.genesis.commons.compose.component.button.ComposableSingletons$GenesisButtonKt;
import life.league.genesis.commons.compose.component.button.ComposableSingletons$GenesisSegmentedButtonKt;
import life.league.genesis.commons.compose.component.button.ComposableSingletons$LinkButtonKt;

import kotlin.jvm.functions.Function2;

/**
 * One class standing in for many two-argument composable lambdas, mostly previews and showcase
 * content. The case number alone picks the target.
 */
public final class AnimatedComposableFunction2 implements Function2 {
    // Selects which composable lambda is invoked.
    public final int Default;

    /**
     * Values are positional: 0 to 28 map to the cases below, and every other value runs the
     * default.
     */
    public AnimatedComposableFunction2(int variant) {
        // The selector is final and set only here, so an instance never switches targets; for
        // example, new AnimatedComposableFunction2(5) always routes to ShimmerContent.
        this.Default = variant;
    }

    /**
     * The caller must pass a Composer as the first argument, or the cast throws ClassCastException
     * before any target runs; the target's result comes back unchanged as an Object.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed is unboxed with intValue, so a null value throws NullPointerException before any
        // target runs.
        switch (this.Default) {
            // Cases 0 to 9 call singletons from this same package, which is why they need no
            // imports, unlike the cases from 10 on.
            case 0:
                return ComposableSingletons$PulseAnimationKt.pulseAnimationPreview((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 1:
                // Cases 1 to 4 all reach ScaleInAnimationKt, and only the case number tells them
                // apart: 1 calls ScaleInLabelSecond, 2 ScaleInDelayedContent, 3 ScaleInLabel and 4
                // ScaleInContent.
                return ComposableSingletons$ScaleInAnimationKt.ScaleInLabelSecond((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 2:
                return ComposableSingletons$ScaleInAnimationKt.ScaleInDelayedContent((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 3:
                return ComposableSingletons$ScaleInAnimationKt.ScaleInLabel((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 4:
                return ComposableSingletons$ScaleInAnimationKt.ScaleInContent((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 5:
                return ComposableSingletons$ShimmerAnimationKt.ShimmerContent((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 6:
                // Cases 6 to 9 alternate between an animation and its layout preview, first
                // top-to-bottom and then bottom-to-top.
                return ComposableSingletons$VerticalTranslationAnimationKt.topToBottomAnimation((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 7:
                return ComposableSingletons$VerticalTranslationAnimationKt.topToBottomLayoutPreview((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 8:
                return ComposableSingletons$VerticalTranslationAnimationKt.bottomToTopAnimation((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 9:
                return ComposableSingletons$VerticalTranslationAnimationKt.bottomToTopLayoutPreview((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 10:
                // Cases 10 to 20 all route to the top app bar singletons, so an instance built
                // with any number in this range draws toolbar content.
                return ComposableSingletons$GenesisTopAppBarKt.showcaseContent((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 11:
                return ComposableSingletons$GenesisTopAppBarKt.lightToolbarContent((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 12:
                return ComposableSingletons$GenesisTopAppBarKt.darkToolbarTitleContent((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 13:
                return ComposableSingletons$GenesisTopAppBarKt.alarmBellIconContent((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 14:
                return ComposableSingletons$GenesisTopAppBarKt.darkToolbarLastContent((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 15:
                return ComposableSingletons$GenesisTopAppBarKt.alarmBellContent((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 16:
                return ComposableSingletons$GenesisTopAppBarKt.gearIconContent((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 17:
                return ComposableSingletons$GenesisTopAppBarKt.darkToolbarSecondaryContent((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 18:
                return ComposableSingletons$GenesisTopAppBarKt.plainToolbarContent((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 19:
                return ComposableSingletons$GenesisTopAppBarKt.darkToolbarPreviewContent((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 20:
                return ComposableSingletons$GenesisTopAppBarKt.darkToolbarTertiaryContent((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 21:
                // Unlike its neighbours, this case returns a button border from ButtonStyle
                // instead of content.
                return ButtonStyle.secondaryBorder((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 22:
                // Cases 22 to 28 and the default call button singletons from five files: footer,
                // circle, Genesis button, segmented and link.
                return ComposableSingletons$ButtonsFooterKt.buttonsFooterContent((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 23:
                return ComposableSingletons$CircleButtonKt.circleButtonShowcase((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 24:
                return ComposableSingletons$CircleButtonKt.previousNextButtonRow((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 25:
                return ComposableSingletons$GenesisButtonKt.allButtonStylesShowcase((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 26:
                return ComposableSingletons$GenesisButtonKt.dividerShowcase((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 27:
                return ComposableSingletons$GenesisButtonKt.dangerButtonContent((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            case 28:
                return ComposableSingletons$GenesisSegmentedButtonKt.segmentedButtonsShowcase((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            // Negative values and anything above 28 end up here.
            default:
                // No number is rejected, so a wrong selector such as 29 or -1 gives no error and
                // shows up only as the link button showcase on screen.
                return ComposableSingletons$LinkButtonKt.linkButtonShowcase((androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        }
    }
}
