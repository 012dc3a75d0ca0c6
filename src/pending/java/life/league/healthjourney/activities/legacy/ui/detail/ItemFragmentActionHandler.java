/*
 * Routes a two-argument callback to one of three static handlers on HealthJourneyItemFragment,
 * along with the fragment captured at construction. The caseIndex fixed in the constructor picks
 * the handler for every call, so one instance always runs the same branch.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import life.league.devicescontract.model.DevicesDataType;
import life.league.healthjourney.activities.legacy.domain.models.CompletionMethod;
import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.activities.legacy.domain.models.HelpfulTip;

import kotlin.jvm.functions.Function2;

public final class ItemFragmentActionHandler
implements Function2 {

    public final int caseIndex;

    public final HealthJourneyItemFragment fragment;

    /**
     * Parameters come as (fragment, index), the reverse of ItemFragmentCallback's order. The
     * fragment is stored as given and reused on each invoke.
     */
    public ItemFragmentActionHandler(HealthJourneyItemFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p1 is always a HealthJourneyItemDetail and only p2's type varies. p2 is a
        // CompletionMethod.MultiStep for 0, a HelpfulTip for 1, and a DevicesDataType for 2 or any
        // other value.
        return switch (caseIndex) {
            case 0 -> HealthJourneyItemFragment.onMultiStepProgress(fragment, (HealthJourneyItemDetail)p1, (CompletionMethod.MultiStep)p2);
            case 1 -> HealthJourneyItemFragment.onHelpfulTipAction(fragment, (HealthJourneyItemDetail)p1, (HelpfulTip)p2);
            default -> HealthJourneyItemFragment.onDeviceTypeAction(fragment, (HealthJourneyItemDetail)p1, (DevicesDataType)p2);
        };
    }
}
