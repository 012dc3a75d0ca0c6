/*
 * Bundles a table renderer, node, controller, modifier and key into a two-argument function that
 * is called with a composer and an integer of change flags. invoke hands everything it captured,
 * plus those two arguments, to one of two static render entry points on MasonryBasicTableRenderer,
 * chosen by kind.
 */
package app.basictable;

import androidx.compose.runtime.Composer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.basictable.MasonryBasicTableRenderer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class BasicTableCardLambda implements Function2 {
    public final int kind;
    public final MasonryBasicTableRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier state;
    public final int key;

    public BasicTableCardLambda(MasonryBasicTableRenderer masonryBasicTableRenderer, MasonryNode masonryNode, MasonryController masonryController, Modifier modifier, int key, int kind) {
        this.kind = kind;
        this.renderer = masonryBasicTableRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.state = modifier;
        this.key = key;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 goes to invokeRenderFirst; any other value, not only 1, falls through to
        // invokeRenderSecond with the same arguments.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // The second argument arrives boxed and must be an Integer, or the unboxing cast
                // throws ClassCastException.
                return MasonryBasicTableRenderer.invokeRenderFirst(this.renderer, this.node, this.controller, this.state, this.key, composer, ((Integer) changedArg).intValue());
            default:
                Composer composer2 = (Composer) composerArg;
                return MasonryBasicTableRenderer.invokeRenderSecond(this.renderer, this.node, this.controller, this.state, this.key, composer2, ((Integer) changedArg).intValue());
        }
    }
}
