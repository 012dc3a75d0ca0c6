/*
 * Puts four composable content lambdas of the sign-up completion screen behind one Function2,
 * chosen by classId. Each lambda takes a Composer and an int.
 */
package life.league.healthjourney.challenges.challenge.signup.completion;

import kotlin.jvm.functions.Function2;

/** Shared composable lambda; classId selects which completion screen content runs. */
public final class CompletionComposableLambda implements Function2 {

    public final int classId;

    public CompletionComposableLambda(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The Composer comes first and the int second. The int is unboxed from Integer, so a null
        // second argument throws NullPointerException. Ids 0 to 2 each pick a fixed lambda, and
        // every other classId, including negatives, falls to the default.
        switch (this.classId) {
            case 0:
                return ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda$38280485$lambda$0((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 1:
                return ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda$1189543221$lambda$0((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            case 2:
                return ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda$1609346932$lambda$0((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
            default:
                return ComposableSingletons$ChallengeSignUpCompletionScreenKt.lambda$40215939$lambda$0((androidx.compose.runtime.Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
