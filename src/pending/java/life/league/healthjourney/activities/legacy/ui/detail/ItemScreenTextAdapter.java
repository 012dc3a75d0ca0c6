/*
 * Binds an action-link callback and an item detail. On each call it passes them, ahead of the two
 * received Strings, to ActivityDescriptionLink for variant 0 or to showActivityReference for any
 * other variant.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;

/**
 * Two-string lambda; {@link #variant} selects the body.
 */
public final class ItemScreenTextAdapter implements kotlin.jvm.functions.Function2 {
    public final kotlin.jvm.functions.Function3 onActionLinkClicked;
    public final HealthJourneyItemDetail itemDetail;
    public final int variant;


    public ItemScreenTextAdapter(kotlin.jvm.functions.Function3 onActionLinkClicked, HealthJourneyItemDetail itemDetail, int i) {
        this.variant = i;
        this.onActionLinkClicked = onActionLinkClicked;
        this.itemDetail = itemDetail;
    }

    @Override
    public Object invoke(Object s, Object s2) {
        // Both targets take the same argument order: callback, detail, then the two call-time
        // strings cast from Object.
        return switch (variant) {
            case 0 ->
                    HealthJourneyItemScreenKt.ActivityDescriptionLink(onActionLinkClicked, itemDetail, (String) s, (String) s2);
            default ->
                    HealthJourneyItemScreenKt.showActivityReference(onActionLinkClicked, itemDetail, (String) s, (String) s2);
        };
    }
}
