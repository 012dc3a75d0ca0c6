/*
 * Captures a progress ring render call so it can be run again through a two-argument callback that
 * supplies a Composer and an int. invoke forwards the captured renderer, node, controller,
 * modifier and changed value, then the call-time Composer and int, to one of three static methods
 * on MasonryProgressRingRenderer chosen by mode.
 */
package life.league.masonry.engine.node.renderer.legacy;

import kotlin.jvm.functions.Function2;
import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

public final class ProgressRingLambda implements Function2 {

    public final MasonryProgressRingRenderer renderer;

    public final MasonryNode node;

    public final MasonryController controller;

    public final androidx.compose.ui.Modifier modifier;

    public final int changed;

    // Selects which renderer callback invoke() forwards to.
    public final int mode;

    /**
     * The sixth argument is the branch selector and the fifth is passed through as changed; both
     * are ints, so a swapped call still compiles.
     */
    public ProgressRingLambda(MasonryProgressRingRenderer renderer, MasonryNode node, MasonryController controller, androidx.compose.ui.Modifier modifier, int $changed1, int $default) {
        this.renderer = renderer;
        this.node = node;
        this.controller = controller;
        this.modifier = modifier;
        this.changed = $changed1;
        this.mode = $default;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Modes 0 and 1 select the first two methods; every other value selects the third. A null
        // second argument throws NullPointerException when unboxed.
        switch (this.mode) {
            case 0:
                return MasonryProgressRingRenderer.restartRenderFirst(this.renderer, this.node, this.controller, this.modifier, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MasonryProgressRingRenderer.restartRenderSecond(this.renderer, this.node, this.controller, this.modifier, this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                return MasonryProgressRingRenderer.restartRenderThird(this.renderer, this.node, this.controller, this.modifier,this.changed, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
