/*
 * Bundles a renderer, node, controller, modifier and flag value so that a later two-argument call
 * (a Composer and an integer) can be forwarded to one of three static
 * MasonryAppointmentCardRenderer methods. The variant set in the constructor picks the method, and
 * every captured value is final and passed unchanged on each invocation.
 */
package life.league.carehome.presentation.masonry.customrenderers;

import life.league.masonry.engine.core.controller.MasonryController;
import life.league.masonry.engine.core.node.MasonryNode;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class AppointmentCardRendererFunction implements Function2 {
    public final int variant;
    public final MasonryAppointmentCardRenderer renderer;
    public final MasonryNode node;
    public final MasonryController controller;
    public final Modifier modifier;
    public final int changedFlags;

    /**
     * The last int is the variant and the one before it the flags; swapping them at a call site
     * would route to the wrong method with the wrong flags.
     */
    public AppointmentCardRendererFunction(MasonryAppointmentCardRenderer masonryAppointmentCardRenderer, MasonryNode masonryNode, MasonryController masonryController, Modifier modifier, int i, int i2) {
        this.variant = i2;
        this.renderer = masonryAppointmentCardRenderer;
        this.node = masonryNode;
        this.controller = masonryController;
        this.modifier = modifier;
        this.changedFlags = i;
    }

    @Override // ol.n_2
    public final Object invoke(Object obj, Object obj2) {
        // 0 goes to restartRenderEarly, 1 to restartRenderMidway, and any other value, for example
        // 2, to restartRender.
        switch (this.variant) {
            case 0:
                // The stored changedFlags and the incoming integer are separate arguments, so the
                // caller's value never replaces the captured one.
                return MasonryAppointmentCardRenderer.restartRenderEarly(this.renderer, this.node, this.controller, this.modifier, this.changedFlags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return MasonryAppointmentCardRenderer.restartRenderMidway(this.renderer, this.node, this.controller, this.modifier, this.changedFlags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                return MasonryAppointmentCardRenderer.restartRender(this.renderer, this.node, this.controller, this.modifier, this.changedFlags, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
