/*
 * Click listener that carries a fragment and a BottomSheetDialog.Builder. On click it calls the
 * fragment's confirm or cancel handler with both and the clicked view.
 */
package life.league.rewards.achievements.presentation.redeem;

import android.view.View;

import life.league.genesis.commons.widget.dialog.BottomSheetDialog;

public final class RedeemBuilderClickListener implements View.OnClickListener {
    // selects which fragment handler onClick calls
    public final int kind;

    public final RedeemRewardsFragment fragment;

    /**
     * Passed on unchanged to whichever handler runs, so both handlers receive the same builder
     * this listener was created with.
     */
    public final BottomSheetDialog.Builder builder;

    public RedeemBuilderClickListener(RedeemRewardsFragment fragment, BottomSheetDialog.Builder builder, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.builder = builder;
    }

    @Override
    public final void onClick(View view) {
        // Kind 0 confirms. Every other value cancels, so an unexpected code behaves as a cancel
        // rather than failing.
        switch (this.kind) {
            case 0:
                RedeemRewardsFragment.onConfirmClicked(this.fragment, this.builder, view);
                return;
            default:
                RedeemRewardsFragment.onCancelClicked(this.fragment, this.builder, view);
                return;
        }
    }
}
