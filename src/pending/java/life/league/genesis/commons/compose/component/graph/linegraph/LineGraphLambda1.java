/*
 * One Function1 class serves two line-graph callbacks. The type fixed at construction decides
 * where invoke sends its single argument: to the tooltip-position handler or to the
 * graph-description handler. The captured target goes along in either case, and whatever that
 * handler returns is passed back.
 */
package life.league.genesis.commons.compose.component.graph.linegraph;

import h3.c0_2;

import app.data.store.i1_2;

import life.league.genesis.commons.compose.component.graph.GraphInfo;

import kotlin.jvm.functions.Function1;

import x2.x_2;

public final class LineGraphLambda1 implements Function1 {
    // Selects which graph callback this lambda forwards to
    public final int type;
    /**
     * The runtime type of target must match type: an i1_2 when type is 0, a GraphInfo for any
     * other value. A mismatch makes the cast in invoke throw ClassCastException.
     */
    public final Object target;

    public LineGraphLambda1(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0:
                return GenesisLineGraphKt.onTooltipPositionChange((i1_2) this.target, (x_2) obj);
            default:
                return GenesisLineGraphKt.applyGraphDescription((GraphInfo) this.target, (c0_2) obj);
        }
    }
}
