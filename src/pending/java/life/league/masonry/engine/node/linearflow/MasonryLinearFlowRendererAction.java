/*
 * Holds a linear-flow renderer with a node, controller, Modifier and index, and presents them as a
 * Function2 over a Composer and a boxed int. Each call casts both arguments and forwards them,
 * after the captured values, to one of three static MasonryLinearFlowRenderer methods. The final
 * fields are set once, so a single instance always re-invokes the same method with the same node
 * and controller.
 */
package life.league.masonry.engine.node.linearflow;

import androidx.compose.runtime.Composer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Shared lambda class; branch selects which renderer entry point is re-invoked.
public final class MasonryLinearFlowRendererAction implements Function2 {
    public final int branch;
    public final MasonryLinearFlowRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier state;
    public final int index;

    /**
     * Parameter order puts branch after index, while the fields list branch first.
     */
    public MasonryLinearFlowRendererAction(MasonryLinearFlowRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int index, int branch) {
        this.branch = branch;
        this.renderer = renderer;
        this.node = node;
        this.controller = controller;
        this.state = state;
        this.index = index;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (branch) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // A null or non-Integer obj2 throws here, before any renderer method runs.
                    int intValue = (Integer) obj2;
                    return MasonryLinearFlowRenderer.invokeRenderRecompose(renderer, node, controller, state, index, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MasonryLinearFlowRenderer.invokeRenderUpdate(renderer, node, controller, state, index, composer, intValue);
                }
            // Reached for any branch except 0 and 1; with branch 2 or -3, invokeRenderRestart
            // runs.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MasonryLinearFlowRenderer.invokeRenderRestart(renderer, node, controller, state, index, composer, intValue);
                }
        }
    }
}
