/*
 * Binds an event callback and an item detail into a no-argument function. When run, it calls one
 * of four HealthJourneyItemScreenKt methods chosen by variant.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;

/**
 * No-argument lambda; {@link #variant} selects the body.
 */
public final class ItemScreenNoArgAdapter implements kotlin.jvm.functions.Function0 {

    public final kotlin.jvm.functions.Function1 onEvent;
    public final HealthJourneyItemDetail itemDetail;
    public final int variant;


    public ItemScreenNoArgAdapter(kotlin.jvm.functions.Function1 onEvent, HealthJourneyItemDetail itemDetail, int variant) {
        this.variant = variant;
        this.onEvent = onEvent;
        this.itemDetail = itemDetail;
    }

    @Override
    public Object invoke() {
        // Variants 0, 1 and 2 select showActiveItemAction, showBodyContent and showBody. Any other
        // value, such as 3 or -1, reaches showTopAppBar. Every branch receives onEvent, then
        // itemDetail.
        return switch (variant) {
            case 0 -> HealthJourneyItemScreenKt.showActiveItemAction(onEvent, itemDetail);
            case 1 -> HealthJourneyItemScreenKt.showBodyContent(onEvent, itemDetail);
            case 2 -> HealthJourneyItemScreenKt.showBody(onEvent, itemDetail);
            default -> HealthJourneyItemScreenKt.showTopAppBar(onEvent, itemDetail);
        };
    }
}
