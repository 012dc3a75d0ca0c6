/*
 * Adapts a one-argument callback that casts its argument to String and passes it to the fetch side
 * effect's error logger, returning that call's result.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.landing.state;

import kotlin.jvm.functions.Function1;

public final class FetchSideEffectLambda implements Function1 {
    @Override
    public final Object invoke(Object message) {
        return FetchProgramsAndChallengesSideEffect$invoke$2.logFetchError((String) message);
    }
}
