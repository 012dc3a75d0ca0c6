/*
 * Produces one of two values on demand with no captured state: the result of
 * HealthJourneyItemFragment.newInstance for index 0, otherwise the default preview.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import kotlin.jvm.functions.Function0;

public final class ItemScreenProvider
implements Function0 {

    public final int caseIndex;

    /**
     * Any int is accepted and none is rejected.
     */
    public ItemScreenProvider(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke() {
        // Only 0 returns the fragment. Every other index returns the preview default.
        return switch (caseIndex) {
            case 0 -> HealthJourneyItemFragment.newInstance();
            default -> HealthJourneyItemScreenKt.HealthJourneyItemScreenPreviewDefault();
        };
    }
}
