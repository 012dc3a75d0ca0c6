/*
 * Bundles a carousel renderer with a node, controller, modifier and flags so they can be handed on
 * as a two-argument callback that takes a Composer and an int. invoke casts those two arguments
 * and passes them, after the captured values, to one of three static recompose functions on
 * RewardProgramsCarouselRenderer, chosen by variant.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class RewardProgramsCarouselInvoker implements Function2 {
    public final MasonryController controller;
    public final Modifier modifier;
    public final MasonryNode node;
    public final int flags;
    public final RewardProgramsCarouselRenderer renderer;
    // Selects which renderer callback invoke() forwards to
    public final int variant;

    /**
     * Every field is set once here and never changes, so each call to invoke reuses the same
     * captured values, and flags goes through unchanged as the fifth argument.
     */
    public RewardProgramsCarouselInvoker(RewardProgramsCarouselRenderer rewardsProgramCarouselRenderer, MasonryNode masonryNode, MasonryController masonryController, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.renderer = rewardsProgramCarouselRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.modifier = modifier;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // obj2 must be a boxed Integer, since unboxing a null here would throw
                // NullPointerException before the renderer is reached.
                return RewardProgramsCarouselRenderer.recomposeRender(this.renderer, this.node, this.controller, this.modifier, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return RewardProgramsCarouselRenderer.recomposeRenderContent(this.renderer, this.node, this.controller, this.modifier, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            // Any variant other than 0 or 1, for example 2 or -1, reaches recomposeRenderEmpty.
            default:
                return RewardProgramsCarouselRenderer.recomposeRenderEmpty(this.renderer, this.node, this.controller, this.modifier, this.flags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
