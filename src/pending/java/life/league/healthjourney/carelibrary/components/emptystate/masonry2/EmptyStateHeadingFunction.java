/*
 * Binds an EmptyStateHeadingRenderer to a node, controller, modifier and changed value, and
 * exposes them as a two-argument function of a Composer and an Integer. On invoke it forwards
 * everything to one of two static EmptyStateHeadingRenderer methods chosen by the variant number.
 */
package life.league.healthjourney.carelibrary.components.emptystate.masonry2;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class EmptyStateHeadingFunction implements Function2 {
    /**
     * Zero selects recomposeRenderAlt; every other value selects recomposeRender, so the plain
     * render path is the non-zero one.
     */
    public final int variant;
    public final EmptyStateHeadingRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier modifier;
    public final int changed;

    public EmptyStateHeadingFunction(EmptyStateHeadingRenderer emptyStateHeadingRenderer, MasonryNode masonryNode, MasonryController masonryController, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.renderer = emptyStateHeadingRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // ol.n_2
    public final Object invoke(Object obj, Object obj2) {
        // The Composer cast and Integer unboxing happen before the renderer call, so a wrong
        // argument type or a null integer fails here rather than inside the renderer.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return EmptyStateHeadingRenderer.recomposeRenderAlt(this.renderer, this.node, this.controller, this.modifier, this.changed, composer, intValue);
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return EmptyStateHeadingRenderer.recomposeRender(this.renderer, this.node, this.controller, this.modifier, this.changed, composer, intValue);
            }
        }
    }
}
