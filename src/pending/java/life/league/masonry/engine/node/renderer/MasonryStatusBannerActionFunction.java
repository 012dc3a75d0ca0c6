/*
 * Packages a coroutine scope, a one-argument callback, a controller, a MasonryStatusBannerActions
 * object and a node as a no-argument Kotlin Function0. Calling invoke takes nothing at call time.
 * It passes those five captured values, in constructor order, to one of two static
 * MasonryStatusBannerRenderer methods chosen by variant, and returns that method's result.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.actions.MasonryStatusBannerActions;
import kotlin.jvm.functions.Function0;

public final class MasonryStatusBannerActionFunction implements Function0 {
    // Selects which action lambda this instance forwards to.
    public final int variant;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final kotlin.jvm.functions.Function1 callback;
    public final MasonryController controller;
    public final MasonryStatusBannerActions actions;
    public final MasonryNode node;

    public MasonryStatusBannerActionFunction(kotlinx.coroutines.CoroutineScope coroutineScope, kotlin.jvm.functions.Function1 function1, MasonryController masonryController, MasonryStatusBannerActions masonryStatusBannerActions, MasonryNode masonryNode, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.callback = function1;
        this.controller = masonryController;
        this.actions = masonryStatusBannerActions;
        this.node = masonryNode;
    }

    @Override
    public final Object invoke() {
        // Variant 0 maps to renderFunction$lambda$3$renderFunction, and every other value maps to
        // renderFunction$lambda$1$renderFunction. The variant number does not follow the digits in
        // those names.
        switch (this.variant) {
            case 0:
                return MasonryStatusBannerRenderer.renderFunction$lambda$3$renderFunction(scope, callback, controller, actions, node);
            default:
                return MasonryStatusBannerRenderer.renderFunction$lambda$1$renderFunction(scope, callback, controller, actions, node);
        }
    }
}
