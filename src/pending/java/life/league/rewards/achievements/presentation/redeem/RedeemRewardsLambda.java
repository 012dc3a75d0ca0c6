/*
 * Adapts a RedeemRewardsFragment to Function0. invoke returns one of four values produced by
 * static fragment methods: the view-model factory, the view-model owner, the reward details or the
 * loading dialog.
 */
package life.league.rewards.achievements.presentation.redeem;

import kotlin.jvm.functions.Function0;

public final class RedeemRewardsLambda implements Function0 {
    // selects which fragment method invoke calls
    public final int kind;

    public final RedeemRewardsFragment fragment;

    public RedeemRewardsLambda(RedeemRewardsFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Codes 0, 1 and 2 are matched explicitly. Every other value yields the loading-dialog
        // producer's result.
        switch (this.kind) {
            case 0:
                return RedeemRewardsFragment.viewModelFactoryProducer(this.fragment);
            case 1:
                return RedeemRewardsFragment.viewModelOwnerProducer(this.fragment);
            case 2:
                return RedeemRewardsFragment.rewardDetailsProducer(this.fragment);
            default:
                return RedeemRewardsFragment.loadingDialogProducer(this.fragment);
        }
    }
}
