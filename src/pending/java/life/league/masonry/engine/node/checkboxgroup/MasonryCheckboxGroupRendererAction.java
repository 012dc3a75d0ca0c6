/*
 * Binds a checkbox-group renderer to one node, controller, Modifier and index, and exposes the
 * binding as a Function2 over a Composer and a boxed int. invoke casts both arguments and passes
 * them, after the five captured values, to one of three static MasonryCheckboxGroupRenderer
 * methods chosen by branch. Nothing is computed here; the return value is whatever the chosen
 * static method returns.
 */
package life.league.masonry.engine.node.checkboxgroup;

import androidx.compose.runtime.Composer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Shared lambda class; branch selects which renderer entry point is re-invoked.
public final class MasonryCheckboxGroupRendererAction implements Function2 {
    public final int branch;
    public final MasonryCheckboxGroupRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier state;
    public final int index;

    /**
     * branch is the last parameter even though it is the first field; index and branch are both
     * int, so a swapped call still compiles.
     */
    public MasonryCheckboxGroupRendererAction(MasonryCheckboxGroupRenderer renderer, MasonryNode node, MasonryController controller, Modifier state, int index, int branch) {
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
                    // Unboxing obj2 throws NullPointerException on null, and the cast throws
                    // ClassCastException if it is not an Integer.
                    int intValue = (Integer) obj2;
                    return MasonryCheckboxGroupRenderer.recomposeRenderGroup(renderer, node, controller, state, index, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MasonryCheckboxGroupRenderer.recomposeRenderItems(renderer, node, controller, state, index, composer, intValue);
                }
            // Reached for any branch except 0 and 1; with branch 5, for example,
            // recomposeRenderContent runs.
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MasonryCheckboxGroupRenderer.recomposeRenderContent(renderer, node, controller, state, index, composer, intValue);
                }
        }
    }
}
