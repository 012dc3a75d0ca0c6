/*
 * Holds the arguments for one of two composable calls in HealthJourneyItemScreenKt and replays
 * them when invoked with a Composer and an Integer. Variant 0 calls showActivityReferences and any
 * other variant calls ActivityDescription3. Both receive the same six captured values in the same
 * order, followed by the two call-time arguments.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;

/**
 * Composable lambda for the item body; {@link #variant} selects the body.
 */
public final class ItemScreenBodyAdapter implements kotlin.jvm.functions.Function2 {
    public final HealthJourneyItemDetail itemDetail;
    public final androidx.lifecycle.v_2 activityValues;
    public final kotlin.jvm.functions.Function3 onActionLinkClicked;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;
    public final int defaults;
    public final int variant;

    /**
     * The fifth and sixth parameters are stored as changed and defaults, whatever their names, and
     * are passed on in that same position. The last parameter becomes the variant.
     */
    public ItemScreenBodyAdapter(HealthJourneyItemDetail itemDetail, androidx.lifecycle.v_2 activityValues, kotlin.jvm.functions.Function3 onActionLinkClicked,
                                 androidx.compose.ui.Modifier modifier, int itemHealthJourney, int teamsHealthJourneyName, int i) {

        this.variant = i;
        this.itemDetail = itemDetail;
        this.activityValues = activityValues;
        this.onActionLinkClicked = onActionLinkClicked;
        this.modifier = modifier;
        this.changed = itemHealthJourney;
        this.defaults = teamsHealthJourneyName;
    }

    @Override
    public Object invoke(Object composer, Object integer) {
        // Both branches cast the first argument to Composer and the second to Integer before the
        // call, so other types throw ClassCastException. A new branch must accept the same
        // eight-argument order.
        return switch (variant) {
            case 0 ->
                    HealthJourneyItemScreenKt.showActivityReferences(itemDetail, activityValues, onActionLinkClicked, modifier, changed, defaults, (androidx.compose.runtime.Composer) composer, (Integer) integer);
            default ->
                    HealthJourneyItemScreenKt.ActivityDescription3(itemDetail, activityValues, onActionLinkClicked, modifier, changed, defaults, (androidx.compose.runtime.Composer) composer, (Integer) integer);
        };
    }
}
