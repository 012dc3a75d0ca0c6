package life.league.albertahealth.features.accountdeletion;

import life.league.rewards.events.presentation.moreprogress.MoreProgressKt;

import ol.a_2;
import ol.k_2;
import ol.n_2;

/**
 * Holds the arguments for one of two footer calls. Branch 0 calls invokeFooterWithButtons and any
 * other value calls MoreProgressKt.footerContent, both with the same arguments.
 */
public final class AccountDeletionScreenLambda implements n_2 {
    // Selects which call invoke makes.
    public final int branch;
    public final k_2 first;
    public final a_2 second;
    public final int index;

    public AccountDeletionScreenLambda(k_2 first, a_2 second, int index, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selected = this.branch;
        j1.n_2 composer = (j1.n_2)composerArg;
        // changedArg must be an Integer, because a null fails on unboxing before either call runs.
        int changed = (Integer)changedArg;
        switch (selected) {
            default: {
                return MoreProgressKt.footerContent(this.first, this.second, this.index, composer, changed);
            }
            case 0: 
        }
        return AccountDeletionScreenKt.invokeFooterWithButtons(this.first, this.second, this.index, composer, changed);
    }
}
