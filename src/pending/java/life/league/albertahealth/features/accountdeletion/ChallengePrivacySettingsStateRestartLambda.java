/*
 * Captures a screen's state, its callbacks, a Modifier and two change ints, and replays them as a
 * two-argument function taking a Composer and an int. The constructor used fixes caseIndex.
 * Passing sendEvent before onSuccess gives 0, which calls the account deletion screen helper.
 * Passing onSuccess first gives 1, which calls the challenge privacy settings helper. Both
 * constructors store the same fields, so only the argument order at the call site picks the
 * screen.
 */
package life.league.albertahealth.features.accountdeletion;

import life.league.core.observable.State;
import life.league.healthjourney.challenges.challenge.privacy.ChallengePrivacySettingsScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Re-invokes one of two screen composables, chosen by caseIndex.
public final class ChallengePrivacySettingsStateRestartLambda implements Function2 {
    public final int $$changed;
    public final int $$changed1;
    public final Modifier $modifier;
    public final Function0 $onBack;
    public final Function0 $onSuccess;
    public final State $state;
    /**
     * Set only by the constructors, to 0 or 1; 1 takes the default branch.
     */
    public final int caseIndex;
    public final Function1 sendEvent;

    public ChallengePrivacySettingsStateRestartLambda(State state, Function1 sendEvent, Function0 onSuccess, Function0 onBack, Modifier modifier, int changed, int changed1) {
        this.caseIndex = 0;
        this.$state = state;
        this.sendEvent = sendEvent;
        this.$onSuccess = onSuccess;
        this.$onBack = onBack;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    public ChallengePrivacySettingsStateRestartLambda(State state, Function0 onSuccess, Function1 sendEvent, Function0 onBack, Modifier modifier, int changed, int changed1) {
        this.caseIndex = 1;
        this.$state = state;
        this.$onSuccess = onSuccess;
        this.sendEvent = sendEvent;
        this.$onBack = onBack;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Both helpers receive the arguments in the same order, onSuccess before
                // sendEvent, whatever order the constructor used.
                return AccountDeletionScreenKt.invokeAccountDeletionScreenState(this.$state, this.$onSuccess, this.sendEvent, this.$onBack, this.$modifier, this.$$changed, this.$$changed1, composer, intValue);
            }
            default: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ChallengePrivacySettingsScreenKt.invokeChallengePrivacySettingsScreenState(this.$state, this.$onSuccess, this.sendEvent, this.$onBack, this.$modifier, this.$$changed, this.$$changed1, composer2, intValue2);
            }
        }
    }
}
