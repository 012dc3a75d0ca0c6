/*
 * Click listener bound to a RedeemRewardsFragment. On click it calls one of three fragment
 * handlers, chosen by kind, passing the fragment and the clicked view.
 */
package life.league.rewards.achievements.presentation.redeem;

import android.view.View;

public final class RedeemClickListener implements View.OnClickListener {
    // selects which fragment handler onClick calls
    public final int kind;

    public final RedeemRewardsFragment fragment;

    public RedeemClickListener(RedeemRewardsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // 0 routes to navigation and 1 to retry. Every remaining value routes to the points-header
        // handler.
        switch (this.kind) {
            case 0:
                RedeemRewardsFragment.onNavigationClicked(this.fragment, view);
                return;
            case 1:
                RedeemRewardsFragment.onRetryClicked(this.fragment, view);
                return;
            default:
                RedeemRewardsFragment.onPointsHeaderClicked(this.fragment, view);
                return;
        }
    }
}
