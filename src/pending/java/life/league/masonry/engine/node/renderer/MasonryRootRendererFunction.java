/*
 * Turns a MasonryRootRenderer, node, controller, modifier and changed int into a Kotlin Function2
 * that takes a Composer and an int. The constructor captures everything plus a variant. Calling
 * invoke casts the two call-time arguments and forwards all seven values to one of three static
 * MasonryRootRenderer methods, returning that method's result unchanged.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class MasonryRootRendererFunction implements Function2 {
    // Selects which render lambda this instance forwards to.
    public final int variant;
    public final MasonryRootRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final androidx.compose.ui.Modifier modifier;
    /**
     * Passed as the fifth argument on every branch. It is separate from the int that invoke
     * receives, which follows the Composer.
     */
    public final int changed;

    /**
     * The changed int comes before variant; swapping the two at a call site would compile but
     * change which branch runs.
     */
    public MasonryRootRendererFunction(MasonryRootRenderer masonryRootRenderer, MasonryNode masonryNode, MasonryController masonryController, androidx.compose.ui.Modifier modifier2, int i, int variant) {
        this.variant = variant;
        this.renderer = masonryRootRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Variants 0 and 1 have dedicated targets. Every other value, for example 2 or 7, reaches
        // recomposeRenderFunction through the default branch.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MasonryRootRenderer.renderFromComposerFunction(renderer, node, controller, modifier, changed, composer, intValue);
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MasonryRootRenderer.renderFromRecomposeFunction(renderer, node, controller, modifier, changed, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MasonryRootRenderer.recomposeRenderFunction(renderer, node, controller, modifier, changed, composer, intValue);
                }
        }
    }
}
