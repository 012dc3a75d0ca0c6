/*
 * Captures the full argument list of a carousel composable and replays it as a Function2 of a
 * Composer and an Integer changed value. invoke passes every captured field through in constructor
 * order, followed by the composer and the unboxed changed value. It calls the horizontal carousel
 * recompose function when kind is 0 and the Masonry carousel one for any other kind. The two
 * branches differ only in how $buttonStyle is cast, so the style enum stored must match kind.
 */
package life.league.genesis.commons.compose.component.carousel;

import life.league.genesis.commons.compose.component.button.ButtonStyle;
import life.league.genesis.core.component.button.params.GenesisButtonStyle;
import life.league.genesis.recipes.masonry.component.MasonryCarouselKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

public final class CarouselContentLambda implements Function2 {
    // Selects which target function invoke() forwards to.
    public final int kind;
    public final Function0 $primaryAction;
    public final Function0 $secondaryAction;
    public final Modifier $modifier;
    public final Modifier $contentModifier;
    public final float $startPadding;
    public final float $endPadding;
    public final float $itemSpacing;
    public final String $title;
    public final String $subtitle;
    public final Function1 $action;
    public final float $bottomContentPadding;
    public final String $buttonLabel;
    public final String $contentDescription;
    // Holds a ButtonStyle or a GenesisButtonStyle depending on kind.
    public final Enum $buttonStyle;
    public final boolean $enabled;
    public final Function4 $content;
    /**
     * $changed, $changed1 and $default are integers captured at construction and passed through
     * untouched, ahead of the composer and the changed value supplied to invoke.
     */
    public final int $changed;
    public final int $changed1;
    public final int $default;

    /**
     * Stores all nineteen captured values verbatim, with kind as a twentieth argument. No argument
     * is checked, so a wrong style enum for the chosen kind surfaces only as a ClassCastException
     * in invoke.
     */
    public CarouselContentLambda(Function0 primaryAction, Function0 secondaryAction, Modifier modifier, Modifier contentModifier, float startPadding, float endPadding, float itemSpacing, String title, String subtitle, Function1 action, float bottomContentPadding, String buttonLabel, String contentDescription, Enum buttonStyle, boolean enabled, Function4 content, int changed, int changed1, int defaults, int kind) {
        this.kind = kind;
        this.$primaryAction = primaryAction;
        this.$secondaryAction = secondaryAction;
        this.$modifier = modifier;
        this.$contentModifier = contentModifier;
        this.$startPadding = startPadding;
        this.$endPadding = endPadding;
        this.$itemSpacing = itemSpacing;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$action = action;
        this.$bottomContentPadding = bottomContentPadding;
        this.$buttonLabel = buttonLabel;
        this.$contentDescription = contentDescription;
        this.$buttonStyle = buttonStyle;
        this.$enabled = enabled;
        this.$content = content;
        this.$changed = changed;
        this.$changed1 = changed1;
        this.$default = defaults;
    }

    /**
     * changedArg is unboxed from Integer inside each branch, so a null value throws
     * NullPointerException before either target runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                ButtonStyle buttonStyle = (ButtonStyle) this.$buttonStyle;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return HorizontalCarouselKt.recomposeHorizontalCarousel(this.$primaryAction, this.$secondaryAction, this.$modifier, this.$contentModifier, this.$startPadding, this.$endPadding, this.$itemSpacing, this.$title, this.$subtitle, this.$action, this.$bottomContentPadding, this.$buttonLabel, this.$contentDescription, buttonStyle, this.$enabled, this.$content, this.$changed, this.$changed1, this.$default, composer, intValue);
            }
            // Every kind other than 0 lands here; for example, kind 1 and kind 5 both call the
            // Masonry carousel, and both cast $buttonStyle to GenesisButtonStyle.
            default: {
                GenesisButtonStyle genesisButtonStyle = (GenesisButtonStyle) this.$buttonStyle;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                int intValue = (Integer) changedArg;
                return MasonryCarouselKt.recomposeMasonryCarousel(this.$primaryAction, this.$secondaryAction, this.$modifier, this.$contentModifier, this.$startPadding, this.$endPadding, this.$itemSpacing, this.$title, this.$subtitle, this.$action, this.$bottomContentPadding, this.$buttonLabel, this.$contentDescription, genesisButtonStyle, this.$enabled, this.$content, this.$changed, this.$changed1, this.$default, composer, intValue);
            }
        }
    }
}
