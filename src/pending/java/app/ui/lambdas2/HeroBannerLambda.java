/*
 * Defers one of six composable calls that take the same argument list: three Strings, a Modifier
 * and two ints, then the Composer and int given to invoke. The selector comes from the caller, and
 * every branch reads the fields with the same types, so no casts are needed. Selector 0 renders
 * the list tile text block. Selectors 1 to 4 reach, in order, MasonryHeroBannerKt.heroBanner, the
 * highlight card content, the highlight card column and HeroBannerKt.heroBanner. Selector 5, or
 * any other value, reaches the rewards program footer.
 */
package app.ui.lambdas2;

import life.league.genesis.commons.compose.component.input.radio.GenesisBordedListTileKt;
import life.league.genesis.recipes.masonry.component.MasonryHeroBannerKt;
import life.league.healthjourney.challenges.challenge.highlights.HighlightCardContentKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.components.RewardsProgramFooterKt;
import life.league.masonry.legacy.ui.widget.HeroBannerKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Composable lambda for one of several three-text components, picked by the selector.
public final class HeroBannerLambda implements Function2 {
    public final int selector;
    public final Modifier modifier;
    public final String titleText;
    public final String subtitleText;
    public final String footerText;
    /**
     * The two trailing ints go to every target unchanged and in the same position; nothing here
     * reads them.
     */
    public final int paddingStart;
    public final int paddingEnd;

    /**
     * Both constructors store the same state and differ only in whether the Modifier comes first
     * or fourth. Java picks one by the type of the first argument, a Modifier or a String.
     */
    public HeroBannerLambda(Modifier modifier, String titleText, String subtitleText, String footerText, int paddingStart, int paddingEnd, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    public HeroBannerLambda(String titleText, String subtitleText, String footerText, Modifier modifier, int paddingStart, int paddingEnd, int selector) {
        this.selector = selector;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerText = footerText;
        this.modifier = modifier;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A negative or out-of-range selector is not rejected; it reaches the default branch, so
        // for example 7 renders the rewards program footer.
        switch (this.selector) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i = ((Integer) obj2).intValue();
                // Each branch unboxes its int argument, so a null Integer throws
                // NullPointerException before the target runs.
                return GenesisBordedListTileKt.listTileTextBlock(this.titleText, this.subtitleText, this.footerText, this.modifier, this.paddingStart, this.paddingEnd, composer, i);
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int i2 = ((Integer) obj2).intValue();
                return MasonryHeroBannerKt.heroBanner(this.titleText, this.subtitleText, this.footerText, this.modifier, this.paddingStart, this.paddingEnd, composer2, i2);
            case 2:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int i3 = ((Integer) obj2).intValue();
                return HighlightCardContentKt.highlightCardContent(this.titleText, this.subtitleText, this.footerText, this.modifier, this.paddingStart, this.paddingEnd, composer3, i3);
            case 3:
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                int i4 = ((Integer) obj2).intValue();
                return HighlightCardContentKt.highlightCardColumn(this.titleText, this.subtitleText, this.footerText, this.modifier, this.paddingStart, this.paddingEnd, composer4, i4);
            case 4:
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                int i5 = ((Integer) obj2).intValue();
                return HeroBannerKt.heroBanner(this.titleText, this.subtitleText, this.footerText, this.modifier, this.paddingStart, this.paddingEnd, composer5, i5);
            default:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                int i6 = ((Integer) obj2).intValue();
                return RewardsProgramFooterKt.rewardsProgramFooter(this.titleText, this.subtitleText, this.footerText, this.modifier, this.paddingStart, this.paddingEnd, composer6, i6);
        }
    }
}
