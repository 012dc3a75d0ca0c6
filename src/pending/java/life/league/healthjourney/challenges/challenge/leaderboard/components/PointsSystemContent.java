/*
 * Captures a challenge points system, a modifier and two int flags, so that one of two composables
 * in different packages can be run later from a Composer and an int. Variant 0 runs the
 * leaderboard view's points system content. Any other value runs the team highlight tab's points
 * system highlight content, so the same captured model can feed either screen.
 */
package life.league.healthjourney.challenges.challenge.leaderboard.components;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.challenges.challenge.repository.models.ChallengePointsSystem;
import life.league.healthjourney.challenges.challenge.team.highlights.TeamHighlightTabContentKt;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class PointsSystemContent
implements Function2 {
    public final int variant;
    public final ChallengePointsSystem pointsSystem;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    /**
     * As in the sibling classes, the variant is the final parameter, and changed and defaultFlags
     * come just before it in that order.
     */
    public PointsSystemContent(ChallengePointsSystem challengePointsSystem, Modifier modifier2, int n, int n2, int n3) {
        this.variant = n3;
        this.pointsSystem = challengePointsSystem;
        this.modifier = modifier2;
        this.changed = n;
        this.defaultFlags = n2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return LeaderboardViewKt.pointsSystemContent(this.pointsSystem, this.modifier, this.changed, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return TeamHighlightTabContentKt.pointsSystemHighlightContent(this.pointsSystem, this.modifier, this.changed, this.defaultFlags, composer, intValue);
            }
        }
    }
}
