/*
 * Captures a goal card renderer with its node, controller, modifier and flags and exposes them as
 * a callback of a Composer and an int. invoke casts those two arguments and passes them, after the
 * captured values, to one of two static recompose functions on GoalCardRenderer.
 */
package life.league.healthjourney.landing.presentation.components.goalcard.masonry2;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class GoalCardMasonryInvoker implements Function2 {
    public final MasonryNode node;
    public final MasonryController controller;
    public final int flags;
    public final GoalCardRenderer renderer;
    public final Modifier modifier;
    // Selects which renderer callback invoke() forwards to
    public final int variant;

    /**
     * The captured values never change after construction, so repeated invocations re-run the same
     * render with the same inputs.
     */
    public GoalCardMasonryInvoker(GoalCardRenderer goalCardRenderer, MasonryNode masonryNode, MasonryController masonryController, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.renderer = goalCardRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return GoalCardRenderer.recomposeRender(this.renderer, this.node, this.controller, this.modifier, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Variant 0 picks recomposeRender, and every other value picks recomposeRenderContent.
            default:
                return GoalCardRenderer.recomposeRenderContent(this.renderer, this.node, this.controller, this.modifier, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
