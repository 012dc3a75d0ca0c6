/*
 * Forwards a two-argument call to one of two static methods on MasonryAppointmentCardRenderer,
 * picked by the variant fixed at construction; the captured renderer and card data go along with
 * the incoming Composer and integer.
 */
package life.league.carehome.presentation.masonry.customrenderers;

import kotlin.jvm.functions.Function2;

public final class AppointmentCardFunction implements Function2 {
    public final int variant;
    public final MasonryAppointmentCardRenderer renderer;
    public final AppointmentCardData data;

    public AppointmentCardFunction(MasonryAppointmentCardRenderer masonryAppointmentCardRenderer, AppointmentCardData appointmentCardData, int i) {
        this.variant = i;
        this.renderer = masonryAppointmentCardRenderer;
        this.data = appointmentCardData;
    }

    @Override // ol.n_2
    public final Object invoke(Object obj, Object obj2) {
        // Variant 0 selects restartRenderAppointment; any other value, such as 1 or -3, falls to
        // restartDetailedAppointmentIcon.
        switch (this.variant) {
            case 0:
                // obj must be a Composer and obj2 a non-null Integer, otherwise the cast or the
                // unboxing throws before the renderer runs.
                return MasonryAppointmentCardRenderer.restartRenderAppointment(this.renderer, this.data, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                return MasonryAppointmentCardRenderer.restartDetailedAppointmentIcon(this.renderer, this.data, (androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
