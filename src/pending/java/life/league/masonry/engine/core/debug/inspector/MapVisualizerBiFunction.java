/*
 * Composable callback that draws the tree graph for a map under a visualizer, carrying a title, a
 * Function1 delegate and a depth int. The case index selects the zoomable, pannable wrapper (0),
 * the default-parameter canvas (1) or the plain canvas (other values). All three receive the same
 * five captured values, then the Composer and the unboxed p2.
 */
package life.league.masonry.engine.core.debug.inspector;

import java.util.Map;

import life.league.masonry.engine.core.debug.MasonryDebugManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MapVisualizerBiFunction implements Function2 {
    public final Function1 delegate;
    public final int caseIndex;
    public final MasonryDebugManager.MasonryVisualizer visualizer;
    public final Map map;
    public final int depth;
    public final String title;
    /**
     * The two trailing ints are depth and then case index, and the Function1 comes just before
     * them.
     */
    public MapVisualizerBiFunction(Map map, MasonryDebugManager.MasonryVisualizer visualizer, String str, Function1 function1, int captured, int index) {
        this.caseIndex = index;
        this.map = map;
        this.visualizer = visualizer;
        this.title = str;
        this.delegate = function1;
        this.depth = captured;
    }

    @Override
    public final Object invoke(Object p1,
                               Object p2) {
        switch (this.caseIndex) {
            // Each case forwards the fields in the same order, so the three targets must share one
            // parameter list.
            case 0: return MasonryNodeTreeGraphKt.renderZoomablePannableTreeGraph(this.map, this.visualizer, this.title, this.delegate, this.depth, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 1: return MasonryNodeTreeGraphKt.renderTreeGraphCanvasDefault(this.map, this.visualizer, this.title, this.delegate, this.depth, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            default: return MasonryNodeTreeGraphKt.renderTreeGraphCanvas(this.map, this.visualizer, this.title, this.delegate, this.depth, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }

}
