/*
 * Captures a notification banner render call so it can be run again through a two-argument
 * callback that supplies a Composer and an int. invoke passes the captured renderer, node,
 * controller, modifier and changed value, then the call-time Composer and int, to one of three
 * static methods on MasonryNotificationBannerRenderer. Mode, fixed at construction, picks the
 * method.
 */
package life.league.masonry.engine.node.renderer.legacy;

import kotlin.jvm.functions.Function2;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

public final class NotificationBannerLambda implements Function2 {

    public final MasonryNotificationBannerRenderer renderer;

    public final MasonryNode node;

    public final MasonryController controller;

    public final androidx.compose.ui.Modifier modifier;

    public final int changed;

    // Selects which renderer callback invoke() forwards to.
    public final int mode;

    /**
     * Go by the assignments, not the parameter names: the fifth argument, childDepth, is stored as
     * changed and only passed through, while the sixth, rerenderBits, becomes mode and chooses the
     * branch in invoke. Both are ints, so swapping them compiles without error.
     */
    public NotificationBannerLambda(
        MasonryNotificationBannerRenderer renderer,
        MasonryNode node,
        MasonryController controller,
        androidx.compose.ui.Modifier modifier,
        int childDepth,
        int rerenderBits
    ) {
        this.renderer = renderer;
        this.node = node;
        this.controller = controller;
        this.modifier = modifier;
        this.changed = childDepth;
        this.mode = rerenderBits;
    }

    /**
     * The parameter named $changed is the call-time int. It is unboxed and passed last, after the
     * captured changed value, so the target receives two separate ints.
     */
    @Override
    public final Object invoke(Object composer, Object $changed) {
        // Mode 0 and 1 select the first two methods; any other value, for example 2 or -3, selects
        // the third.
        switch (this.mode) {
            case 0:
                // The composer argument is cast to Composer, so any other type throws
                // ClassCastException. A null $changed throws NullPointerException when unboxed.
                return MasonryNotificationBannerRenderer.restartRenderFirst(
                    this.renderer,
                    this.node,
                    this.controller,
                    this.modifier,
                    this.changed,
                    (androidx.compose.runtime.Composer) composer,
                    ((Integer) $changed).intValue()
                );
            case 1:
                return MasonryNotificationBannerRenderer.restartRenderSecond(
                    this.renderer,
                    this.node,
                    this.controller,
                    this.modifier,
                    this.changed,
                    (androidx.compose.runtime.Composer) composer,
                    ((Integer) $changed).intValue()
                );
            default:
                return MasonryNotificationBannerRenderer.restartRenderThird(
                    this.renderer,
                    this.node,
                    this.controller,
                    this.modifier,
                    this.changed,
                    (androidx.compose.runtime.Composer) composer,
                    ((Integer) $changed).intValue()
                );
        }
    }
}
