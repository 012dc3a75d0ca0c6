/*
 * Supplies one fixed value per instance, chosen by an integer given at construction. Selectors 0
 * to 2 return the default typography, spacing and shapes from GenesisThemeKt. Selectors 3 to 28
 * return values from the masonry CTA card, carousel, hero banner, large card, micro card,
 * notification banner and small card singleton holders. Any other number, including 29 and
 * negatives, reaches MasonrySmallCardKt.returnUnitA. The selector is final, so an instance yields
 * from the same getter on every invoke.
 */
package life.league.genesis.core.theme;

import life.league.genesis.recipes.masonry.component.ComposableSingletons$MasonryCTACardKt;
import life.league.genesis.recipes.masonry.component.ComposableSingletons$MasonryCarouselKt;
import life.league.genesis.recipes.masonry.component.ComposableSingletons$MasonryHeroBannerKt;
import life.league.genesis.recipes.masonry.component.ComposableSingletons$MasonryLargeCardKt;
import life.league.genesis.recipes.masonry.component.ComposableSingletons$MasonryMicroCardKt;
import life.league.genesis.recipes.masonry.component.ComposableSingletons$MasonryNotificationBannerKt;
import life.league.genesis.recipes.masonry.component.ComposableSingletons$MasonrySmallCardKt;

import kotlin.jvm.functions.Function0;

public final class ThemeSingletonGetter implements Function0 {

    // Picks which value invoke returns.
    public final int selector;

    /**
     * No range check is made. A selector outside 0 to 28 is not rejected and silently falls to the
     * default branch.
     */
    public ThemeSingletonGetter(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        int selector = this.selector;

        // The case number is the contract with callers, so renumbering or reordering cases changes
        // what existing holders of a number receive. Every caller passing 29 or more currently
        // gets the default. Giving a new entry number 29 would move those callers onto it.
        switch (selector) {
            case 0:
                // Cases 0 to 2 are the only ones that reach GenesisThemeKt. All later cases reach
                // the masonry singleton holders.
                return GenesisThemeKt.getDefaultGDSTypography();
            case 1:
                return GenesisThemeKt.getDefaultGDSSpacing();
            case 2:
                return GenesisThemeKt.getDefaultGDSShapes();
            case 3:
                // The CTA card getters appear out of letter order (A, G, C, F, E, D). Callers
                // depend on the case number, not on the letter.
                return ComposableSingletons$MasonryCTACardKt.returnUnitA();
            case 4:
                return ComposableSingletons$MasonryCTACardKt.returnUnitG();
            case 5:
                return ComposableSingletons$MasonryCTACardKt.returnUnitC();
            case 6:
                return ComposableSingletons$MasonryCTACardKt.returnUnitF();
            case 7:
                return ComposableSingletons$MasonryCTACardKt.returnUnitE();
            case 8:
                return ComposableSingletons$MasonryCTACardKt.returnUnitD();
            case 9:
                return ComposableSingletons$MasonryCarouselKt.returnUnitC();
            case 10:
                return ComposableSingletons$MasonryCarouselKt.returnUnitF();
            case 11:
                return ComposableSingletons$MasonryCarouselKt.returnUnitD();
            case 12:
                return ComposableSingletons$MasonryCarouselKt.returnUnitH();
            case 13:
                return ComposableSingletons$MasonryHeroBannerKt.returnUnitC();
            case 14:
                return ComposableSingletons$MasonryHeroBannerKt.returnUnitA();
            case 15:
                return ComposableSingletons$MasonryHeroBannerKt.returnUnitK();
            case 16:
                return ComposableSingletons$MasonryHeroBannerKt.returnUnitF();
            case 17:
                return ComposableSingletons$MasonryHeroBannerKt.returnUnitI();
            case 18:
                return ComposableSingletons$MasonryHeroBannerKt.returnUnitH();
            case 19:
                return ComposableSingletons$MasonryHeroBannerKt.returnUnitB();
            case 20:
                return ComposableSingletons$MasonryLargeCardKt.returnUnitD();
            case 21:
                return ComposableSingletons$MasonryLargeCardKt.returnUnitE();
            case 22:
                return ComposableSingletons$MasonryMicroCardKt.returnUnitC();
            case 23:
                return ComposableSingletons$MasonryMicroCardKt.returnUnitG();
            case 24:
                return ComposableSingletons$MasonryMicroCardKt.returnUnitE();
            case 25:
                return ComposableSingletons$MasonryMicroCardKt.returnUnitH();
            case 26:
                return ComposableSingletons$MasonryNotificationBannerKt.returnUnitC();
            case 27:
                return ComposableSingletons$MasonryNotificationBannerKt.returnUnitB();
            case 28:
                return ComposableSingletons$MasonrySmallCardKt.returnUnitD();
            // Reached for 29 and for every unlisted number, including negatives.
            default:
                return ComposableSingletons$MasonrySmallCardKt.returnUnitA();
        }
    }
}
