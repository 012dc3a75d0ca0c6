/*
 * Stores one MasonryRootLoaderRenderer together with a node, controller, modifier and change mask.
 * When called with a Composer and an Integer, it passes all of them to one of two static render
 * methods. Every field is final, so the lambdaId given at construction fixes which method an
 * instance calls for its whole life.
 */
package life.league.masonry.engine.node.renderer.legacy;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

// Restart lambda for MasonryRootLoaderRenderer; lambdaId picks which render body to re-run.
public final class RootLoaderRowFunction implements kotlin.jvm.functions.Function2 {
    public final int lambdaId;
    public final MasonryRootLoaderRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    public RootLoaderRowFunction(MasonryRootLoaderRenderer renderer, MasonryNode node, MasonryController controller, androidx.compose.ui.Modifier modifier, int changed, int lambdaId) {
        this.lambdaId = lambdaId;
        this.renderer = renderer;
        this.node = node;
        this.controller = controller;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only 0 selects renderRetry. Every other value, including negatives such as -1 or larger
        // ids such as 5, falls through to renderLoaded.
        switch (this.lambdaId) {
            case 0:
                // The casts throw ClassCastException if the caller passes anything other than a
                // Composer and an Integer.
                return MasonryRootLoaderRenderer.renderRetry(renderer, node, controller, modifier, changed, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
            default:
                return MasonryRootLoaderRenderer.renderLoaded(renderer, node, controller, modifier, changed, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
        }
    }
}
