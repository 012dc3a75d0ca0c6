/*
 * Produces one challenges use case on demand by calling one of nine static factories on
 * ChallengesUseCaseModule with the stored module. The kind fixed at construction is the only input
 * that decides which factory runs.
 */
package life.league.healthjourney.challenges.di;

import kotlin.jvm.functions.Function0;

public final class ChallengesUseCaseProvider implements Function0 {
    /**
     * Expected in 0 to 8. Values 0 through 7 each have their own case, and every other value maps
     * to the feature flag use case.
     */
    public final int kind;
    /**
     * Passed unchanged to whichever factory kind selects; it is the provider's only other state.
     */
    public final ChallengesUseCaseModule module;

    public ChallengesUseCaseProvider(ChallengesUseCaseModule module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        Object createChallengeTopLeaderboardEntriesUseCase;
        // For example, kind 3 returns the devices use case and kind 6 the top leaderboard entries
        // use case. The result is typed only as Object, whatever the factory builds.
        switch (this.kind) {
            case 0:
                createChallengeTopLeaderboardEntriesUseCase = ChallengesUseCaseModule.createFetchChallengeActivitiesUseCase(this.module);
                return createChallengeTopLeaderboardEntriesUseCase;
            case 1:
                createChallengeTopLeaderboardEntriesUseCase = ChallengesUseCaseModule.createChallengeDetailsUseCase(this.module);
                return createChallengeTopLeaderboardEntriesUseCase;
            case 2:
                createChallengeTopLeaderboardEntriesUseCase = ChallengesUseCaseModule.createChallengeSignUpUseCase(this.module);
                return createChallengeTopLeaderboardEntriesUseCase;
            case 3:
                createChallengeTopLeaderboardEntriesUseCase = ChallengesUseCaseModule.createDevicesUseCase(this.module);
                return createChallengeTopLeaderboardEntriesUseCase;
            case 4:
                createChallengeTopLeaderboardEntriesUseCase = ChallengesUseCaseModule.createLeaveChallengeUseCase(this.module);
                return createChallengeTopLeaderboardEntriesUseCase;
            case 5:
                createChallengeTopLeaderboardEntriesUseCase = ChallengesUseCaseModule.createFetchAvatarsUseCase(this.module);
                return createChallengeTopLeaderboardEntriesUseCase;
            case 6:
                createChallengeTopLeaderboardEntriesUseCase = ChallengesUseCaseModule.createChallengeTopLeaderboardEntriesUseCase(this.module);
                return createChallengeTopLeaderboardEntriesUseCase;
            case 7:
                createChallengeTopLeaderboardEntriesUseCase = ChallengesUseCaseModule.createUserChallengeLeaderboardRankUseCase(this.module);
                return createChallengeTopLeaderboardEntriesUseCase;
            // Kind 8 and any unlisted kind create the feature flag use case.
            default:
                createChallengeTopLeaderboardEntriesUseCase = ChallengesUseCaseModule.createChallengesFeatureFlagUseCase(this.module);
                return createChallengeTopLeaderboardEntriesUseCase;
        }
    }
}
