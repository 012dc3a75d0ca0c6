/*
 * Captures a button renderer, node, controller, Modifier and index, and exposes them as a
 * two-argument Kotlin function taking a Compose Composer and a boxed int. Each call forwards every
 * captured value, followed by those two arguments, to one of three static MasonryButtonRenderer
 * methods. All fields are final and set once, so one instance always reaches the same target with
 * the same captures.
 */
package life.league.masonry.engine.node.button;

import androidx.compose.runtime.Composer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Shared lambda class; branch selects which renderer entry point is re-invoked.
public final class MasonryButtonRendererAction implements Function2 {
    public final int branch;
    public final MasonryButtonRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier state;
    public final int index;

    /**
     * Parameter order differs from field order: branch comes last, after index, so callers must
     * not swap the two ints.
     */
    public MasonryButtonRendererAction(MasonryButtonRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int index, int branch) {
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
                    // obj2 is unboxed from Integer, so a null second argument throws
                    // NullPointerException before the renderer is called.
                    int intValue = (Integer) obj2;
                    return MasonryButtonRenderer.rerenderOnChange(renderer, node, controller, state, index, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MasonryButtonRenderer.rerenderOnRetain(renderer, node, controller, state, index, composer, intValue);
                }
            // Every branch value other than 0 and 1 lands here, including negatives and numbers
            // above 2.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MasonryButtonRenderer.rerenderOnUpdate(renderer, node, controller, state, index, composer, intValue);
                }
        }
    }
}
