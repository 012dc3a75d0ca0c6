/*
 * Captures a MasonryVerticalLayoutWithDividersRenderer with its node, controller, modifier and
 * flags. On a two-argument call it forwards these, plus the given Composer and integer, to one of
 * three static renderer methods. The variant fixed at construction is the only thing that changes
 * which method runs, and the same instance can be invoked repeatedly with the same captures.
 */
package life.league.carehome.presentation.masonry.customrenderers;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class VerticalLayoutWithDividersFunction implements Function2 {
    public final int variant;
    public final MasonryVerticalLayoutWithDividersRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * i is stored as changedFlags and i2 as the variant, so the flags argument precedes the
     * variant.
     */
    public VerticalLayoutWithDividersFunction(MasonryVerticalLayoutWithDividersRenderer masonryVerticalLayoutWithDividersRenderer, MasonryNode masonryNode, MasonryController masonryController, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.renderer = masonryVerticalLayoutWithDividersRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override // ol.n_2
    public final Object invoke(Object obj, Object obj2) {
        // 0 maps to restartRenderEarly, 1 to restartRenderMidway, and anything else, for example 2
        // or -1, to restartRender.
        switch (this.variant) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer, or the cast or unboxing
                // throws.
                return MasonryVerticalLayoutWithDividersRenderer.restartRenderEarly(this.renderer, this.node, this.controller, this.modifier, this.changedFlags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MasonryVerticalLayoutWithDividersRenderer.restartRenderMidway(this.renderer, this.node, this.controller, this.modifier, this.changedFlags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                return MasonryVerticalLayoutWithDividersRenderer.restartRender(this.renderer, this.node, this.controller, this.modifier, this.changedFlags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
