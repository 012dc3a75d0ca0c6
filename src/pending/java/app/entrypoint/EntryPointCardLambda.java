/*
 * Bundles an entry-point card renderer, node, controller, modifier and index into a two-argument
 * function called with a composer and an integer of change flags. invoke passes the captured
 * values and both arguments to one of two static render entry points on EntryPointCardRenderer,
 * chosen by kind.
 */
package app.entrypoint;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.landing.presentation.components.entrypointcard.masonry2.EntryPointCardRenderer;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class EntryPointCardLambda implements Function2 {
    public final int kind;
    public final EntryPointCardRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier state;
    public final int index;

    public EntryPointCardLambda(EntryPointCardRenderer entryPointCardRenderer, MasonryNode masonryNode, MasonryController masonryController, Modifier modifier, int index, int kind) {
        this.kind = kind;
        this.renderer = entryPointCardRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.state = modifier;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Kind 0 goes to invokeRenderFirst; any other value, not only 1, falls through to
        // invokeRenderSecond with identical arguments.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // changedArg must be a boxed Integer, or the cast throws ClassCastException before
                // rendering starts.
                return EntryPointCardRenderer.invokeRenderFirst(this.renderer, this.node, this.controller, this.state, this.index, composer, ((Integer) changedArg).intValue());
            default:
                Composer composer2 = (Composer) composerArg;
                return EntryPointCardRenderer.invokeRenderSecond(this.renderer, this.node, this.controller, this.state, this.index, composer2, ((Integer) changedArg).intValue());
        }
    }
}
