package life.league.genesis.commons.compose.component.carousel;

import life.league.genesis.commons.compose.component.button.ButtonStyle;
import life.league.genesis.core.component.button.params.GenesisButtonStyle;
import life.league.genesis.recipes.masonry.component.MasonryCarouselKt;

import ol.a_2;
import ol.k_2;
import ol.n_2;
import ol.p_2;

import z1.s;

/**
 * Holds every argument of a carousel call so the call can be replayed later with only composerArg
 * and changedArg. Kind 0 replays the horizontal carousel and every other kind replays the masonry
 * carousel. Both targets take the stored fields in the same order.
 */
public final class CarouselContentLambda implements n_2 {
    // Selects which target function invoke() forwards to.
    public final int kind;
    public final a_2 $primaryAction;
    public final a_2 $secondaryAction;
    public final s $modifier;
    public final s $contentModifier;
    public final float $startPadding;
    public final float $endPadding;
    public final float $itemSpacing;
    public final String $title;
    public final String $subtitle;
    public final k_2 $action;
    public final float $bottomContentPadding;
    public final String $buttonLabel;
    public final String $contentDescription;
    // Holds a ButtonStyle or a GenesisButtonStyle depending on kind.
    public final Enum $buttonStyle;
    public final boolean $enabled;
    public final p_2 $content;
    public final int $changed;
    public final int $changed1;
    public final int $default;

    /**
     * Nothing here checks that kind and buttonStyle agree. Kind 0 needs a ButtonStyle and any
     * other kind needs a GenesisButtonStyle, or invoke() throws ClassCastException.
     */
    public CarouselContentLambda(a_2 primaryAction, a_2 secondaryAction, s modifier, s contentModifier, float startPadding, float endPadding, float itemSpacing, String title, String subtitle, k_2 action, float bottomContentPadding, String buttonLabel, String contentDescription, Enum buttonStyle, boolean enabled, p_2 content, int changed, int changed1, int defaults, int kind) {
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

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // A mismatch between kind and style type fails on this cast when invoked, not at
                // construction.
                ButtonStyle buttonStyle = (ButtonStyle) this.$buttonStyle;
                j1.n_2 composer = (j1.n_2) composerArg;
                // changedArg must be a non-null Integer, since unboxing null throws
                // NullPointerException.
                int intValue = (Integer) changedArg;
                return HorizontalCarouselKt.recomposeHorizontalCarousel(this.$primaryAction, this.$secondaryAction, this.$modifier, this.$contentModifier, this.$startPadding, this.$endPadding, this.$itemSpacing, this.$title, this.$subtitle, this.$action, this.$bottomContentPadding, this.$buttonLabel, this.$contentDescription, buttonStyle, this.$enabled, this.$content, this.$changed, this.$changed1, this.$default, composer, intValue);
            }
            default: {
                GenesisButtonStyle genesisButtonStyle = (GenesisButtonStyle) this.$buttonStyle;
                j1.n_2 composer = (j1.n_2) composerArg;
                int intValue = (Integer) changedArg;
                return MasonryCarouselKt.recomposeMasonryCarousel(this.$primaryAction, this.$secondaryAction, this.$modifier, this.$contentModifier, this.$startPadding, this.$endPadding, this.$itemSpacing, this.$title, this.$subtitle, this.$action, this.$bottomContentPadding, this.$buttonLabel, this.$contentDescription, genesisButtonStyle, this.$enabled, this.$content, this.$changed, this.$changed1, this.$default, composer, intValue);
            }
        }
    }
}
