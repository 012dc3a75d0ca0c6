/*
 * Serves as one click listener for two screens, holding three untyped captured values, an index
 * and a selector. On a click, selector 0 treats the values as a HealthNeedController, a HealthNeed
 * and a HealthNeedRecommendation and forwards them with the index and the clicked view. Any other
 * selector treats them as a BottomSheetDialog builder, a RedeemRewardsFragment and RewardDetails
 * for the redeem confirmation.
 */
package life.league.healthneedspages;

import android.view.View;

import life.league.genesis.commons.widget.dialog.BottomSheetDialog;
import life.league.healthneedspages.models.HealthNeed;
import life.league.healthneedspages.models.HealthNeedRecommendation;
import life.league.rewards.achievements.domain.model.RewardDetails;
import life.league.rewards.achievements.presentation.redeem.RedeemRewardsFragment;

public final class HealthNeedClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int index;
    // Selects which click handler onClick runs.
    public final int classId;

    /**
     * The index is the fourth argument and the selector the fifth. The three objects are stored
     * unchecked and cast only on click, so a mismatch throws ClassCastException at click time
     * rather than at construction.
     */
    public HealthNeedClickListener(Object obj, Object obj2, Object obj3, int i, int i2) {
        this.classId = i2;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                HealthNeedController.onOtherRecommendationClick((HealthNeedController) this.first, (HealthNeed) this.second, (HealthNeedRecommendation) this.third, this.index, view);
                return;
            default:
                RedeemRewardsFragment.onRedeemConfirmClick((BottomSheetDialog.Builder) this.first, (RedeemRewardsFragment) this.second, (RewardDetails) this.third, this.index, view);
                return;
        }
    }
}
