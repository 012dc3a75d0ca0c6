package life.league.albertahealth.features.accountdeletion;

import life.league.core.observable.State;
import life.league.healthjourney.challenges.challenge.privacy.ChallengePrivacySettingsScreenKt;

import ol.a_2;
import ol.k_2;
import ol.n_2;

import z1.s;

// Re-invokes one of two screen composables, chosen by caseIndex.
public final class ChallengePrivacySettingsStateRestartLambda implements n_2 {
    public final int $$changed;
    public final int $$changed1;
    public final s $modifier;
    public final a_2 $onBack;
    public final a_2 $onSuccess;
    public final State $state;
    public final int caseIndex;
    public final k_2 sendEvent;

    /**
     * The two constructors differ only in whether the k_2 or the a_2 comes second, and that order
     * alone sets caseIndex to 0 or 1.
     */
    public ChallengePrivacySettingsStateRestartLambda(State state, k_2 sendEvent, a_2 onSuccess, a_2 onBack, s modifier, int changed, int changed1) {
        this.caseIndex = 0;
        this.$state = state;
        this.sendEvent = sendEvent;
        this.$onSuccess = onSuccess;
        this.$onBack = onBack;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$changed1 = changed1;
    }

    public ChallengePrivacySettingsStateRestartLambda(State state, a_2 onSuccess, k_2 sendEvent, a_2 onBack, s modifier, int changed, int changed1) {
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
        // Both cases forward the stored values in the same order. 0 runs the account deletion
        // screen; any other value runs the challenge privacy settings screen. obj2 must be a
        // non-null Integer, or unboxing throws.
        switch (this.caseIndex) {
            case 0: {
                j1.n_2 composer = (j1.n_2) obj;
                int intValue = ((Integer) obj2).intValue();
                return AccountDeletionScreenKt.invokeAccountDeletionScreenState(this.$state, this.$onSuccess, this.sendEvent, this.$onBack, this.$modifier, this.$$changed, this.$$changed1, composer, intValue);
            }
            default: {
                j1.n_2 composer2 = (j1.n_2) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return ChallengePrivacySettingsScreenKt.invokeChallengePrivacySettingsScreenState(this.$state, this.$onSuccess, this.sendEvent, this.$onBack, this.$modifier, this.$$changed, this.$$changed1, composer2, intValue2);
            }
        }
    }
}
