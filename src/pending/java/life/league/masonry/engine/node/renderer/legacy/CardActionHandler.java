/*
 * Forwards a MasonryWidgetAction, received through a one-argument callback, to the widget-action
 * handler of one of four renderers, chosen by mode. The coroutine scope, controller and parent
 * node info are fixed at construction and handed to the selected handler together with the action.
 */
package life.league.masonry.engine.node.renderer.legacy;

import kotlin.jvm.functions.Function1;
import life.league.masonry.contract.data.MasonryWidgetAction;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.node.properties.parent.MasonryParentNodeInfo;

import kotlinx.coroutines.CoroutineScope;

public final class CardActionHandler implements Function1 {

    // Selects which renderer callback invoke() forwards to.
    public final int mode;

    public final CoroutineScope scope;

    public final MasonryController controller;

    public final MasonryParentNodeInfo parentInfo;

    /**
     * Mode is the last argument. Every field is final, so the target renderer and the captured
     * context cannot change after this runs.
     */
    public CardActionHandler(CoroutineScope coroutineScope, MasonryController masonryController, MasonryParentNodeInfo masonryParentNodeInfo, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.controller = masonryController;
        this.parentInfo = masonryParentNodeInfo;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch casts the argument to MasonryWidgetAction, so any other type throws
        // ClassCastException. Modes outside 0 to 2, such as 3 or 9, go to the small-card renderer.
        switch (this.mode) {
            case 0:
                return MasonryCTACardRenderer.onWidgetAction(this.scope, this.controller, this.parentInfo, (MasonryWidgetAction) obj);
            case 1:
                return MasonryLargeCardRenderer.onWidgetAction(this.scope, this.controller, this.parentInfo, (MasonryWidgetAction) obj);
            case 2:
                return MasonryNotificationBannerRenderer.onWidgetAction(this.scope, this.controller, this.parentInfo, (MasonryWidgetAction) obj);
            default:
                return MasonrySmallCardRenderer.onWidgetAction(this.scope, this.controller, this.parentInfo, (MasonryWidgetAction) obj);
        }
    }
}
