/*
 * Packs a theme, a captured changed value and a selector index into one Function2, so a single
 * class can stand in for thirty preview lambdas. On invoke it converts the Composer and the
 * call-time flags. It then forwards theme, captured changed, Composer and flags, in that order, to
 * the one preview the index picks. Targets range over card, carousel, graph, header and date field
 * previews. Two separate flag values reach every preview: changed, fixed at construction, and
 * changedFlags, supplied on each call.
 */
package life.league.genesis.commons.compose.component.card;

import androidx.compose.runtime.Composer;

import life.league.genesis.commons.compose.component.carousel.HorizontalCarouselKt;
import life.league.genesis.commons.compose.component.carousel.LazyRowDotsIndicatorKt;
import life.league.genesis.commons.compose.component.carousel.VerticalListKt;
import life.league.genesis.commons.compose.component.graph.GenesisBarGraphKt;
import life.league.genesis.commons.compose.component.graph.GenesisHorizontalBarGraphKt;
import life.league.genesis.commons.compose.component.graph.GenesisVerticalStackBarGraphKt;
import life.league.genesis.commons.compose.component.graph.linegraph.GenesisLineGraphKt;
import life.league.genesis.commons.compose.component.graph.linegraph.components.LineGraphTooltipViewKt;
import life.league.genesis.commons.compose.component.graph.rangegraph.GenesisRangeGraphKt;
import life.league.genesis.commons.compose.component.graph.rangegraph.GenesisRangeGraphToolTipKt;
import life.league.genesis.commons.compose.component.header.AvatarHeaderKt;
import life.league.genesis.commons.compose.component.header.PageHeaderKt;
import life.league.genesis.commons.compose.component.header.WelcomePageHeaderKt;
import life.league.genesis.commons.compose.component.input.GenesisDateFieldKt;
import life.league.genesis.core.theme.GDSTheme;

import kotlin.jvm.functions.Function2;

/** Runs one of several themed preview lambda bodies, chosen by {@code index}. */
public final class ThemedCardSlotDispatch implements Function2 {
    /**
     * Values 0 to 28 select a named preview, and any other value runs the date field preview.
     */
    public final int index;
    /**
     * The theme and changed are captured once and passed unchanged to whichever preview runs.
     */
    public final GDSTheme theme;
    /**
     * This is separate from the changedArg of invoke. Every preview receives this value as its
     * second argument and the call-time flags as its fourth.
     */
    public final int changed;

    /**
     * The second parameter becomes changed and the third becomes the index, the reverse of their
     * order in the list. For example, (theme, 1, 5) stores changed = 1 and index = 5, so invoke
     * runs the profile card preview.
     */
    public ThemedCardSlotDispatch(GDSTheme theme, int i, int i2) {
        // The three assignments do not depend on each other, so their order has no effect; only
        // the mapping of i2 to index and i to changed matters.
        this.index = i2;
        this.theme = theme;
        this.changed = i;
    }

