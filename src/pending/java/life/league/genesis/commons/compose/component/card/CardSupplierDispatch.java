/*
 * Adapts thirty static no-argument lambda bodies from several card, carousel, header and dropdown
 * files to the Function0 interface. The index fixed at construction chooses which static method
 * invoke calls, and that method's return value is passed back unchanged. There are no arguments,
 * so no casts happen, and only the index decides what a call does. Indices 0 through 28 each map
 * to one body, and every other value falls to onStaticItemSelectedOne.
 */
package life.league.genesis.commons.compose.component.card;

import life.league.genesis.commons.compose.component.carousel.ComposableSingletons$HorizontalCarouselKt;
import life.league.genesis.commons.compose.component.carousel.ComposableSingletons$VerticalListKt;
import life.league.genesis.commons.compose.component.carousel.VerticalListKt;
import life.league.genesis.commons.compose.component.header.ComposableSingletons$WelcomePageHeaderKt;
import life.league.genesis.commons.compose.component.header.WelcomePageHeaderKt;
import life.league.genesis.commons.compose.component.input.ComposableSingletons$GenesisStaticDropdownKt;

import kotlin.jvm.functions.Function0;

/** Runs one of several no-argument lambda bodies, chosen by {@code index}. */
public final class CardSupplierDispatch implements Function0 {
    /**
     * Selector read on every invoke; because it is final, an instance keeps its mapping, so a
     * different body needs a new instance.
     */
    public final int index;

    /**
     * Accepts any int without checking; values outside 0 to 28 are not rejected but routed to the
     * default branch.
     */
    public CardSupplierDispatch(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke() {
        // Cases group by source: 0 to 14 call bodies in the card package, 15 to 21 carousel and
        // vertical list ones, 22 to 25 welcome page header ones, and 26 onward the static dropdown
        // ones.
        switch (this.index) {
            case 0:
                return ComposableSingletons$ProgressCardKt.emptyLambda0();
            case 1:
                return ComposableSingletons$ProgressCardKt.emptyLambda1();
            case 2:
                return ComposableSingletons$TextButtonCardKt.noOpActionZero();
            case 3:
                return ComposableSingletons$TextButtonCardKt.noOpActionOne();
            case 4:
                return ComposableSingletons$TextButtonCardKt.noOpActionTwo();
            case 5:
                return ImageCardKt.imageCardEmptyLambda();
            case 6:
                return ImageCardKt.imageCardContentEmptyLambda();
            case 7:
                return ImageCardKt.captionImageCardEmptyLambda();
            case 8:
                return MultiProgressCardKt.invokeEmptyLambda();
            case 9:
                return ProgressCardKt.unitForProgressCardRow();
            case 10:
                return ProgressCardKt.unitForProgressCardBar();
            case 11:
                return ProgressCardKt.unitForProgressCard();
            case 12:
                return ProgressCardKt.unitForProgressCardLayout();
            case 13:
                return ProgressCardKt.unitForProgressCardText();
            case 14:
                return ProgressRingCardKt.unitForProgressRingCard();
            case 15:
                return ComposableSingletons$HorizontalCarouselKt.emptyLambda0();
            case 16:
                return ComposableSingletons$HorizontalCarouselKt.emptyLambda1();
            case 17:
                return ComposableSingletons$HorizontalCarouselKt.emptyLambda3();
            case 18:
                return ComposableSingletons$HorizontalCarouselKt.emptyLambda4();
            case 19:
                return ComposableSingletons$VerticalListKt.emptyLambda();
            case 20:
                return VerticalListKt.emptyPreviewContent();
            case 21:
                return VerticalListKt.emptyActionRowContent();
            case 22:
                return ComposableSingletons$WelcomePageHeaderKt.noOpAction();
            case 23:
                return ComposableSingletons$WelcomePageHeaderKt.noOpActionAlt();
            case 24:
                return WelcomePageHeaderKt.noOpAction();
            case 25:
                return WelcomePageHeaderKt.noOpCallback();
            case 26:
                return ComposableSingletons$GenesisStaticDropdownKt.onStaticItemSelectedTwo();
            case 27:
                return ComposableSingletons$GenesisStaticDropdownKt.onStaticMenuDismissed();
            case 28:
                return ComposableSingletons$GenesisStaticDropdownKt.onStaticItemSelectedThree();
            default:
                // Index 29 and every out-of-range index, negative ones included, end up here, so a
                // bad index silently runs this body instead of throwing.
                return ComposableSingletons$GenesisStaticDropdownKt.onStaticItemSelectedOne();
        }
    }
}
