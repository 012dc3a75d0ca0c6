package life.league.albertahealth.features.accountdeletion;

import life.league.healthjourney.carelibrary.home.presentation.CareLibraryHomeScreenKt;

import ol.a_2;
import ol.k_2;
import ol.n_2;

import z1.s;

/**
 * Each constructor fixes the branch. The first gives branch 0, which calls
 * invokeAccountDeletionContent. The second gives branch 1, which calls careLibraryHomeScreenBlock.
 */
public final class AccountDeletionCareLibraryLambda implements n_2 {
    // Selects which call invoke makes; set by the constructor that is used.
    public final int branch;
    public final boolean enabled;
    public final a_2 second;
    public final k_2 third;
    public final s state;
    public final int index;
    public final int count;

    public AccountDeletionCareLibraryLambda(boolean enabled, k_2 third, a_2 second, s state, int index, int count) {
        this.branch = 0;
        this.enabled = enabled;
        this.third = third;
        this.second = second;
        this.state = state;
        this.index = index;
        this.count = count;
    }

    /**
     * The parameter order alone tells this constructor apart from the first. Both store the same
     * fields, and invoke passes them in the same order whichever branch is set.
     */
    public AccountDeletionCareLibraryLambda(s state, boolean enabled, a_2 second, k_2 third, int index, int count) {
        this.branch = 1;
        this.state = state;
        this.enabled = enabled;
        this.second = second;
        this.third = third;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.branch) {
            default: {
                // The casts sit inside each branch, so a wrong argument type fails only when that
                // branch is reached.
                j1.n_2 composer = (j1.n_2)composerArg;
                int changed = (Integer)changedArg;
                return CareLibraryHomeScreenKt.careLibraryHomeScreenBlock(this.state, this.enabled, this.second, this.third, this.index, this.count, composer, changed);
            }
            case 0: 
        }
        j1.n_2 composer = (j1.n_2)composerArg;
        int changed = (Integer)changedArg;
        return AccountDeletionScreenKt.invokeAccountDeletionContent(this.state, this.enabled, this.second, this.third, this.index, this.count, composer, changed);
    }
}
