/*
 * Stores a CareLibrarySearchFieldRenderer together with the node, controller, modifier and changed
 * value it should render with, and calls back into the renderer when invoked with a Composer and
 * an Integer. The variant decides whether rerenderOnRetry or rerenderOnChange receives those
 * values.
 */
package life.league.healthjourney.carelibrary.components.searchField.masonry2;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class CareLibrarySearchFieldFunction implements Function2 {
    /**
     * 0 maps to rerenderOnRetry; any other number, not just 1, maps to rerenderOnChange.
     */
    public final int variant;
    public final CareLibrarySearchFieldRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier modifier;
    public final int changed;

    /**
     * The renderer comes first and the variant last; the fifth argument becomes changed, not the
     * variant.
     */
    public CareLibrarySearchFieldFunction(CareLibrarySearchFieldRenderer careLibrarySearchFieldRenderer, MasonryNode masonryNode, MasonryController masonryController, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.renderer = careLibrarySearchFieldRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.modifier = modifier;
        this.changed = i;
    }

    @Override // ol.n_2
    public final Object invoke(Object obj, Object obj2) {
        // All fields are final, so every call passes the same captured set along with whatever
        // Composer and Integer that call supplies.
        switch (this.variant) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CareLibrarySearchFieldRenderer.rerenderOnRetry(this.renderer, this.node, this.controller, this.modifier, this.changed, composer, intValue);
            }
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return CareLibrarySearchFieldRenderer.rerenderOnChange(this.renderer, this.node, this.controller, this.modifier, this.changed, composer, intValue);
            }
        }
    }
}
