/*
 * Wraps one of two renderer entry points as a two-argument composable callback. The constructor
 * captures the renderer, node, controller, modifier and flags, and kind picks the entry point: 0
 * calls renderBannerContent and any other value calls renderBannerContentAlt. Both receive the
 * same captured values plus the call's Composer and its second argument unboxed to int, which
 * therefore must be a non-null Integer.
 */
package herobanner;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import life.league.healthjourney.carelibrary.components.herobanner.masonry2.CareLibraryHeroBannerRenderer;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;
import androidx.compose.ui.Modifier;

public final class HeroBannerRenderAction implements Function2 {
    public final int kind;
    public final CareLibraryHeroBannerRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier modifier;
    public final int flags;

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The result of the render call is returned unchanged.
                return CareLibraryHeroBannerRenderer.renderBannerContent(this.renderer, this.node, this.controller, this.modifier, this.flags, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return CareLibraryHeroBannerRenderer.renderBannerContentAlt(this.renderer, this.node, this.controller, this.modifier, this.flags, (Composer) obj, ((Integer) obj2).intValue());
        }
    }

    /**
     * The flags come fifth and the kind last; swapping them would select the wrong branch and pass
     * the wrong flags.
     */
    public HeroBannerRenderAction(CareLibraryHeroBannerRenderer careLibraryHeroBannerRenderer, MasonryNode masonryNode, MasonryController masonryController, Modifier modifier2, int i, int i2) {
        this.kind = i2;
        this.renderer = careLibraryHeroBannerRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.modifier = modifier2;
        this.flags = i;
    }
}
