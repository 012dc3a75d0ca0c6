/*
 * Binds a coroutine scope, controller, vertical layout actions and node into a one-argument
 * function. It takes a string and launches an item action for it, through either the with-dividers
 * helper or the plain MasonryVerticalLayoutRendererKt helper, as fixed by the variant.
 */
package life.league.carehome.presentation.masonry.customrenderers;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import life.league.masonry.engine.node.actions.MasonryVerticalLayoutActions;
import life.league.masonry.engine.node.renderer.MasonryVerticalLayoutRendererKt;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class VerticalLayoutStringFunction implements Function1 {
    public final int variant;
    public final MasonryVerticalLayoutActions actions;
    public final MasonryNode node;
    public final MasonryController controller;
    public final CoroutineScope scope;

    public VerticalLayoutStringFunction(CoroutineScope coroutineScope, MasonryController masonryController, MasonryVerticalLayoutActions masonryVerticalLayoutActions, MasonryNode masonryNode, int i) {
        this.variant = i;
        this.scope = coroutineScope;
        this.controller = masonryController;
        this.actions = masonryVerticalLayoutActions;
        this.node = masonryNode;
    }

    @Override // ol.k_2
    public final Object invoke(Object obj) {
        // Variant 0 uses the with-dividers launchItemAction; any other value uses the plain one.
        switch (this.variant) {
            case 0:
                // The argument is cast to String, so a null passes the cast and reaches the helper
                // as null, while any non-string value throws.
                return MasonryVerticalLayoutWithDividersRendererKt.launchItemAction(this.scope, this.controller, this.actions, this.node, (String) obj);
            default:
                return MasonryVerticalLayoutRendererKt.launchItemAction(this.scope, this.controller, this.actions, this.node, (String) obj);
        }
    }
}
