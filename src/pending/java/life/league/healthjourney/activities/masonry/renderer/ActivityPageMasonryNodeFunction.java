/*
 * Captures a page masonry renderer, node, controller, modifier and index so that a two-argument
 * Compose callback can re-render that node. The selector chooses between rendering from the root
 * and the plain render path. Both receive the captured values first, then the Composer and int
 * given at call time.
 */
package life.league.healthjourney.activities.masonry.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/** Composable lambda that renders a page masonry node again; the selector picks which render path runs. */
public final class ActivityPageMasonryNodeFunction implements Function2 {
    /**
     * 0 selects renderAgainFromRoot, and every other value selects renderAgain. Unlike the
     * activity renderer's callback, there is no pager branch here.
     */
    public final int selector;
    public final int index;
    public final MasonryController controller;
    public final MasonryNode node;
    public final ActivityPageMasonryRenderer renderer;
    public final Modifier scope;

    public ActivityPageMasonryNodeFunction(ActivityPageMasonryRenderer activityPageMasonryRenderer, MasonryNode masonryNode, MasonryController masonryController, Modifier scope, int index, int selector) {
        this.selector = selector;
        this.renderer = activityPageMasonryRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.scope = scope;
        this.index = index;
    }

    @Override // ol.Function2
    public final Object invoke(Object p1, Object p2) {
        int selector = this.selector;
        Composer composer = (Composer) p1;
        // A null or non-Integer second argument fails here, before either render path is reached.
        int intValue = ((Integer) p2).intValue();
        switch (selector) {
            case 0:
                return ActivityPageMasonryRenderer.renderAgainFromRoot(this.renderer, this.node, this.controller, this.scope, this.index, composer, intValue);
            default:
                return ActivityPageMasonryRenderer.renderAgain(this.renderer, this.node, this.controller, this.scope, this.index, composer, intValue);
        }
    }
}
