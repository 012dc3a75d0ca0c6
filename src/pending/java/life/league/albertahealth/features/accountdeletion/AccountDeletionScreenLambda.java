/*
 * Compose lambda for a footer with two callbacks and an int. The caller chooses branch: 0 renders
 * AccountDeletionScreenKt.invokeFooterWithButtons, and any other value renders
 * MoreProgressKt.footerContent. Each receives the captured callbacks and index plus the Composer
 * and changed flags given to invoke.
 */
package life.league.albertahealth.features.accountdeletion;

import life.league.rewards.events.presentation.moreprogress.MoreProgressKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccountDeletionScreenLambda implements Function2 {
    // Selects which call invoke makes.
    public final int branch;
    public final Function1 first;
    public final Function0 second;
    public final int index;

    /**
     * branch comes last and is stored as given; for example, 2 takes the default case and so
     * renders footerContent.
     */
    public AccountDeletionScreenLambda(Function1 first, Function0 second, int index, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int selected = this.branch;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        // The casts run before the switch, so arguments of the wrong type fail whatever the
        // branch.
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
