/*
 * Wraps the week and month range-graph preview content as a Kotlin Function2 taking a Composer and
 * an int. Both branches receive the same captured series array; type only picks which preview
 * renders it.
 */
package life.league.genesis.commons.compose.component.graph.rangegraph;

import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeries;

import kotlin.jvm.functions.Function2;

public final class RangeGraphLambda2 implements Function2 {
    // Selects which preview content this lambda forwards to
    public final int type;
    /**
     * The constructor stores the array reference it is given. Changes the caller later makes to
     * its elements are therefore seen on each invoke.
     */
    public final RangeGraphSeries[] seriesArray;

    /**
     * Type is the last parameter. 0 selects the week preview, anything else the month preview.
     */
    public RangeGraphLambda2(RangeGraphSeries[] seriesArray, int type) {
        this.type = type;
        this.seriesArray = seriesArray;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        int intValue = (Integer) obj2;
        switch (this.type) {
            case 0:
                return GenesisRangeGraphKt.weekPreviewContent(this.seriesArray, composer, intValue);
            default:
                return GenesisRangeGraphKt.monthPreviewContent(this.seriesArray, composer, intValue);
        }
    }
}
