/*
 * Turns a no-argument callback into one of four launch calls that start layout or header actions
 * for a node. Two variants use the with-dividers helpers and two use
 * MasonryVerticalLayoutRendererKt. Each receives the same captured coroutine scope, controller,
 * actions and node, and the helper's result is returned as is.
 */
package life.league.carehome.presentation.masonry.customrenderers;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.actions.MasonryVerticalLayoutActions;
import life.league.masonry.engine.node.renderer.MasonryVerticalLayoutRendererKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

public final class VerticalLayoutActionsFunction implements Function0 {
    public final int variant;
    public final MasonryVerticalLayoutActions actions;
    public final MasonryNode node;
    public final MasonryController controller;
    public final CoroutineScope scope;

    /**
     * Parameter order differs from field order: scope, controller, actions and node come first,
     * and the variant comes last.
     */
    public VerticalLayoutActionsFunction(CoroutineScope coroutineScope, MasonryController masonryController, MasonryVerticalLayoutActions masonryVerticalLayoutActions, MasonryNode masonryNode, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.controller = masonryController;
        this.actions = masonryVerticalLayoutActions;
        this.node = masonryNode;
    }

    @Override // ol.a_2
    public final Object invoke() {
        // 0 and 1 go to the with-dividers layout and header launchers, 2 to the plain layout
        // launcher, and any other value, such as 3 or 7, to the plain header launcher.
        switch (this.variant) {
            case 0:
                // Whatever the launch helper returns is handed back unchanged to the caller of
                // invoke.
                return MasonryVerticalLayoutWithDividersRendererKt.launchLayoutAction(this.scope, this.controller, this.actions, this.node);
            case 1:
                return MasonryVerticalLayoutWithDividersRendererKt.launchHeaderAction(this.scope, this.controller, this.actions, this.node);
            case 2:
                return MasonryVerticalLayoutRendererKt.launchLayoutAction(this.scope, this.controller, this.actions, this.node);
            default:
                return MasonryVerticalLayoutRendererKt.launchHeaderAction(this.scope, this.controller, this.actions, this.node);
        }
    }
}
