/*
 * Composable callback for the node tree graph dialog. It captures a title, a parent controller, a
 * visualizer, a Function0 delegate and a depth int, and passes them with the Composer and the
 * unboxed p2 to the indexed dialog renderer (0) or the content renderer (any other index). The
 * arguments are the same in both cases, so only the index chooses the target.
 */
package life.league.masonry.engine.core.debug.inspector;

import life.league.masonry.engine.core.debug.MasonryDebugManager;
import life.league.masonry.engine.core.state.MasonryNodeParentController;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VisualizerBiFunction implements Function2 {
    public final Function0 delegate;
    public final int caseIndex;
    public final MasonryDebugManager.MasonryVisualizer visualizer;
    public final MasonryNodeParentController controller;
    public final int depth;
    public final String title;
    /**
     * The last two ints are depth and then case index.
     */
    public VisualizerBiFunction(String str, MasonryNodeParentController myNodeParentController, MasonryDebugManager.MasonryVisualizer masonryVisualizer, Function0 function0, int captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.title = str;
        this.controller = myNodeParentController;
        this.visualizer = masonryVisualizer;
        this.delegate = function0;
        this.depth = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0: return MasonryNodeTreeGraphKt.renderMasonryNodeTreeGraphDialogWithIndex(this.title, this.controller, this.visualizer, this.delegate, this.depth, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            // p2 must be a non-null Integer, because a null fails with NullPointerException on
            // unboxing.
            default: return MasonryNodeTreeGraphKt.renderMasonryNodeTreeGraphContent(this.title, this.controller, this.visualizer, this.delegate, this.depth, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }

}
