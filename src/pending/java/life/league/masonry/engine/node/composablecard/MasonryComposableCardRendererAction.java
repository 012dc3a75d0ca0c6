/*
 * Wraps a composable-card renderer and its node, controller, Modifier and index as a Function2
 * taking a Composer and a boxed int. invoke hands all seven values to one of two static
 * MasonryComposableCardRenderer methods, picked by the captured branch. The fields are final, so
 * the chosen target never changes after construction.
 */
package life.league.masonry.engine.node.composablecard;

import androidx.compose.runtime.Composer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Shared lambda class; branch selects which renderer entry point is re-invoked.
public final class MasonryComposableCardRendererAction implements Function2 {
    public final int branch;
    public final MasonryComposableCardRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier state;
    public final int index;

    /**
     * The trailing int selects the target: 0 for renderRecomposition, any other value for
     * renderRecompositionRetry.
     */
    public MasonryComposableCardRendererAction(MasonryComposableCardRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int index, int branch) {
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
                    // A null obj2 fails here with NullPointerException during unboxing; a
                    // non-Integer fails the cast first.
                    int intValue = (Integer) obj2;
                    return MasonryComposableCardRenderer.renderRecomposition(renderer, node, controller, state, index, composer, intValue);
                }
            // With only two cases, any nonzero branch, including 1 or -1, comes here.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MasonryComposableCardRenderer.renderRecompositionRetry(renderer, node, controller, state, index, composer, intValue);
                }
        }
    }
}
