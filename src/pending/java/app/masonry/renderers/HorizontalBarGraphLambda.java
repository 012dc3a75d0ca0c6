/*
 * Packs two Compose callbacks of a horizontal bar graph renderer into one Function2 class, chosen
 * by an index fixed at construction. invoke adds the Composer and the changed flags it receives to
 * the captured renderer, node, controller, modifier and index.
 */
package app.masonry.renderers;

import life.league.aboutme.presentation.masonry.renderers.HorizontalBarGraphMasonryRenderer;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class HorizontalBarGraphLambda implements Function2 {
    /**
     * Index 0 calls recomposeContent and every other value calls recomposeRender. The insight card
     * and vertical bar stack lambdas map these the other way round, so an index cannot be copied
     * between them.
     */
    public final int switchIndex;
    public final HorizontalBarGraphMasonryRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier scope;
    public final int index;

    public HorizontalBarGraphLambda(HorizontalBarGraphMasonryRenderer renderer, MasonryNode node, MasonryController controller,
                                    Modifier scope, int index, int switchIndex) {
        this.switchIndex = switchIndex;
        this.renderer = renderer;
        this.node = node;
        this.controller = controller;
        this.scope = scope;
        this.index = index;
    }

    /**
     * Despite the names, nodeObj must be a Composer and controllerObj an Integer. The renderer
     * receives the captured node and controller fields, not these arguments.
     */
    @Override
    public final Object invoke(Object nodeObj, Object controllerObj) {
        switch (switchIndex) {
            case 0:
                return HorizontalBarGraphMasonryRenderer.recomposeContent(renderer, node, controller, scope, index, (androidx.compose.runtime.Composer) nodeObj, ((Integer) controllerObj).intValue());
            default:
                return HorizontalBarGraphMasonryRenderer.recomposeRender(renderer, node, controller, scope, index, (androidx.compose.runtime.Composer) nodeObj, ((Integer) controllerObj).intValue());
        }
    }
}
