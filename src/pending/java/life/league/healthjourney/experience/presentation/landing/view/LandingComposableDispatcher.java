/*
 * Supplies the composable body for a landing tab: invoke unboxes the Integer flags and calls the
 * care library tab for kind 0 or the progress tab for any other kind, passing the captured
 * callback first and the Composer second.
 */
package life.league.healthjourney.experience.presentation.landing.view;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LandingComposableDispatcher implements Function2 {
    // Selects which grouped lambda body this instance runs.
    public final int kind;
    /**
     * Forwarded unchanged to whichever tab renders.
     */
    public final Function1 callback;

    public LandingComposableDispatcher(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // ol.Function2
    public final Object invoke(Object composer, Object num) {
        switch (this.kind) {
            case 0:
                return JourneyExperienceLandingViewKt.careLibraryTab(this.callback, (Composer) composer, ((Integer) num).intValue());
            default:
                return JourneyExperienceLandingViewKt.progressTab(this.callback, (Composer) composer, ((Integer) num).intValue());
        }
    }
}
