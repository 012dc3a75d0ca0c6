/*
 * Holds a content-block renderer with its node, controller, Modifier and index, and presents them
 * as a Function2 over a Composer and a boxed int. Each invoke casts the two arguments and calls
 * one of three static MasonryContentBlockRenderer methods with the captured values first and the
 * call arguments last. The class keeps no state beyond its final fields, so one instance can be
 * called any number of times with the same captures.
 */
package life.league.masonry.engine.node.contentblock;

import androidx.compose.runtime.Composer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Shared lambda class; branch selects which renderer entry point is re-invoked.
public final class MasonryContentBlockRendererAction implements Function2 {
    public final int branch;
    public final MasonryContentBlockRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier state;
    public final int index;

    /**
     * branch is the sixth parameter but the first field assigned; callers must pass index before
     * branch.
     */
    public MasonryContentBlockRendererAction(MasonryContentBlockRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int index, int branch) {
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
                    // obj2 must be a non-null Integer: null throws NullPointerException on
                    // unboxing, and other types throw ClassCastException.
                    int intValue = (Integer) obj2;
                    return MasonryContentBlockRenderer.rerenderBlock(renderer, node, controller, state, index, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MasonryContentBlockRenderer.rerenderContent(renderer, node, controller, state, index, composer, intValue);
                }
            // Any branch other than 0 and 1 selects rerenderBody; for example 2, 3 and -1 all end
            // here.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MasonryContentBlockRenderer.rerenderBody(renderer, node, controller, state, index, composer, intValue);
                }
        }
    }
}
