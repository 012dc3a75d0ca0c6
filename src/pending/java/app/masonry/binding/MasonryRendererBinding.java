/*
 * Captured composable call that stores a renderer, node, controller, modifier and change flags.
 * When invoked with a Composer and an int, it forwards all of them to one of two static renderer
 * functions: $id 0 calls renderProgress and any other id calls renderProgressBody. Both branches
 * cast the first argument to Composer and unbox the second to int, so a null or wrong-typed
 * argument throws before rendering.
 */
package app.masonry.binding;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import life.league.healthjourney.campaignoverview.components.progress.masonry2.CampaignOverviewProgressRenderer;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import androidx.compose.ui.Modifier;

public final class MasonryRendererBinding implements Function2 {
    public final int $id;
    public final CampaignOverviewProgressRenderer this$0;
    public final MasonryNode $node;
    public final MasonryController $controller;
    public final Modifier $modifier;
    /**
     * The flags captured at creation, passed ahead of the composer; the int given to invoke is
     * passed separately after it.
     */
    public final int $$changed;

    public MasonryRendererBinding(CampaignOverviewProgressRenderer this$0, MasonryNode node, MasonryController controller, Modifier modifier, int changed, int id) {
        super();
        this.$id = id;
        this.this$0 = this$0;
        this.$node = node;
        this.$controller = controller;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object $this$, Object $changed) {
        switch (this.$id) {
            case 0: {
                Composer composer = (Composer) $this$;
                int intValue = (Integer) $changed;
                return CampaignOverviewProgressRenderer.renderProgress(this.this$0, this.$node, this.$controller, this.$modifier, this.$$changed, composer, intValue);
            }
            default: {
                Composer composer = (Composer) $this$;
                int intValue = (Integer) $changed;
                return CampaignOverviewProgressRenderer.renderProgressBody(this.this$0, this.$node, this.$controller, this.$modifier, this.$$changed, composer, intValue);
            }
        }
    }
}
