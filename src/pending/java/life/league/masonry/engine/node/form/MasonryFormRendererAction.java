/*
 * Captures a form renderer, its node, controller, Modifier and index, and exposes them as a
 * Function2 taking a Composer and a boxed int. invoke forwards the captures plus both arguments to
 * one of two static MasonryFormRenderer methods. The branch field alone decides which one runs,
 * and it is fixed at construction.
 */
package life.league.masonry.engine.node.form;

import androidx.compose.runtime.Composer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Shared lambda class; branch selects which renderer entry point is re-invoked.
public final class MasonryFormRendererAction implements Function2 {
    public final int branch;
    public final MasonryFormRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier state;
    public final int index;

    /**
     * The last int chooses the target: 0 calls recomposeRenderAgain, and any other value calls
     * recomposeRender.
     */
    public MasonryFormRendererAction(MasonryFormRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int index, int branch) {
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
                    // Unboxing throws NullPointerException when obj2 is null.
                    int intValue = (Integer) obj2;
                    return MasonryFormRenderer.recomposeRenderAgain(renderer, node, controller, state, index, composer, intValue);
                }
            // Covers every nonzero branch, so a value of 1 or 7 both reach recomposeRender.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MasonryFormRenderer.recomposeRender(renderer, node, controller, state, index, composer, intValue);
                }
        }
    }
}
