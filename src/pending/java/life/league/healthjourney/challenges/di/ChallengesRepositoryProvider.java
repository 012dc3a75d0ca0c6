/*
 * Puts off creating one challenges repository or API object until invoke is called. It picks which
 * of seven static factories on ChallengesRepositoryModule to call by kind and passes the stored
 * module to it.
 */
package life.league.healthjourney.challenges.di;

import kotlin.jvm.functions.Function0;

public final class ChallengesRepositoryProvider implements Function0 {
    public final int kind;
    public final ChallengesRepositoryModule module;

    /**
     * Module comes first and kind second, the same order as in the network and use case providers.
     */
    public ChallengesRepositoryProvider(ChallengesRepositoryModule module, int kind) {
        this.kind = kind;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        Object createUserChallengeRepository;
        // Kinds 0 to 5 map, in order, to the challenge repository, user challenge repository,
        // avatar repository, health journey API, health journey repository and challenge journey
        // API.
        switch (this.kind) {
            case 0:
                createUserChallengeRepository = ChallengesRepositoryModule.createChallengeRepository(this.module);
                return createUserChallengeRepository;
            case 1:
                createUserChallengeRepository = ChallengesRepositoryModule.createUserChallengeRepository(this.module);
                return createUserChallengeRepository;
            case 2:
                createUserChallengeRepository = ChallengesRepositoryModule.createAvatarRepository(this.module);
                return createUserChallengeRepository;
            case 3:
                createUserChallengeRepository = ChallengesRepositoryModule.createHealthJourneyApi(this.module);
                return createUserChallengeRepository;
            case 4:
                createUserChallengeRepository = ChallengesRepositoryModule.createHealthJourneyRepository(this.module);
                return createUserChallengeRepository;
            case 5:
                createUserChallengeRepository = ChallengesRepositoryModule.createChallengeJourneyApi(this.module);
                return createUserChallengeRepository;
            // Kind 6 and any value outside 0 to 5 create the challenge journey repository.
            default:
                createUserChallengeRepository = ChallengesRepositoryModule.createChallengeJourneyRepository(this.module);
                return createUserChallengeRepository;
        }
    }
}
