/*
 * Packs the render and content Compose callbacks of an insight card renderer into one Function2
 * class, chosen by an index fixed at construction. invoke adds the Composer and changed flags it
 * receives to the captured renderer, node, controller, modifier and index.
 */
package app.masonry.renderers;

import life.league.aboutme.presentation.masonry.renderers.InsightCardMasonryRenderer;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class InsightCardLambda implements Function2 {
    /**
     * Index 0 calls recomposeRender and every other value calls recomposeContent, which is the
     * reverse of the horizontal bar graph lambda.
     */
    public final int switchIndex;
    public final InsightCardMasonryRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier scope;
    public final int index;

    public InsightCardLambda(InsightCardMasonryRenderer renderer, MasonryNode node, MasonryController controller,
                             Modifier scope, int index, int switchIndex) {
        this.switchIndex = switchIndex;
        this.renderer = renderer;
        this.node = node;
        this.controller = controller;
        this.scope = scope;
        this.index = index;
    }

    /**
     * nodeObj must be a Composer and controllerObj an Integer, otherwise the cast or the unboxing
     * throws before the renderer runs.
     */
    @Override
    public final Object invoke(Object nodeObj, Object controllerObj) {
        switch (switchIndex) {
            case 0:
                return InsightCardMasonryRenderer.recomposeRender(renderer, node, controller, scope, index, (androidx.compose.runtime.Composer) nodeObj, ((Integer) controllerObj).intValue());
            default:
                return InsightCardMasonryRenderer.recomposeContent(renderer, node, controller, scope, index, (androidx.compose.runtime.Composer) nodeObj, ((Integer) controllerObj).intValue());
        }
    }
}
