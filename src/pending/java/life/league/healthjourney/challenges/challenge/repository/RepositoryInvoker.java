/*
 * Adapts two repository callbacks to Kotlin's one-argument function type, so either can be passed
 * where a Function1 is expected. The stored receiver is cast to whichever repository class the
 * chosen case needs, so classId and receiver must be set as a matching pair.
 */
package life.league.healthjourney.challenges.challenge.repository;

import java.util.Map;

import life.league.healthjourney.challenges.challenge.repository.response.TeamDetailsResponse;

import kotlin.jvm.functions.Function1;

/** Shared one-argument lambda; classId selects which repository callback runs. */
public final class RepositoryInvoker implements Function1 {

    public final int classId;

    public final Object receiver;

    public RepositoryInvoker(int i, Object obj) {
        this.classId = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // classId 0 routes a Map to the leaderboard paginator callback. Any other value, not only
        // 1, treats the argument as a TeamDetailsResponse for the team repository. A mismatched
        // receiver or argument fails at the cast with ClassCastException.
        switch (this.classId) {
            case 0:
                return ChallengeLeaderboardPaginationRepository$paginator$1._init_$lambda$0((ChallengeLeaderboardPaginationRepository) this.receiver, (Map) obj);
            default:
                return DefaultTeamRepository.fetchTeamDetails$lambda$1((DefaultTeamRepository) this.receiver, (TeamDetailsResponse) obj);
        }
    }
}
