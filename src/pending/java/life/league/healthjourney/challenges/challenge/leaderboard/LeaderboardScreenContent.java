/*
 * Holds a leaderboard UI state and an action so that either of two leaderboard composables can be
 * run later from just a Composer and an int. The variant supplied by the caller picks the target:
 * 0 runs the leaderboard content, and any other value runs the full leaderboard screen content.
 */
package life.league.healthjourney.challenges.challenge.leaderboard;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LeaderboardScreenContent
implements Function2 {
    public final int variant;
    public final ChallengeLeaderboardUiState uiState;
    public final Function0 action;

    public LeaderboardScreenContent(ChallengeLeaderboardUiState challengeLeaderboardUiState, Function0 action, int n) {
        this.variant = n;
        this.uiState = challengeLeaderboardUiState;
        this.action = action;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int n = this.variant;
        Composer composer = (Composer)object;
        // Unboxing throws if the second argument is null, before either branch runs.
        int intValue = (Integer)object2;
        switch (n) {
            case 0:
                return ChallengeLeaderboardScreenKt.leaderboardContent(this.uiState, this.action, composer, intValue);
            default:
                return ChallengeLeaderboardScreenKt.leaderboardScreenContent(this.uiState, this.action, composer, intValue);
        }
    }
}
