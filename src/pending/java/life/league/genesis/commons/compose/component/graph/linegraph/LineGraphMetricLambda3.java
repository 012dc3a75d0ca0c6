/*
 * Wraps three line-graph composables that take a LineGraphMetric, a Composer and an int as a
 * Kotlin Function3. The type fixed at construction picks which one each invoke reaches. All three
 * arguments are cast before branching, so a wrong argument type fails even on the no-op path.
 */
package life.league.genesis.commons.compose.component.graph.linegraph;

import androidx.compose.runtime.Composer;

import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric;

import kotlin.jvm.functions.Function3;

public final class LineGraphMetricLambda3 implements Function3 {
    // Selects which singleton composable this lambda forwards to
    public final int type;

    public LineGraphMetricLambda3(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LineGraphMetric metric = (LineGraphMetric) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // Type 0 renders the monthly tooltip and 1 the weekly tooltip. Any other value, such as 2
        // or -1, goes to the no-op metric handler.
        switch (this.type) {
            case 0:
                return ComposableSingletons$GenesisLineGraphKt.renderMonthlyTooltip(metric, composer, intValue);
            case 1:
                return ComposableSingletons$GenesisLineGraphKt.renderWeeklyTooltip(metric, composer, intValue);
            default:
                return ComposableSingletons$GenesisLineGraphKt.handleNoOpMetric(metric, composer, intValue);
        }
    }
}
