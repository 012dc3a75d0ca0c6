/*
 * Stores an item detail, a Modifier and two ints. On each invoke it forwards them, with the
 * received Composer and Integer, to one of four methods picked by variant: removed-item footer,
 * upcoming-item footer, pill status, or item detail section. All four share one argument order, so
 * the same captured values can feed any branch.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;

/**
 * Composable lambda for an item section; {@link #variant} selects the body.
 */
public final class ItemScreenSlotAdapter implements kotlin.jvm.functions.Function2 {
    public final HealthJourneyItemDetail itemDetail;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int variant;


    /**
     * The third and fourth parameters become changed and defaults, in that order, whatever their
     * names. The last parameter becomes the variant.
     */
    public ItemScreenSlotAdapter(HealthJourneyItemDetail itemDetail, androidx.compose.ui.Modifier modifier, int unused, int MILLIS_ONE_DAY, int i) {
        this.variant = i;
        this.itemDetail = itemDetail;
        this.modifier = modifier;
        this.changed = unused;
        this.defaults = MILLIS_ONE_DAY;
    }

    @Override
    public Object invoke(Object composer, Object integer) {
        // Only 0, 1 and 2 are named; 3 or any other value calls showItemDetailSection.
        return switch (variant) {
            case 0 -> HealthJourneyItemScreenKt.showRemovedItemFooter(itemDetail, modifier, changed, defaults, (androidx.compose.runtime.Composer) composer, (Integer) integer);
            case 1 -> HealthJourneyItemScreenKt.showUpcomingItemFooter(itemDetail, modifier, changed, defaults, (androidx.compose.runtime.Composer) composer, (Integer) integer);
            case 2 -> HealthJourneyItemScreenKt.showPillStatus(itemDetail, modifier, changed, defaults, (androidx.compose.runtime.Composer) composer, (Integer) integer);
            default -> HealthJourneyItemScreenKt.showItemDetailSection(itemDetail, modifier, changed, defaults, (androidx.compose.runtime.Composer) composer, (Integer) integer);
        };
    }
}
