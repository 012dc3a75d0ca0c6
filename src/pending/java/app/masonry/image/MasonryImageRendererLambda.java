/*
 * Wraps one image render call as a two-argument function object. The constructor stores six
 * values, and invoke passes the Composer and int it receives after them. Every field is final and
 * set once, so repeated invocations pass the same captured references and differ only in the
 * Composer and int.
 */
package app.masonry.image;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.image.MasonryImageRenderer;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Captures the renderer, node, controller, state and index so a restart can repeat the same render
 * call. Kind only selects which of two restart entries runs.
 */
public final class MasonryImageRendererLambda implements Function2 {
    public final int kind;
    public final MasonryImageRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier state;
    public final int index;

    /**
     * Kind is stored first but passed last, and only invoke's switch reads it, so kind 7 behaves
     * like kind 1.
     */
    public MasonryImageRendererLambda(MasonryImageRenderer masonryImageRenderer, MasonryNode masonryNode,
                                      MasonryController masonryController, Modifier modifier, int index, int kind) {
        this.kind = kind;
        this.renderer = masonryImageRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.state = modifier;
        this.index = index;
    }

    /**
     * Both restart entries take the same argument list, so the branches differ only in the method
     * called; a null obj2 fails on intValue before either runs.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return MasonryImageRenderer.restartRender(
                    this.renderer,
                    this.node,
                    this.controller,
                    this.state,
                    this.index,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
            // Any kind other than 0 goes to restartRenderAgain.
            default:
                return MasonryImageRenderer.restartRenderAgain(
                    this.renderer,
                    this.node,
                    this.controller,
                    this.state,
                    this.index,
                    (Composer) obj,
                    ((Integer) obj2).intValue()
                );
        }
    }
}
