/*
 * Captures three strings, then on invoke with a Composer and changed flags renders them through
 * MasonryHeroBannerKt.invokeBannerTextSection when the selector is 0, or through
 * RewardsProgramFooterKt.RewardsProgramFooterContent for any other selector.
 */
package life.league.genesis.recipes.masonry.component;

import life.league.healthjourney.rewardsprogram.presentation.progress.components.RewardsProgramFooterKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class FooterTextLambda implements Function2 {

    // Picks which text section invoke renders.
    public final int selector;
    public final String title;
    public final String subtitle;
    public final String caption;

    /**
     * Both branches receive the strings in the same title, subtitle, caption order. Nothing here
     * checks them for null.
     */
    public FooterTextLambda(String title, String subtitle, String caption, int selector) {
        this.selector = selector;
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int selector = this.selector;
        Composer composer = (Composer)composerObject;
        String title = this.title;
        String subtitle = this.subtitle;
        String caption = this.caption;
        int changed = (Integer)changedObject;

        switch (selector) {
            case 0:
                return MasonryHeroBannerKt.invokeBannerTextSection(title, subtitle, caption, composer, changed);
            default:
                return RewardsProgramFooterKt.RewardsProgramFooterContent(title, subtitle, caption, composer, changed);
        }
    }
}
