package life.league.healthjourney.challenges.challenge.landing.details;

import life.league.core.observable.State;
import life.league.healthjourney.challenges.challenge.team.landing.header.TeamLandingHeaderScreenKt;

import ol.a_2;
import ol.n_2;

import z1.s;

// Composable lambda for a state screen; kind selects the challenge details or the team header screen.
public final class ChallengeDetailsContent implements n_2 {
    /**
     * changed and changedMask are captured at construction and forwarded as is. Inside invoke, the
     * parameter of the same name shadows this field and is a separate per-call value.
     */
    public final int changed;
    public final int changedMask;
    public final int kind;
    public final s modifier;
    public final a_2 onRetry;
    public final a_2 onSettings;
    public final State state;

    public ChallengeDetailsContent(State state, a_2 onRetry, a_2 onSettings, s modifier, int changed, int changedMask, int kind) {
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
        // Any kind other than 0 shows the team header, so both targets must accept the same state,
        // callbacks and modifier.
        switch (this.kind) {
            case 0:
                int intValue = ((Integer) changed).intValue();
                return ChallengeLandingDetailsScreenKt.invokeChallengeLandingStateScreen(this.state, this.onRetry, this.onSettings, this.modifier, this.changed, this.changedMask, (j1.n_2) composer, intValue);
            default:
                int intValue2 = ((Integer) changed).intValue();
                return TeamLandingHeaderScreenKt.invokeTeamLandingHeaderScreenState(this.state, this.onRetry, this.onSettings, this.modifier, this.changed, this.changedMask, (j1.n_2) composer, intValue2);
        }
    }
}
