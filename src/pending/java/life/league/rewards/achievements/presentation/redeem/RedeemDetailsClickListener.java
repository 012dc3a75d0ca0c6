/*
 * Click listener that carries a fragment and one RewardDetails. On click it calls either the
 * fragment's redeem handler or its reward-info handler with that details object and the view.
 */
package life.league.rewards.achievements.presentation.redeem;

import android.view.View;

import life.league.rewards.achievements.domain.model.RewardDetails;

public final class RedeemDetailsClickListener implements View.OnClickListener {
    // selects which fragment handler onClick calls
    public final int kind;

    public final RedeemRewardsFragment fragment;

    /**
     * Captured when the listener is built, so the handler sees the details for the item the
     * listener was attached to, not a later selection.
     */
    public final RewardDetails details;

    public RedeemDetailsClickListener(RedeemRewardsFragment fragment, RewardDetails details, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.details = details;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 redeems. Any other value shows reward info.
        switch (this.kind) {
            case 0:
                RedeemRewardsFragment.onRedeemClicked(this.fragment, this.details, view);
                return;
            default:
                RedeemRewardsFragment.onRewardInfoClicked(this.fragment, this.details, view);
                return;
        }
    }
}
