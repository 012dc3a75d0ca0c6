/*
 * Routes a one-argument link callback to one of four renderer click handlers, chosen by the mode
 * fixed at construction. The scope, controller and unwrap info are captured once and passed
 * unchanged on every invoke, so an instance keeps the same target and context for its whole life.
 */
package life.league.masonry.engine.node.renderer.legacy;

import kotlin.jvm.functions.Function1;
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo;

import kotlinx.coroutines.CoroutineScope;

public final class BannerLinkHandler implements Function1 {

    // Selects which renderer callback invoke() forwards to.
    public final int mode;

    public final CoroutineScope scope;

    public final MasonryController controller;

    public final MasonryUnwrapInfo unwrapInfo;

    public BannerLinkHandler(CoroutineScope coroutineScope, MasonryController masonryController, MasonryUnwrapInfo masonryUnwrapInfo, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.controller = masonryController;
        this.unwrapInfo = masonryUnwrapInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any mode other than 0, 1 or 2 falls to the default branch, so mode 3 or -1 both reach
        // the stack renderer. Mode 0 casts the argument to GenesisHtmlLink and the rest cast it to
        // String; an argument of the wrong type throws ClassCastException.
        switch (this.mode) {
            case 0:
                return MasonryCarouselRenderer.onHtmlLinkClicked(this.scope, this.controller, this.unwrapInfo, (GenesisHtmlLink) obj);
            case 1:
                return MasonryHeroBannerRenderer.onLinkClicked(this.scope, this.controller, this.unwrapInfo, (String) obj);
            case 2:
                return MasonryNotificationBannerRenderer.onLinkClicked(this.scope, this.controller, this.unwrapInfo, (String) obj);
            default:
                return MasonryStackRenderer.onLinkClicked(this.scope, this.controller, this.unwrapInfo, (String) obj);
        }
    }
}
