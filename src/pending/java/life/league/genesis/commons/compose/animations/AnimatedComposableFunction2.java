package life.league.genesis.commons.compose.animations;

import life.league.genesis.commons.compose.component.appbar.ComposableSingletons$GenesisTopAppBarKt;
import life.league.genesis.commons.compose.component.button.ButtonStyle;
import life.league.genesis.commons.compose.component.button.ComposableSingletons$ButtonsFooterKt;
import life.league.genesis.commons.compose.component.button.ComposableSingletons$CircleButtonKt;
import life.league.genesis.commons.compose.component.button.ComposableSingletons$GenesisButtonKt;
import life.league.genesis.commons.compose.component.button.ComposableSingletons$GenesisSegmentedButtonKt;
import life.league.genesis.commons.compose.component.button.ComposableSingletons$LinkButtonKt;

import ol.n_2;

/**
 * One class standing in for many two-argument composable lambdas, mostly previews and showcase
 * content. The case number alone picks the target.
 */
public final class AnimatedComposableFunction2 implements n_2 {
    // Selects which composable lambda is invoked.
    public final int Default;

    /**
     * Values are positional: 0 to 28 map to the cases below, and every other value runs the
     * default.
     */
    public AnimatedComposableFunction2(int variant) {
        this.Default = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changed is unboxed with intValue, so a null value throws NullPointerException before any
        // target runs.
        switch (this.Default) {
            case 0:
                return ComposableSingletons$PulseAnimationKt.pulseAnimationPreview((j1.n_2) composer, ((Integer) changed).intValue());
            case 1:
                return ComposableSingletons$ScaleInAnimationKt.ScaleInLabelSecond((j1.n_2) composer, ((Integer) changed).intValue());
            case 2:
                return ComposableSingletons$ScaleInAnimationKt.ScaleInDelayedContent((j1.n_2) composer, ((Integer) changed).intValue());
            case 3:
                return ComposableSingletons$ScaleInAnimationKt.ScaleInLabel((j1.n_2) composer, ((Integer) changed).intValue());
            case 4:
                return ComposableSingletons$ScaleInAnimationKt.ScaleInContent((j1.n_2) composer, ((Integer) changed).intValue());
            case 5:
                return ComposableSingletons$ShimmerAnimationKt.ShimmerContent((j1.n_2) composer, ((Integer) changed).intValue());
            case 6:
                return ComposableSingletons$VerticalTranslationAnimationKt.topToBottomAnimation((j1.n_2) composer, ((Integer) changed).intValue());
            case 7:
                return ComposableSingletons$VerticalTranslationAnimationKt.topToBottomLayoutPreview((j1.n_2) composer, ((Integer) changed).intValue());
            case 8:
                return ComposableSingletons$VerticalTranslationAnimationKt.bottomToTopAnimation((j1.n_2) composer, ((Integer) changed).intValue());
            case 9:
                return ComposableSingletons$VerticalTranslationAnimationKt.bottomToTopLayoutPreview((j1.n_2) composer, ((Integer) changed).intValue());
            case 10:
                return ComposableSingletons$GenesisTopAppBarKt.showcaseContent((j1.n_2) composer, ((Integer) changed).intValue());
            case 11:
                return ComposableSingletons$GenesisTopAppBarKt.lightToolbarContent((j1.n_2) composer, ((Integer) changed).intValue());
            case 12:
                return ComposableSingletons$GenesisTopAppBarKt.darkToolbarTitleContent((j1.n_2) composer, ((Integer) changed).intValue());
            case 13:
                return ComposableSingletons$GenesisTopAppBarKt.alarmBellIconContent((j1.n_2) composer, ((Integer) changed).intValue());
            case 14:
                return ComposableSingletons$GenesisTopAppBarKt.darkToolbarLastContent((j1.n_2) composer, ((Integer) changed).intValue());
            case 15:
                return ComposableSingletons$GenesisTopAppBarKt.alarmBellContent((j1.n_2) composer, ((Integer) changed).intValue());
            case 16:
                return ComposableSingletons$GenesisTopAppBarKt.gearIconContent((j1.n_2) composer, ((Integer) changed).intValue());
            case 17:
                return ComposableSingletons$GenesisTopAppBarKt.darkToolbarSecondaryContent((j1.n_2) composer, ((Integer) changed).intValue());
            case 18:
                return ComposableSingletons$GenesisTopAppBarKt.plainToolbarContent((j1.n_2) composer, ((Integer) changed).intValue());
            case 19:
                return ComposableSingletons$GenesisTopAppBarKt.darkToolbarPreviewContent((j1.n_2) composer, ((Integer) changed).intValue());
            case 20:
                return ComposableSingletons$GenesisTopAppBarKt.darkToolbarTertiaryContent((j1.n_2) composer, ((Integer) changed).intValue());
            case 21:
                // Unlike its neighbours, this case returns a button border from ButtonStyle
                // instead of content.
                return ButtonStyle.secondaryBorder((j1.n_2) composer, ((Integer) changed).intValue());
            case 22:
                return ComposableSingletons$ButtonsFooterKt.buttonsFooterContent((j1.n_2) composer, ((Integer) changed).intValue());
            case 23:
                return ComposableSingletons$CircleButtonKt.circleButtonShowcase((j1.n_2) composer, ((Integer) changed).intValue());
            case 24:
                return ComposableSingletons$CircleButtonKt.previousNextButtonRow((j1.n_2) composer, ((Integer) changed).intValue());
            case 25:
                return ComposableSingletons$GenesisButtonKt.allButtonStylesShowcase((j1.n_2) composer, ((Integer) changed).intValue());
            case 26:
                return ComposableSingletons$GenesisButtonKt.dividerShowcase((j1.n_2) composer, ((Integer) changed).intValue());
            case 27:
                return ComposableSingletons$GenesisButtonKt.dangerButtonContent((j1.n_2) composer, ((Integer) changed).intValue());
            case 28:
                return ComposableSingletons$GenesisSegmentedButtonKt.segmentedButtonsShowcase((j1.n_2) composer, ((Integer) changed).intValue());
            // Negative values and anything above 28 end up here.
            default:
                return ComposableSingletons$LinkButtonKt.linkButtonShowcase((j1.n_2) composer, ((Integer) changed).intValue());
        }
    }
}