    /**
     * Nothing here is mutable, so the same instance can be invoked repeatedly and always reaches
     * the same preview with the same captured theme and changed value.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int index = this.index;
        // A first argument that is not a Composer throws ClassCastException before any preview
        // runs.
        Composer composer = (Composer) composerArg;
        // The second argument is unboxed before the switch, so a null throws NullPointerException
        // for every index.
        int changedFlags = (Integer) changedArg;
        // Each case returns immediately, so exactly one preview runs per call.
        switch (index) {
            // Cases 0 to 8 call card previews from this package, which need no import.
            case 0:
                return MissedHealthActivityCardKt.rebuildMissedHealthActivityCardPreview(theme, changed, composer, changedFlags);
            case 1:
                return MultiProgressCardKt.invokeNoBadgePreview(theme, changed, composer, changedFlags);
            case 2:
                return MultiProgressCardKt.invokePreview(theme, changed, composer, changedFlags);
            // Cases 3 and 4 are the two notification card previews, non-clickable and clickable,
            // from the same class.
            case 3:
                return NotificationCardKt.invokeNotificationCardNonClickablePreview(theme, changed, composer, changedFlags);
            case 4:
                return NotificationCardKt.invokeNotificationCardPreview(theme, changed, composer, changedFlags);
            case 5:
                return ProfileCardKt.previewProfileCardLambda(theme, changed, composer, changedFlags);
            case 6:
                return ProgressCardKt.invokeProgressCardPreview(theme, changed, composer, changedFlags);
            case 7:
                return ProgressRingCardKt.progressRingCardPreview(theme, changed, composer, changedFlags);
            case 8:
                return TextButtonCardKt.invokeTextButtonCardPreview(theme, changed, composer, changedFlags);
            case 9:
                return HorizontalCarouselKt.horizontalCarouselPreview(theme, changed, composer, changedFlags);
            case 10:
                return LazyRowDotsIndicatorKt.restartLazyListDotsIndicatorContentPreview(theme, changed, composer, changedFlags);
            case 11:
                return VerticalListKt.wrapVerticalListPreview(theme, changed, composer, changedFlags);
            case 12:
                return GenesisBarGraphKt.previewBarGraph(theme, changed, composer, changedFlags);
            case 13:
                return GenesisHorizontalBarGraphKt.invokeHorizontalBarGraphPreview(theme, changed, composer, changedFlags);
            case 14:
                return GenesisVerticalStackBarGraphKt.invokeGenesisVerticalStackBarGraphPreview(theme, changed, composer, changedFlags);
            // Cases 15 and 16 are the monthly and weekly previews of one line graph class. Cases
            // 18 and 19 likewise pair the month and week previews of one range graph class.
            case 15:
                return GenesisLineGraphKt.monthlyPreviewContent(theme, changed, composer, changedFlags);
            case 16:
                return GenesisLineGraphKt.weeklyPreviewContent(theme, changed, composer, changedFlags);
            case 17:
                return LineGraphTooltipViewKt.lineGraphTooltipPreview(theme, changed, composer, changedFlags);
            case 18:
                return GenesisRangeGraphKt.monthPreviewEntry(theme, changed, composer, changedFlags);
            case 19:
                return GenesisRangeGraphKt.weekPreviewEntry(theme, changed, composer, changedFlags);
            // Cases 20 to 22 are three tooltip previews from the same range graph tooltip class.
            case 20:
                return GenesisRangeGraphToolTipKt.invokePreviewTooltipContent(theme, changed, composer, changedFlags);
            case 21:
                return GenesisRangeGraphToolTipKt.invokePreviewSubUnitTooltipContent(theme, changed, composer, changedFlags);
            case 22:
                return GenesisRangeGraphToolTipKt.invokePreviewTooltipContentNoIndicator(theme, changed, composer, changedFlags);
            case 23:
                return AvatarHeaderKt.avatarHeaderPreview(theme, changed, composer, changedFlags);
            // Cases 24 to 27 are four page header previews from one class, differing in background
            // and content image.
            case 24:
                return PageHeaderKt.invokePageHeaderWithoutBackgroundWithContentImagePreview(theme, changed, composer, changedFlags);
            case 25:
                return PageHeaderKt.invokePageHeaderWithoutBackgroundImagePreview(theme, changed, composer, changedFlags);
            case 26:
                return PageHeaderKt.invokePageHeaderPreview(theme, changed, composer, changedFlags);
            case 27:
                return PageHeaderKt.invokePageHeaderWithBackgroundImagePreview(theme, changed, composer, changedFlags);
            // The welcome page header preview is a named case here, whereas in CardSlotDispatch2
            // the welcome header content is the default body.
            case 28:
                return WelcomePageHeaderKt.previewPageHeader(theme, changed, composer, changedFlags);
            // Index 29 and every unlisted value, including negatives, end up here.
            default:
                // For example, a dispatcher built as (theme, 0, 29) or (theme, 0, -3) runs the
                // date field preview with changed 0.
                return GenesisDateFieldKt.previewGenesisDateField(theme, changed, composer, changedFlags);
        }
    }
}
