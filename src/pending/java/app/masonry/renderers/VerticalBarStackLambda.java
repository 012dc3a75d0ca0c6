/*
 * Packs the render and content Compose callbacks of a vertical bar stack graph renderer into one
 * Function2 class, chosen by an index fixed at construction. invoke adds the Composer and changed
 * flags it receives to the captured renderer, node, controller, modifier and index.
 */
package app.masonry.renderers;

import life.league.aboutme.presentation.masonry.renderers.VerticalBarStackGraphMasonryRenderer;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class VerticalBarStackLambda implements Function2 {
    /**
     * Index 0 calls recomposeRender and every other value calls recomposeContent, which matches
     * the insight card lambda and is the reverse of the horizontal bar graph one.
     */
    public final int switchIndex;
    public final VerticalBarStackGraphMasonryRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier scope;
    public final int index;

    public VerticalBarStackLambda(VerticalBarStackGraphMasonryRenderer renderer, MasonryNode node, MasonryController controller,
                                  Modifier scope, int index, int switchIndex) {
        this.switchIndex = switchIndex;
        this.renderer = renderer;
        this.node = node;
        this.controller = controller;
        this.scope = scope;
        this.index = index;
    }

    /**
     * nodeObj must be a Composer and controllerObj an Integer. The renderer receives the captured
     * node and controller fields, not these arguments.
     */
    @Override
    public final Object invoke(Object nodeObj, Object controllerObj) {
        switch (switchIndex) {
            case 0:
                return VerticalBarStackGraphMasonryRenderer.recomposeRender(renderer, node, controller, scope, index, (androidx.compose.runtime.Composer) nodeObj, ((Integer) controllerObj).intValue());
            default:
                return VerticalBarStackGraphMasonryRenderer.recomposeContent(renderer, node, controller, scope, index, (androidx.compose.runtime.Composer) nodeObj, ((Integer) controllerObj).intValue());
        }
    }
}
