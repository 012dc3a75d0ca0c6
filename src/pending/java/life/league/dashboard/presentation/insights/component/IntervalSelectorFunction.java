/*
 * Carries a DatapointInterval into one of two three-argument helpers in the all-insights view. The
 * caller's arguments are cast and forwarded without any other change.
 */
package life.league.dashboard.presentation.insights.component;

import androidx.compose.runtime.Composer;

import k0.b;

import life.league.dashboard.presentation.insights.utils.DatapointInterval;

import kotlin.jvm.functions.Function3;

// Shared lambda class: $arity selects which body invoke() runs.
public final class IntervalSelectorFunction implements Function3 {
    public final int $arity;
    public final DatapointInterval interval;

    public IntervalSelectorFunction(DatapointInterval obj, int i) {
        this.$arity = i;
        this.interval = obj;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Index 0 picks datapointIntervalContent, and every other value picks
        // datapointIntervalItem. The third argument is unboxed, so a null fails with
        // NullPointerException.
        switch (this.$arity) {
            case 0:
                return AllInsightsViewKt.datapointIntervalContent(this.interval, (b) obj, (Composer) obj2, ((Integer) obj3).intValue());
            default:
                return AllInsightsViewKt.datapointIntervalItem(this.interval, (b) obj, (Composer) obj2, ((Integer) obj3).intValue());
        }
    }
}
