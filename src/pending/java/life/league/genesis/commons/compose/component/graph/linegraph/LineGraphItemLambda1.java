package life.league.genesis.commons.compose.component.graph.linegraph;

import ol.k_2;

/**
 * This callback has no state. The argument must be an f2.b, or the cast throws.
 */
public final class LineGraphItemLambda1 implements k_2 {
    @Override
    public final Object invoke(Object obj) {
        return GenesisLineGraphKt$GenesisLineGraph$5$1.handleEmptyTap((f2.b) obj);
    }
}
