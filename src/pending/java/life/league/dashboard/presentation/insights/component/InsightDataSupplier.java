/*
 * Captures a one-argument callback and a DataInsightUIModel, so that a later no-argument invoke()
 * can hand both to one of three helpers. Two of these are in the all-insights view and one is in
 * the your-insights view.
 */
package life.league.dashboard.presentation.insights.component;

import life.league.dashboard.presentation.insights.model.DataInsightUIModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared lambda class: $arity selects which body invoke() runs.
public final class InsightDataSupplier implements Function0 {
    public final int $arity;
    public final DataInsightUIModel model;
    public final Function1 source;

    /**
     * Stores the callback and the model as given, without checking either one.
     */
    public InsightDataSupplier(Function1 obj, DataInsightUIModel obj2, int i) {
        this.$arity = i;
        this.source = obj;
        this.model = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Indices 0 and 1 route to AllInsightsViewKt, and any other value routes to
        // YourInsightsViewKt.
        switch (this.$arity) {
            case 0:
                return AllInsightsViewKt.passInsightToCallback(this.source, this.model);
            case 1:
                return AllInsightsViewKt.forwardInsightToCallback(this.source, this.model);
            default:
                return YourInsightsViewKt.passYourInsightToCallback(this.source, this.model);
        }
    }
}
