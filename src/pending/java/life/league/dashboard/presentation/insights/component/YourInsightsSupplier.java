/*
 * Captures a YourInsightsViewModel and a NavController, so that a no-argument callback can later
 * pass both to one of two your-insights helpers.
 */
package life.league.dashboard.presentation.insights.component;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;

// Shared lambda class: $arity selects which body invoke() runs.
public final class YourInsightsSupplier implements Function0 {
    public final int $arity;
    public final YourInsightsViewModel model;
    public final NavController context;

    public YourInsightsSupplier(YourInsightsViewModel yourInsightsViewModel, NavController navigationRouter, int i) {
        this.$arity = i;
        this.model = yourInsightsViewModel;
        this.context = navigationRouter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 0 runs handleYourInsightsAction, and any other value runs
        // navigateFromYourInsights. Both receive the same stored pair.
        switch (this.$arity) {
            case 0:
                return YourInsightsViewKt.handleYourInsightsAction(this.model, this.context);
            default:
                return YourInsightsViewKt.navigateFromYourInsights(this.model, this.context);
        }
    }
}
