/*
 * Compose content lambda that renders one of two screens with the same six captured values. The
 * constructor used fixes branch. invoke, called with a Composer and an Integer of changed flags,
 * forwards the captured modifier, flag, callbacks and two ints, plus those two arguments, to the
 * chosen screen function and returns its result.
 */
package life.league.albertahealth.features.accountdeletion;

import life.league.healthjourney.carelibrary.home.presentation.CareLibraryHomeScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class AccountDeletionCareLibraryLambda implements Function2 {
    // Selects which call invoke makes; set by the constructor that is used.
    public final int branch;
    public final boolean enabled;
    public final Function0 second;
    public final Function1 third;
    public final Modifier state;
    public final int index;
    public final int count;

    /**
     * Sets branch 0, so invoke calls invokeAccountDeletionContent; the parameter order differs
     * from the other constructor, but each field ends up holding the value with its name.
     */
    public AccountDeletionCareLibraryLambda(boolean enabled, Function1 third, Function0 second, Modifier state, int index, int count) {
        this.branch = 0;
        this.enabled = enabled;
        this.third = third;
        this.second = second;
        this.state = state;
        this.index = index;
        this.count = count;
    }

    /**
     * Sets branch 1, which reaches the default case and calls careLibraryHomeScreenBlock.
     */
    public AccountDeletionCareLibraryLambda(Modifier state, boolean enabled, Function0 second, Function1 third, int index, int count) {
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
            // Every branch except 0 lands here; case 0 has no body and falls out of the switch to
            // the account-deletion call below.
            default: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
                // Unboxing a null changedArg throws NullPointerException, and a first argument
                // that is not a Composer throws ClassCastException.
                int changed = (Integer)changedArg;
                return CareLibraryHomeScreenKt.careLibraryHomeScreenBlock(this.state, this.enabled, this.second, this.third, this.index, this.count, composer, changed);
            }
            case 0: 
        }
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        int changed = (Integer)changedArg;
        return AccountDeletionScreenKt.invokeAccountDeletionContent(this.state, this.enabled, this.second, this.third, this.index, this.count, composer, changed);
    }
}
