/*
 * Supplies one challenges network service per instance, chosen by kind, by calling the matching
 * static builder on ChallengesNetworkModule with the stored module.
 */
package life.league.healthjourney.challenges.di;

import kotlin.jvm.functions.Function0;

public final class ChallengesNetworkProvider implements Function0 {
    public final int kind;
    public final ChallengesNetworkModule module;

    public ChallengesNetworkProvider(ChallengesNetworkModule module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        Object buildLeaderboardService;
        // Kind 0 builds the challenge service, 1 the leaderboard service, 2 the highlights service
        // and any other value the teams service. Each branch returns at once, so the shared local
        // only ever holds one result.
        switch (this.kind) {
            case 0:
                buildLeaderboardService = ChallengesNetworkModule.buildChallengeService(this.module);
                return buildLeaderboardService;
            case 1:
                buildLeaderboardService = ChallengesNetworkModule.buildLeaderboardService(this.module);
                return buildLeaderboardService;
            case 2:
                buildLeaderboardService = ChallengesNetworkModule.buildHighlightsService(this.module);
                return buildLeaderboardService;
            default:
                buildLeaderboardService = ChallengesNetworkModule.buildTeamsService(this.module);
                return buildLeaderboardService;
        }
    }
}
