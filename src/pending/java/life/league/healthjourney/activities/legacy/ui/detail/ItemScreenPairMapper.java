/*
 * Dispatches a three-argument call to one of five composable slot renderers or to a string-pair
 * preview, chosen by the caseIndex fixed in the constructor. The instance keeps no other state, so
 * the same index always makes the same call and only the arguments change.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import i0.j2_2;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;

import kotlin.jvm.functions.Function3;

public final class ItemScreenPairMapper
implements Function3 {

    public final int caseIndex;

    /**
     * Any int is accepted. Nothing checks the index against the five slot cases.
     */
    public ItemScreenPairMapper(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Indexes 0 to 4 expect (j2_2, Composer, Integer). Every other value, negatives included,
        // expects (String, String, HealthJourneyItemDetail), so a bad index fails casting the
        // first argument.
        return switch (caseIndex) {
            // Each slot case passes p1, p2 and p3 through unchanged. Only the target function
            // differs.
            case 0 -> ComposableSingletons$HealthJourneyItemScreenKt.renderSlotD((j2_2)p1, (Composer)p2, (Integer)p3);
            case 1 -> ComposableSingletons$HealthJourneyItemScreenKt.renderSlotE((j2_2)p1, (Composer)p2, (Integer)p3);
            case 2 -> ComposableSingletons$HealthJourneyItemScreenKt.renderSlotF((j2_2)p1, (Composer)p2, (Integer)p3);
            case 3 -> ComposableSingletons$HealthJourneyItemScreenKt.renderSlotG((j2_2)p1, (Composer)p2, (Integer)p3);
            case 4 -> ComposableSingletons$HealthJourneyItemScreenKt.renderSlotH((j2_2)p1, (Composer)p2, (Integer)p3);
            default -> HealthJourneyItemScreenKt.showStringPairPreview((String)p1, (String)p2, (HealthJourneyItemDetail)p3);
        };
    }
}
