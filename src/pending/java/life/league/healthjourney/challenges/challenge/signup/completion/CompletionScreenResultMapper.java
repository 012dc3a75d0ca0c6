/*
 * Exposes two option-setting lambdas of a navigation call from the completion screen as one
 * Function1, chosen by classId.
 */
package life.league.healthjourney.challenges.challenge.signup.completion;

import kotlin.jvm.functions.Function1;

import s8.a1_2;
import s8.n0_2;

/** Shared one-argument lambda; classId selects which navigation option lambda runs. */
public final class CompletionScreenResultMapper implements Function1 {

    public final int classId;

    public CompletionScreenResultMapper(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Case 0 expects an a1_2 argument and any other classId expects an n0_2. Passing the other
        // type fails with ClassCastException.
        switch (this.classId) {
            case 0:
                return ChallengeSignUpCompletionScreenKt$ChallengeSignUpCompletionScreen$5$1$1.applyOptions((a1_2) obj);
            default:
                return ChallengeSignUpCompletionScreenKt$ChallengeSignUpCompletionScreen$5$1$1.applyPopUpTo((n0_2) obj);
        }
    }
}
