/*
 * Captures an s8.v_2, a DelightViewModel, the item view model and an int. On each call it forwards
 * them, together with the Composer and Integer it receives, to ActivityCompleted for variant 0 or
 * to showDelightDialog for any other variant.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightViewModel;

/**
 * Composable lambda for the delight content; {@link #variant} selects the body.
 */
public final class ItemScreenContentAdapter implements kotlin.jvm.functions.Function2 {
    public final s8.v_2 activityValues;
    public final DelightViewModel delightViewModel;
    public final HealthJourneyItemViewModel viewModel;
    public final int changed;
    public final int variant;

    /**
     * The int passed as STATIC_MULTIPLIER is kept as changed and handed on as the fourth argument
     * of either call. The variant comes from the last parameter.
     */
    public ItemScreenContentAdapter(s8.v_2 activityValues, DelightViewModel delightViewModel, HealthJourneyItemViewModel viewModel, int STATIC_MULTIPLIER, int i) {
        this.variant = i;
        this.activityValues = activityValues;
        this.delightViewModel = delightViewModel;
        this.viewModel = viewModel;
        this.changed = STATIC_MULTIPLIER;
    }


    @Override
    public Object invoke(Object composer, Object integer) {
        // Both branches share one argument order, so an added branch must follow it.
        return switch (variant) {
            case 0 -> HealthJourneyItemScreenKt.ActivityCompleted(activityValues, delightViewModel, viewModel, changed, (androidx.compose.runtime.Composer) composer, (Integer) integer);
            default -> HealthJourneyItemScreenKt.showDelightDialog(activityValues, delightViewModel, viewModel, changed, (androidx.compose.runtime.Composer) composer, (Integer) integer);
        };
    }
}
