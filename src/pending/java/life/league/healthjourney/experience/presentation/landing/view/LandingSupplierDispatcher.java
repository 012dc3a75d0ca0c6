/*
 * Turns a captured callback into a no-argument click handler for the landing header: kinds 0 to 2
 * forward to the points dashboard, back button and my dashboard handlers, and every other kind
 * goes to the my profile handler.
 */
package life.league.healthjourney.experience.presentation.landing.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LandingSupplierDispatcher implements Function0 {
    // Selects which grouped lambda body this instance runs.
    public final int kind;
    public final Function1 callback;

    public LandingSupplierDispatcher(Function1 function1, int i) {
        this.kind = i;
        this.callback = function1;
    }

    @Override // ol.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return JourneyExperienceLandingHeaderKt.onPointsDashboardClicked(this.callback);
            case 1:
                return JourneyExperienceLandingHeaderKt.onBackButtonClicked(this.callback);
            case 2:
                return JourneyExperienceLandingHeaderKt.onHeaderMyDashboardClicked(this.callback);
            // Unknown kinds, negatives included, also open my profile, since there is no error
            // branch.
            default:
                return JourneyExperienceLandingHeaderKt.onHeaderMyProfileClicked(this.callback);
        }
    }
}
