/*
 * Wraps a node, controller, renderer, modifier and two int masks. Invoking with a Composer and an
 * Integer calls either renderNodeContentEntry or renderWithThemeEntry of MasonryNodeContentKt.
 * Both receive the six captured values first and the invoke arguments last, and the chosen entry's
 * return value is passed back.
 */
package life.league.masonry.engine.ui;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.core.renderer.MasonryRenderer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class NodeContentPairLambda implements Function2 {

    public final MasonryNode node;

    public final MasonryController controller;

    public final MasonryRenderer renderer;

    public final Modifier modifier;

    public final int changed;

    /**
     * A second int captured next to changed and forwarded right after it; this class reads neither
     * value itself.
     */
    public final int defaults;

    // Chooses which of the grouped lambda bodies invoke runs.
    public final int kind;

    public NodeContentPairLambda(MasonryNode masonryNode, MasonryController masonryController, MasonryRenderer masonryRenderer, Modifier modifier, int changed, int defaults, int kind) {
        this.kind = kind;
        this.node = masonryNode;
        this.controller = masonryController;
        this.renderer = masonryRenderer;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind 0 uses the plain content entry; any other kind, for example 1, uses the themed one.
        // A null Integer fails on unboxing in either branch.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MasonryNodeContentKt.renderNodeContentEntry(this.node, this.controller, this.renderer, this.modifier, this.changed, this.defaults, composer, intValue);
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MasonryNodeContentKt.renderWithThemeEntry(this.node, this.controller, this.renderer, this.modifier, this.changed, this.defaults, composer2, intValue2);
        }
    }
}
