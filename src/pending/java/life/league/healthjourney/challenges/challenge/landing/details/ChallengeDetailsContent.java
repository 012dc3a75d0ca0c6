/*
 * Captures a State, retry and settings callbacks, a Modifier and two integers. When invoked with a
 * composer and an integer change flag, it forwards all of them to one of two state-screen
 * functions. Kind 0 routes to the challenge landing details screen and any other value routes to
 * the team landing header screen. Both receive the same argument list, so one field layout serves
 * both.
 */
package life.league.healthjourney.challenges.challenge.landing.details;

import life.league.core.observable.State;
import life.league.healthjourney.challenges.challenge.team.landing.header.TeamLandingHeaderScreenKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

// Composable lambda for a state screen; kind selects the challenge details or the team header screen.
public final class ChallengeDetailsContent implements Function2 {
    /**
     * Stored change values passed through to the screen function as they are, next to the change
     * flag that invoke receives.
     */
    public final int changed;
    public final int changedMask;
    public final int kind;
    public final Modifier modifier;
    public final Function0 onRetry;
    public final Function0 onSettings;
    public final State state;

    public ChallengeDetailsContent(State state, Function0 onRetry, Function0 onSettings, Modifier modifier, int changed, int changedMask, int kind) {
        this.kind = kind;
        this.state = state;
        this.onRetry = onRetry;
        this.onSettings = onSettings;
        this.modifier = modifier;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Inside invoke the parameter changed shadows this field, so the stored value is
                // read as this.changed while the parameter is unboxed here.
                int intValue = ((Integer) changed).intValue();
                return ChallengeLandingDetailsScreenKt.invokeChallengeLandingStateScreen(this.state, this.onRetry, this.onSettings, this.modifier, this.changed, this.changedMask, (androidx.compose.runtime.Composer) composer, intValue);
            default:
                int intValue2 = ((Integer) changed).intValue();
                return TeamLandingHeaderScreenKt.invokeTeamLandingHeaderScreenState(this.state, this.onRetry, this.onSettings, this.modifier, this.changed, this.changedMask, (androidx.compose.runtime.Composer) composer, intValue2);
        }
    }
}
