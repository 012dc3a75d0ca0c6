/*
 * Wraps a call into MasonrySelectInputRenderer as a Kotlin Function2 that takes a Composer and an
 * Integer. The constructor fixes the renderer, node, controller, modifier and changed mask. Each
 * invoke forwards those five values, followed by the Composer and int it receives, to one of three
 * static entry points picked by kind, and returns whatever that entry returns.
 */
package life.league.masonry.engine.node.selectinput;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class SelectInputBlockLambda implements Function2 {

    public final MasonrySelectInputRenderer renderer;

    public final MasonryNode node;

    public final MasonryController controller;

    public final Modifier modifier;

    /**
     * Fixed at construction and sent to the entry on every call, together with the separate
     * per-call int that invoke unboxes from its second argument.
     */
    public final int changed;

    // Chooses which of the grouped lambda bodies invoke runs.
    public final int kind;

    public SelectInputBlockLambda(MasonrySelectInputRenderer masonrySelectInputRenderer, MasonryNode masonryNode, MasonryController masonryController, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.renderer = masonrySelectInputRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind 0 selects the first entry and 1 the second; any other value, such as 2 or -1,
        // reaches the third. obj must be a Composer and obj2 a non-null Integer, or the cast or
        // unboxing throws before any entry is called.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MasonrySelectInputRenderer.renderSelectInputFirstEntry(this.renderer, this.node, this.controller, this.modifier, this.changed, composer, intValue);
            case 1:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MasonrySelectInputRenderer.renderSelectInputSecondEntry(this.renderer, this.node, this.controller, this.modifier, this.changed, composer2, intValue2);
            default:
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                return MasonrySelectInputRenderer.renderSelectInputThirdEntry(this.renderer, this.node, this.controller, this.modifier, this.changed, composer3, intValue3);
        }
    }
}
