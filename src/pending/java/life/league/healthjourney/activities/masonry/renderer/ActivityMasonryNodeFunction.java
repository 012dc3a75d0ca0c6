/*
 * Captures everything needed to render one masonry node again, so that a Compose callback given a
 * Composer and an int can re-enter the activity masonry renderer. The selector picks one of three
 * static renderer methods. Each receives the renderer, node, controller, modifier and index in
 * that order, followed by the Composer and the int from the call.
 */
package life.league.healthjourney.activities.masonry.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

/** Composable lambda that renders a masonry node again; the selector picks which render path runs. */
public final class ActivityMasonryNodeFunction implements Function2 {
    /**
     * 0 renders from the root, 1 renders in a pager, and any other value takes the plain
     * renderAgain path.
     */
    public final int selector;
    public final int index;
    public final MasonryController controller;
    public final MasonryNode node;
    public final ActivityMasonryRenderer renderer;
    /**
     * Holds a Modifier that is passed through unchanged to whichever render method runs.
     */
    public final Modifier scope;

    public ActivityMasonryNodeFunction(ActivityMasonryRenderer activityMasonryRenderer, MasonryNode masonryNode, MasonryController masonryController, Modifier scope, int index, int selector) {
        this.selector = selector;
        this.renderer = activityMasonryRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.scope = scope;
        this.index = index;
    }

    @Override // ol.Function2
    public final Object invoke(Object p1, Object p2) {
        int selector = this.selector;
        Composer composer = (Composer) p1;
        // The second call argument must be a non-null Integer, or unboxing fails before any render
        // path runs.
        int intValue = ((Integer) p2).intValue();
        switch (selector) {
            case 0:
                return ActivityMasonryRenderer.renderAgainFromRoot(this.renderer, this.node, this.controller, this.scope, this.index, composer, intValue);
            case 1:
                return ActivityMasonryRenderer.renderAgainInPager(this.renderer, this.node, this.controller, this.scope, this.index, composer, intValue);
            default:
                return ActivityMasonryRenderer.renderAgain(this.renderer, this.node, this.controller, this.scope, this.index, composer, intValue);
        }
    }
}
