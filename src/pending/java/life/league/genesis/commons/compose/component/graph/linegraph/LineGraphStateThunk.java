/*
 * Defers a tooltip-position reset. The a1_2 captured at construction is held until invoke, which
 * passes it to the reset handler and returns the result.
 */
package life.league.genesis.commons.compose.component.graph.linegraph;

import app.data.store.a1_2;

public final class LineGraphStateThunk implements kotlin.jvm.functions.Function0 {
    public final a1_2 state;

    public LineGraphStateThunk(a1_2 state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        return GenesisLineGraphKt$GenesisLineGraph$5$1.resetTooltipPosition(this.state);
    }
}
