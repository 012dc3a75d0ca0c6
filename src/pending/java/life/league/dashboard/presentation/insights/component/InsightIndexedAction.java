/*
 * Pairs a DataInsightUIModel with one of two two-argument content helpers, so that an insight item
 * can be shown in either the all-insights view or the your-insights view, depending on the index.
 */
package life.league.dashboard.presentation.insights.component;

import life.league.dashboard.presentation.insights.model.DataInsightUIModel;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

// Shared lambda class: $arity selects which body invoke() runs.
public final class InsightIndexedAction implements Function2 {
    public final int $arity;
    public final DataInsightUIModel model;

    public InsightIndexedAction(DataInsightUIModel obj, int i) {
        this.$arity = i;
        this.model = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$arity) {
            case 0:
                // The second argument is unboxed to int, so a null Integer throws
                // NullPointerException before the helper is reached.
                return AllInsightsViewKt.insightItemContent(this.model, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return YourInsightsViewKt.yourInsightItemContent(this.model, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
