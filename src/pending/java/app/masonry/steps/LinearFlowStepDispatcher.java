/*
 * Wraps three static MasonryLinearFlowStepRenderer calls as one Function2 so that the step can be
 * passed where a composable lambda taking a composer and a changed value is expected. The
 * constructor fixes every argument, and invoke picks the call by selector, forwarding the five
 * captured values followed by the composer and the unboxed changed flags.
 */
package app.masonry.steps;

import androidx.compose.runtime.Composer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.linearflowstep.MasonryLinearFlowStepRenderer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/**
 * Captures renderer, node, controller, state and flags and forwards them to the
 * MasonryLinearFlowStepRenderer composable picked by the selector.
 */
public final class LinearFlowStepDispatcher implements Function2 {
    public final int selector;
    public final MasonryLinearFlowStepRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    /**
     * Despite its name, this field holds a Modifier, and it is passed as the fourth argument to
     * each render call.
     */
    public final Modifier state;
    /**
     * Captured once at construction and passed as an int just before the composer, kept separate
     * from the changed value that arrives on each invoke.
     */
    public final int flags;

    public LinearFlowStepDispatcher(MasonryLinearFlowStepRenderer renderer,
                                     MasonryNode node,
                                     MasonryController controller,
                                     Modifier state,
                                     int flags,
                                     int selector) {
        this.selector = selector;
        this.renderer = renderer;
        this.node = node;
        this.controller = controller;
        this.state = state;
        this.flags = flags;
    }

    /**
     * composer must be a Composer and changed a non-null Integer, otherwise the cast or the
     * unboxing throws before any render call runs.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only 0 and 1 are matched explicitly.
        switch (this.selector) {
            case 0:
                // For example, selector 0 calls renderOnce, 1 calls renderAgain, and 2 reaches
                // renderRetry through the default branch.
                return MasonryLinearFlowStepRenderer.renderOnce(this.renderer, this.node,
                        this.controller, this.state, this.flags, (Composer) composer,
                        ((Integer) changed).intValue());
            case 1:
                return MasonryLinearFlowStepRenderer.renderAgain(this.renderer, this.node,
                        this.controller, this.state, this.flags, (Composer) composer,
                        ((Integer) changed).intValue());
            // Any other selector, including negatives, reaches renderRetry, so a mistyped selector
            // retries silently instead of failing.
            default:
                return MasonryLinearFlowStepRenderer.renderRetry(this.renderer, this.node,
                        this.controller, this.state, this.flags, (Composer) composer,
                        ((Integer) changed).intValue());
        }
    }
}
