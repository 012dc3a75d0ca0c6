/*
 * Gives fourteen no-argument lambdas tied to the sign-up completion screen and its fragment one
 * Function0 type, picked by an int. Two cases call the fragment and the other twelve call
 * composable-singleton lambdas of the screen file. No case reads any state but classId, so
 * instances with the same id behave the same.
 */
package life.league.healthjourney.challenges.challenge.signup.completion;

import kotlin.jvm.functions.Function0;

/** Shared no-argument lambda; classId selects which completion screen lambda runs. */
public final class CompletionSingletonGetter implements Function0 {

    public final int classId;

    public CompletionSingletonGetter(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        // Ids 0 and 1 reach the fragment, and ids 2 to 12 each map to one fixed screen lambda. Any
        // other value, such as 13 or -1, runs the last lambda instead of failing. Renumbering a
        // case therefore changes behaviour for every caller that constructs this class with that
        // id.
        switch (this.classId) {
            case 0:
                return ChallengeSignUpCompletionFragment.provideValue();
            case 1:
                return ChallengeSignUpCompletionFragment.onViewCreated$lambda$5();
            case 2:
                return ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda$2047241299$lambda$0();
            case 3:
                return ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda$1070536651$lambda$0();
            case 4:
                return ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda$144163173$lambda$0();
            case 5:
                return ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda$679247709$lambda$0();
            case 6:
                return ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda$1703952057$lambda$0();
            case 7:
                return ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda$1999500213$lambda$0();
            case 8:
                return ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda$1800747005$lambda$0();
            case 9:
                return ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda$562025511$lambda$0();
            case 10:
                return ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda$630748283$lambda$0();
            case 11:
                return ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda$1653452631$lambda$0();
            case 12:
                return ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda$1929000787$lambda$0();
            default:
                return ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda$1729247579$lambda$0();
        }
    }
}
