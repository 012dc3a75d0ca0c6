/*
 * Wraps a no-argument callback that runs the runForParent helper of one of four renderers, chosen
 * by mode, with a captured parent node info and controller. Nothing is supplied at call time, so
 * all of its input is fixed when the instance is built.
 */
package life.league.masonry.engine.node.renderer.legacy;

import kotlin.jvm.functions.Function0;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo;

public final class CardRenderThunk implements Function0 {

    // Selects which renderer callback invoke() forwards to.
    public final int mode;

    public final MasonryParentNodeInfo parentInfo;

    public final MasonryController controller;

    public CardRenderThunk(MasonryParentNodeInfo masonryParentNodeInfo, MasonryController masonryController, int i) {
        this.mode = i;
        this.parentInfo = masonryParentNodeInfo;
        this.controller = masonryController;
    }

    @Override
    public final Object invoke() {
        // Modes other than 0, 1 and 2 fall through to the small-card helper; for example, mode 5
        // behaves like mode 3.
        switch (this.mode) {
            case 0:
                return MasonryCTACardRenderer$Render$1$1$1.runForParent(this.parentInfo, this.controller);
            case 1:
                return MasonryLargeCardRenderer$Render$1$1$1.runForParent(this.parentInfo, this.controller);
            case 2:
                return MasonryNotificationBannerRenderer$Render$1$1$1.runForParent(this.parentInfo, this.controller);
            default:
                return MasonrySmallCardRenderer$Render$1$1$1.runForParent(this.parentInfo, this.controller);
        }
    }
}
