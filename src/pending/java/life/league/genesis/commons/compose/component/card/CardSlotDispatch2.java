/*
 * Turns one Function2 object into any of thirty composable bodies. The int index stored at
 * construction picks the target, and invoke converts the Composer and changed-flags arguments
 * once, then forwards them to that target. Targets are card singletons from this package, plus
 * carousel, graph and header singletons imported from sibling packages. The index is the only
 * state, so every call on one instance reaches the same body, and invoke returns whatever that
 * body returns.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;

import life.league.genesis.commons.compose.component.carousel.ComposableSingletons$HorizontalCarouselKt;
import life.league.genesis.commons.compose.component.carousel.ComposableSingletons$LazyRowDotsIndicatorKt;
import life.league.genesis.commons.compose.component.graph.ComposableSingletons$GenesisBarGraphKt;
import life.league.genesis.commons.compose.component.graph.ComposableSingletons$GenesisHorizontalBarGraphKt;
import life.league.genesis.commons.compose.component.graph.ComposableSingletons$GenesisVerticalStackBarGraphKt;
import life.league.genesis.commons.compose.component.graph.linegraph.components.ComposableSingletons$LineGraphTooltipViewKt;
import life.league.genesis.commons.compose.component.graph.rangegraph.ComposableSingletons$GenesisRangeGraphToolTipKt;
import life.league.genesis.commons.compose.component.header.ComposableSingletons$AvatarHeaderKt;
import life.league.genesis.commons.compose.component.header.ComposableSingletons$PageHeaderKt;
import life.league.genesis.commons.compose.component.header.ComposableSingletons$WelcomePageHeaderKt;

import kotlin.jvm.functions.Function2;

/** Runs one of several two-argument composable lambda bodies, chosen by {@code index}. */
public final class CardSlotDispatch2 implements Function2 {
    /**
     * Chosen once in the constructor. Values 0 to 28 select a named body, and every other value
     * runs the welcome page header content.
     */
    public final int index;

    /**
     * Accepts any int without checking it. For example, new CardSlotDispatch2(5) later runs the
     * alternate multi-progress preview, while 29 or -1 both fall to the default welcome header
     * body.
     */
    public CardSlotDispatch2(int i) {
        this.index = i;
    }

    /**
     * Both arguments are converted before the switch. A non-Composer first argument throws
     * ClassCastException. A null second argument throws NullPointerException when it is unboxed,
     * so no body runs at all.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The field is read once into a local, and because it is final, repeated calls on the same
        // instance always select the same case.
        int index = this.index;
        Composer composer = (Composer) composerArg;
        // The flags are unboxed here and passed to the chosen body as they are; this class never
        // inspects or alters their bits.
        int changedFlags = (Integer) changedArg;
        // Every case returns directly, so there is no fall-through. Exactly one body runs per
        // call, and its result becomes invoke's result.
        switch (index) {
            // Cases 0 through 12 call singleton classes from this same card package, which is why
            // they need no import.
            case 0:
                return ComposableSingletons$MasonryCardKt.pressedPrimaryCard(composer, changedFlags);
            case 1:
                return ComposableSingletons$MetricCardKt.metricCardsPreview(composer, changedFlags);
            case 2:
                return ComposableSingletons$MiniCardKt.miniCardPreview(composer, changedFlags);
            case 3:
                return ComposableSingletons$MissedHealthActivityCardKt.cardPreview(composer, changedFlags);
            case 4:
                return ComposableSingletons$MultiProgressCardKt.multiProgressPreview(composer, changedFlags);
            // Cases 4 and 5 use the same singleton class and differ only in which of its two
            // previews runs.
            case 5:
                return ComposableSingletons$MultiProgressCardKt.multiProgressAltPreview(composer, changedFlags);
            case 6:
                return ComposableSingletons$NotificationCardKt.notificationCardPreview(composer, changedFlags);
            case 7:
                return ComposableSingletons$NotificationCardKt.notificationCardPreviewAlt(composer, changedFlags);
            case 8:
                return ComposableSingletons$ProfileCardKt.profileCardPreview(composer, changedFlags);
            case 9:
                return ComposableSingletons$ProgressCardKt.progressCardPreview(composer, changedFlags);
            case 10:
                return ComposableSingletons$ProgressRingCardKt.ProgressRingCardCenterText(composer, changedFlags);
            case 11:
                return ComposableSingletons$ProgressRingCardKt.ProgressRingCardPreview(composer, changedFlags);
            case 12:
                return ComposableSingletons$TextButtonCardKt.TextButtonCardPreview(composer, changedFlags);
            // From case 13 on, targets come from the imported carousel, graph and header packages;
            // 13 and 14 are the two carousel entries.
            case 13:
                return ComposableSingletons$HorizontalCarouselKt.carouselStressBanners(composer, changedFlags);
            case 14:
                return ComposableSingletons$LazyRowDotsIndicatorKt.lazyRowDotsIndicatorPreview(composer, changedFlags);
            case 15:
                return ComposableSingletons$GenesisBarGraphKt.barGraphContent(composer, changedFlags);
            case 16:
                return ComposableSingletons$GenesisHorizontalBarGraphKt.horizontalBarGraphContent(composer, changedFlags);
            case 17:
                return ComposableSingletons$GenesisVerticalStackBarGraphKt.verticalStackBarGraphContent(composer, changedFlags);
            case 18:
                return ComposableSingletons$LineGraphTooltipViewKt.previewContent(composer, changedFlags);
            // Cases 19 to 21 are three separate tooltips from the same range graph tooltip class.
            case 19:
                return ComposableSingletons$GenesisRangeGraphToolTipKt.BloodPressureTooltip(composer, changedFlags);
            case 20:
                return ComposableSingletons$GenesisRangeGraphToolTipKt.DeepSleepTooltip(composer, changedFlags);
            case 21:
                return ComposableSingletons$GenesisRangeGraphToolTipKt.HeartRateTooltip(composer, changedFlags);
            case 22:
                return ComposableSingletons$AvatarHeaderKt.avatarHeaderContent(composer, changedFlags);
            case 23:
                return ComposableSingletons$PageHeaderKt.eyeStrainHeaderContent(composer, changedFlags);
            // Cases 23 through 28 all call the page header singleton class, each a different
            // content method.
            case 24:
                return ComposableSingletons$PageHeaderKt.stressManagementHeaderContent(composer, changedFlags);
            case 25:
                return ComposableSingletons$PageHeaderKt.pageHeaderSpacingContent(composer, changedFlags);
            case 26:
                return ComposableSingletons$PageHeaderKt.chatWithNurseHeaderContent(composer, changedFlags);
            case 27:
                return ComposableSingletons$PageHeaderKt.pageHeaderWithIconContent(composer, changedFlags);
            case 28:
                return ComposableSingletons$PageHeaderKt.emptyHeaderContent(composer, changedFlags);
            // The default also covers negative and out-of-range indexes, so renumbering the cases
            // above silently redirects callers.
            default:
                // Reached by index 29 as well as by any negative or larger value, for example -1
                // or 100.
                return ComposableSingletons$WelcomePageHeaderKt.welcomePageHeaderContent(composer, changedFlags);
        }
    }
}
