/*
 * Adapts a one-argument Kotlin function call to the line graph's empty-tap handler, casting the
 * argument to f2.b first.
 */
package life.league.genesis.commons.compose.component.graph.linegraph;

import kotlin.jvm.functions.Function1;

public final class LineGraphItemLambda1 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return GenesisLineGraphKt$GenesisLineGraph$5$1.handleEmptyTap((f2.b) obj);
    }
}
