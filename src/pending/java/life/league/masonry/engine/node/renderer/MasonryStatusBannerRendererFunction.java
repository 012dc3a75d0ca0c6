/*
 * Stores a MasonryStatusBannerRenderer, node, controller, modifier and changed int with a variant,
 * and exposes them as a Kotlin Function2 over a Composer and an int. Calling invoke casts those
 * two arguments and forwards them, after the captured values, to one of two static
 * MasonryStatusBannerRenderer methods. It returns that method's result.
 */
package life.league.masonry.engine.node.renderer;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class MasonryStatusBannerRendererFunction implements Function2 {
    // Selects which render lambda this instance forwards to.
    public final int variant;
    public final MasonryStatusBannerRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final androidx.compose.ui.Modifier modifier;
    public final int changed;

    /**
     * Both trailing parameters are ints, so swapping i and variant compiles but selects by the
     * changed value.
     */
    public MasonryStatusBannerRendererFunction(MasonryStatusBannerRenderer masonryStatusBannerRenderer, MasonryNode masonryNode, MasonryController masonryController, androidx.compose.ui.Modifier modifier2, int i, int variant) {
        this.variant = variant;
        this.renderer = masonryStatusBannerRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.modifier = modifier2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // 0 selects renderFromComposerFunction; any other value selects
        // renderFromRecomposeFunction.
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MasonryStatusBannerRenderer.renderFromComposerFunction(renderer, node, controller, modifier, changed, composer, intValue);
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    int intValue = (Integer) obj2;
                    return MasonryStatusBannerRenderer.renderFromRecomposeFunction(renderer, node, controller, modifier, changed, composer, intValue);
                }
        }
    }
}
