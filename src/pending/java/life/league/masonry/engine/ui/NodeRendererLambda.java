/*
 * Binds a node, controller, renderer and modifier into a Function2. invoke forwards them, with the
 * Composer and int it receives, to renderBody for kind 0 or to renderWithThemeBody otherwise, both
 * in MasonryNodeContentKt. No changed mask is captured, so the int given to invoke is the only int
 * those functions get.
 */
package life.league.masonry.engine.ui;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.core.renderer.MasonryRenderer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class NodeRendererLambda implements Function2 {

    public final MasonryNode node;

    public final MasonryController controller;

    public final MasonryRenderer renderer;

    public final Modifier modifier;

    // Chooses which of the grouped lambda bodies invoke runs.
    public final int kind;

    public NodeRendererLambda(MasonryNode masonryNode, MasonryController masonryController, MasonryRenderer masonryRenderer, Modifier modifier, int kind) {
        this.kind = kind;
        this.node = masonryNode;
        this.controller = masonryController;
        this.renderer = masonryRenderer;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Any kind other than 0 reaches the themed body. A first argument that is not a Composer
        // throws ClassCastException in either branch.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MasonryNodeContentKt.renderBody(this.node, this.controller, this.renderer, this.modifier, composer, intValue);
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MasonryNodeContentKt.renderWithThemeBody(this.node, this.controller, this.renderer, this.modifier, composer2, intValue2);
        }
    }
}
