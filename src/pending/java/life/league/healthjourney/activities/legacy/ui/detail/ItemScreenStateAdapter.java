/*
 * Pairs a view state with an item detail. It passes both, with the received Composer and Integer,
 * to showScreenPreviewState for variant 0 or to showScreenPreview otherwise.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;

/**
 * Composable lambda over the view state; {@link #variant} selects the body.
 */
public final class ItemScreenStateAdapter implements kotlin.jvm.functions.Function2 {
    public final HealthJourneyItemViewModel.HealthJourneyItemViewState state;
    public final HealthJourneyItemDetail itemDetail;
    public final int variant;


    /**
     * The third parameter, whatever its name, is the variant selector and is read only by the
     * switch in invoke.
     */
    public ItemScreenStateAdapter(HealthJourneyItemViewModel.HealthJourneyItemViewState state, HealthJourneyItemDetail itemDetail, int CLOSE_SCREEN) {
        this.variant = CLOSE_SCREEN;
        this.state = state;
        this.itemDetail = itemDetail;
    }

    @Override
    public Object invoke(Object composer, Object integer) {
        // The first argument is cast to Composer and the second to Integer; any other types throw
        // ClassCastException before either method runs.
        return switch (variant) {
            case 0 -> HealthJourneyItemScreenKt.showScreenPreviewState(state, itemDetail, (androidx.compose.runtime.Composer) composer, (Integer) integer);
            default -> HealthJourneyItemScreenKt.showScreenPreview(state, itemDetail, (androidx.compose.runtime.Composer) composer, (Integer) integer);
        };
    }
}
