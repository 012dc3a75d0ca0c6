/*
 * Holds one of two ActivitiesTabRenderer render calls as a Function2 that takes a composer and
 * changed flags. The renderer, node, controller, modifier and index are captured at construction,
 * and invoke forwards them unchanged: kind 0 calls renderWithUpdatedFlags and any other kind calls
 * renderRecomposed.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ActivitiesTabRendererCallback implements Function2 {
    // Selects which render body invoke() runs
    public final int kind;
    public final ActivitiesTabRenderer renderer;
    public final Modifier scope;
    public final MasonryController controller;
    public final MasonryNode node;
    public final int index;

    public ActivitiesTabRendererCallback(ActivitiesTabRenderer renderer, MasonryNode node, MasonryController controller, Modifier scope, int index, int kind) {
        this.kind = kind;
        this.renderer = renderer;
        this.node = node;
        this.controller = controller;
        this.scope = scope;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Both branches pass the captured arguments in the same order after unboxing
                // changed, and differ only in the method they call.
                return ActivitiesTabRenderer.renderWithUpdatedFlags(this.renderer, this.node, this.controller, this.scope, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            default:
                return ActivitiesTabRenderer.renderRecomposed(this.renderer, this.node, this.controller, this.scope, this.index, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        }
    }
}
