/*
 * Binds a horizontal-layout renderer, node, controller, Modifier and index into a Function2 over a
 * Composer and a boxed int. invoke casts its arguments and calls one of two static
 * MasonryHorizontalLayoutRenderer methods, with the five captured values first and the call
 * arguments after. The branch is fixed at construction, so every call on an instance reaches the
 * same method.
 */
package life.league.masonry.engine.node.horizontallayout;

import androidx.compose.runtime.Composer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Shared lambda class; branch selects which renderer entry point is re-invoked.
public final class MasonryHorizontalLayoutRendererAction implements Function2 {
    public final int branch;
    public final MasonryHorizontalLayoutRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier state;
    public final int index;

    /**
     * Both index and branch are int, and branch comes last; swapping them still compiles but
     * selects another target.
     */
    public MasonryHorizontalLayoutRendererAction(MasonryHorizontalLayoutRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int index, int branch) {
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
                    // The cast and unboxing throw on a non-Integer or null obj2 before the
                    // renderer is called.
                    int intValue = (Integer) obj2;
                    return MasonryHorizontalLayoutRenderer.updateRenderScope(renderer, node, controller, state, index, composer, intValue);
                }
            // Any nonzero branch reaches updateRender.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MasonryHorizontalLayoutRenderer.updateRender(renderer, node, controller, state, index, composer, intValue);
                }
        }
    }
}
