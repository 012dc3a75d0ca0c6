/*
 * Holds a ChevronCardRenderer with the node, controller, modifier and flags it needs, and on each
 * two-argument call forwards them, plus the supplied Composer and integer, to one of two static
 * ChevronCardRenderer methods picked by the fixed variant.
 */
package life.league.carehome.presentation.masonry.customrenderers;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ChevronCardRendererFunction implements Function2 {
    public final int variant;
    public final ChevronCardRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * Argument i becomes changedFlags and i2 becomes the variant, in that order.
     */
    public ChevronCardRendererFunction(ChevronCardRenderer chevronCardRenderer, MasonryNode masonryNode, MasonryController masonryController, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.renderer = chevronCardRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override // ol.n_2
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 reaches restartRenderEarly; 1 or any other value reaches restartRender.
        switch (this.variant) {
            case 0:
                // A null second argument fails on unboxing before the renderer is called.
                return ChevronCardRenderer.restartRenderEarly(this.renderer, this.node, this.controller, this.modifier, this.changedFlags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                return ChevronCardRenderer.restartRender(this.renderer, this.node, this.controller, this.modifier, this.changedFlags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
