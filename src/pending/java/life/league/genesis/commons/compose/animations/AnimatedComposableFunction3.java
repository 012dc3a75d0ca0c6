/*
 * Forwards an (input, composer, changed) call to one of thirty fixed targets, chosen by the
 * selector stored at construction. Unlike the two-argument form, the first argument's required
 * type differs from case to case, and changed is passed on as a boxed Integer without unboxing
 * here. The targets are pulse and shimmer animations, top app bar slot content, ButtonStyle color
 * lookups, circle and pill button icons, and card content. Whatever the target returns comes back
 * as an Object.
 */
package life.league.genesis.commons.compose.animations;

import i0.b0_2;
import i0.j2_2;
import i0.v_2;

import androidx.compose.runtime.Composer;

import life.league.genesis.commons.compose.component.appbar.ComposableSingletons$GenesisTopAppBarKt;
import life.league.genesis.commons.compose.component.button.ButtonStyle;
import life.league.genesis.commons.compose.component.button.ComposableSingletons$CircleButtonKt;
import life.league.genesis.commons.compose.component.button.ComposableSingletons$GenesisButtonKt;
import life.league.genesis.commons.compose.component.button.ComposableSingletons$PillButtonKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$ActionCardKt;
import life.league.genesis.commons.compose.component.card.ComposableSingletons$AssetCardKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

/**
 * One class standing in for many three-argument composable lambdas. The case number picks the
 * target and decides what type the first argument must have.
 */
public final class AnimatedComposableFunction3 implements Function3 {
    // Selects which composable lambda is invoked.
    public final int Default;

    /**
     * Case numbers are positional. Renumbering or inserting a case changes what every existing
     * instance with a higher number calls.
     */
    public AnimatedComposableFunction3(int variant) {
        // The selector is final, so for example an instance built with 12 always calls
        // minimalSecondaryColorsOf.
        this.Default = variant;
    }

    /**
     * Every parameter is typed Object, so nothing at compile time checks that an instance gets the
     * input type its case needs; a mismatch shows up only when invoke runs.
     */
    @Override
    public final Object invoke(Object input, Object composer, Object changed) {
        // The input is cast to the type the chosen target expects: v_2, s, j2_2, b0_2 or Boolean.
        // A mismatch throws ClassCastException, and changed must be a non-null Integer.
        switch (this.Default) {
            // Cases 0 and 20 are the only ones that cast the input to v_2.
            case 0:
                return ComposableSingletons$PulseAnimationKt.infinitePulseDemo((v_2) input, (Composer) composer, (Integer) changed);
            case 1:
                // Case 1 is the only case that takes a Modifier, and the only one that calls
                // ShimmerAnimationKt rather than a singletons class.
                return ShimmerAnimationKt.shimmerBackgroundComposed((Modifier) input, (Composer) composer, (Integer) changed);
            case 2:
                // Cases 2 to 8 take a j2_2 input and draw top app bar slot content such as
                // actions, navigation and cancel.
                return ComposableSingletons$GenesisTopAppBarKt.someActionBarContent((j2_2) input, (Composer) composer, (Integer) changed);
            case 3:
                return ComposableSingletons$GenesisTopAppBarKt.unnamedActionsContent((j2_2) input, (Composer) composer, (Integer) changed);
            case 4:
                return ComposableSingletons$GenesisTopAppBarKt.navigationButtonContent((j2_2) input, (Composer) composer, (Integer) changed);
            case 5:
                return ComposableSingletons$GenesisTopAppBarKt.actionsContent((j2_2) input, (Composer) composer, (Integer) changed);
            case 6:
                return ComposableSingletons$GenesisTopAppBarKt.cancelTopBarContent((j2_2) input, (Composer) composer, (Integer) changed);
            case 7:
                return ComposableSingletons$GenesisTopAppBarKt.someActionContent((j2_2) input, (Composer) composer, (Integer) changed);
            case 8:
                return ComposableSingletons$GenesisTopAppBarKt.cancelContent((j2_2) input, (Composer) composer, (Integer) changed);
            case 9:
                // Cases 9 to 14 take a Boolean and return button colors rather than drawing
                // content.
                return ButtonStyle.primaryColorsOf((Boolean) input, (Composer) composer, (Integer) changed);
            case 10:
                return ButtonStyle.secondaryColorsOf((Boolean) input, (Composer) composer, (Integer) changed);
            case 11:
                return ButtonStyle.minimalColorsOf((Boolean) input, (Composer) composer, (Integer) changed);
            case 12:
                return ButtonStyle.minimalSecondaryColorsOf((Boolean) input, (Composer) composer, (Integer) changed);
            case 13:
                return ButtonStyle.dangerColorsOf((Boolean) input, (Composer) composer, (Integer) changed);
            case 14:
                return ButtonStyle.dangerMinimalColorsOf((Boolean) input, (Composer) composer, (Integer) changed);
            case 15:
                // Cases 15 to 19 take a j2_2 input and draw the circle button arrow icon in five
                // styles: primary, minimal, secondary, danger and loading.
                return ComposableSingletons$CircleButtonKt.arrowIconContentPrimary((j2_2) input, (Composer) composer, (Integer) changed);
            case 16:
                return ComposableSingletons$CircleButtonKt.arrowIconContentMinimal((j2_2) input, (Composer) composer, (Integer) changed);
            case 17:
                return ComposableSingletons$CircleButtonKt.arrowIconContentSecondary((j2_2) input, (Composer) composer, (Integer) changed);
            case 18:
                return ComposableSingletons$CircleButtonKt.arrowIconContentDanger((j2_2) input, (Composer) composer, (Integer) changed);
            case 19:
                return ComposableSingletons$CircleButtonKt.arrowIconContentLoading((j2_2) input, (Composer) composer, (Integer) changed);
            case 20:
                return ComposableSingletons$GenesisButtonKt.buttonScopeContent((v_2) input, (Composer) composer, (Integer) changed);
            case 21:
                return ComposableSingletons$GenesisButtonKt.buttonLabelContent((j2_2) input, (Composer) composer, (Integer) changed);
            case 22:
                // Cases 22 to 25 take a j2_2 input and draw four pill button plus-icon contents.
                return ComposableSingletons$PillButtonKt.plusIconPillContentA((j2_2) input, (Composer) composer, (Integer) changed);
            case 23:
                return ComposableSingletons$PillButtonKt.plusIconPillContent((j2_2) input, (Composer) composer, (Integer) changed);
            case 24:
                return ComposableSingletons$PillButtonKt.plusIconPillContentB((j2_2) input, (Composer) composer, (Integer) changed);
            case 25:
                return ComposableSingletons$PillButtonKt.plusIconPillContentC((j2_2) input, (Composer) composer, (Integer) changed);
            case 26:
                // Cases 26 and 27 are the only ones that cast the input to b0_2, and both draw
                // action card content.
                return ComposableSingletons$ActionCardKt.actionCardWithAvatarContent((b0_2) input, (Composer) composer, (Integer) changed);
            case 27:
                return ComposableSingletons$ActionCardKt.emptyActionCardContent((b0_2) input, (Composer) composer, (Integer) changed);
            case 28:
                return ComposableSingletons$AssetCardKt.emptyAssetCardContent((j2_2) input, (Composer) composer, (Integer) changed);
            // Negative values and anything above 28 end up here.
            default:
                // The default also casts the input to j2_2, so an out-of-range selector called
                // with, say, a Boolean throws ClassCastException instead of drawing the asset
                // card.
                return ComposableSingletons$AssetCardKt.firstAvatarAssetContent((j2_2) input, (Composer) composer, (Integer) changed);
        }
    }
}
