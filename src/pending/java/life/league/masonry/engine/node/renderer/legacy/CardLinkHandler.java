/*
 * Dispatches a String link from a one-argument callback to the link handler of one of eight card
 * or progress renderers, chosen by mode. Each handler receives the same captured scope,
 * controller, unwrap info and screen analytics, followed by the link. The two constructors differ
 * only in parameter order and leave the instance in the same state.
 */
package life.league.masonry.engine.node.renderer.legacy;

import kotlin.jvm.functions.Function1;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.node.renderer.unwrap.MasonryUnwrapInfo;
import life.league.masonry.legacy.analytics.MasonryScreenAnalytics;

import kotlinx.coroutines.CoroutineScope;

public final class CardLinkHandler implements Function1 {

    // Selects which renderer callback invoke() forwards to.
    public final int mode;

    public final CoroutineScope scope;

    public final MasonryController controller;

    public final MasonryUnwrapInfo unwrapInfo;

    public final MasonryScreenAnalytics analytics;

    /**
     * Argument order is scope, controller, unwrap info, analytics and then mode. Every field is
     * final, so the captured context is set once here.
     */
    public CardLinkHandler(CoroutineScope coroutineScope, MasonryController masonryController, MasonryUnwrapInfo masonryUnwrapInfo, MasonryScreenAnalytics masonryScreenAnalytics, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.controller = masonryController;
        this.unwrapInfo = masonryUnwrapInfo;
        this.analytics = masonryScreenAnalytics;
    }

    /**
     * Sets the same fields as the first constructor, but takes unwrap info and analytics before
     * the controller. Because those three parameters have distinct types, passing them in the
     * other constructor's order does not compile here.
     */
    public CardLinkHandler(CoroutineScope coroutineScope, MasonryUnwrapInfo masonryUnwrapInfo, MasonryScreenAnalytics masonryScreenAnalytics, MasonryController masonryController, int i) {
        this.mode = i;
        this.scope = coroutineScope;
        this.unwrapInfo = masonryUnwrapInfo;
        this.analytics = masonryScreenAnalytics;
        this.controller = masonryController;
    }

    @Override
    public final Object invoke(Object obj) {
        // Modes 0 through 6 each name a renderer; 7 and any other value, including negatives,
        // reach the XS card handler. Every branch casts the argument to String, so a non-String
        // argument throws ClassCastException, while a null passes the cast unchanged.
        switch (this.mode) {
            case 0:
                return MasonryCTACardRenderer.onLinkClicked(this.scope, this.controller, this.unwrapInfo, this.analytics, (String) obj);
            case 1:
                return MasonryLargeCardRenderer.onLinkClicked(this.scope, this.controller, this.unwrapInfo, this.analytics, (String) obj);
            case 2:
                return MasonryNotificationCardRenderer.onLinkClicked(this.scope, this.controller, this.unwrapInfo, this.analytics, (String) obj);
            case 3:
                return MasonryProgressBarRenderer.onLinkClicked(this.scope, this.controller, this.unwrapInfo, this.analytics, (String) obj);
            case 4:
                return MasonryProgressRingRenderer.onLinkClicked(this.scope, this.controller, this.unwrapInfo, this.analytics, (String) obj);
            case 5:
                return MasonrySmallCardRenderer.onLinkClicked(this.scope, this.controller, this.unwrapInfo, this.analytics, (String) obj);
            case 6:
                return MasonryTwoUpCardRenderer.onLinkClicked(this.scope, this.controller, this.unwrapInfo, this.analytics, (String) obj);
            default:
                return MasonryXSCardRenderer.onLinkClicked(this.scope, this.controller, this.unwrapInfo, this.analytics, (String) obj);
        }
    }
}
