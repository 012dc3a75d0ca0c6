/*
 * A single Function1 that picks one of two CampaignOverviewToggleEnrollmentButtonAction$onInvoke$2
 * helpers by its fixed variant number and passes it the argument cast to d1_2.
 */
package life.league.healthjourney.campaignoverview.components.enrolButton.masonry2;

import app.data.store.d1_2;

import kotlin.jvm.functions.Function1;

public final class CampaignOverviewToggleEnrollmentLambda implements Function1 {
    public final int variant;

    public CampaignOverviewToggleEnrollmentLambda(int i) {
        this.variant = i;
    }

    @Override // ol.k_2
    public final Object invoke(Object obj) {
        // Only variant 0 reaches the first helper; every other value, negative or larger, falls to
        // the second, and an argument that is not a d1_2 throws ClassCastException.
        switch (this.variant) {
            case 0:
                return CampaignOverviewToggleEnrollmentButtonAction$onInvoke$2$1.apply((d1_2) obj);
            default:
                return CampaignOverviewToggleEnrollmentButtonAction$onInvoke$2$2.apply((d1_2) obj);
        }
    }
}
