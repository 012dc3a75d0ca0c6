/*
 * Creates a view model on demand by calling one of fourteen factories on the held module, chosen
 * by kind, and hands it the invoke argument. The constructor fixes both fields. invoke only reads
 * them and returns the factory's result as Object, so the caller must know which kind it built to
 * cast the result correctly. The factories are called statically with the module instance as their
 * first argument, so that instance is the state they share.
 */
package life.league.healthjourney.challenges.di;

import kotlin.jvm.functions.Function1;

/**
 * Like the other providers, this calls a fresh factory on each invoke. It also forwards its single
 * argument after casting it to c6.c_2. An argument of another type throws ClassCastException,
 * while null passes the cast unchanged.
 */
public final class ChallengesViewModelProvider implements Function1 {
    /**
     * The case numbers are the only link between a constructed instance and its factory.
     * Renumbering or inserting a case quietly sends existing instances to a different view model.
     * Values outside 0 to 12, including negative ones, reach the default factory.
     */
    public final int kind;
    /**
     * Passed unchanged as the first argument to whichever factory is chosen. No case reads it
     * directly.
     */
    public final ChallengesViewModelModuleImpl impl;

    /**
     * The parameter order (impl, kind) is the reverse of the field order, so kind is the last
     * argument at call sites, as in the other providers.
     */
    public ChallengesViewModelProvider(ChallengesViewModelModuleImpl impl, int kind) {
        this.kind = kind;
        this.impl = impl;
    }

    @Override
    public final Object invoke(Object extras) {
        // Holds whichever view model the chosen case builds, not only the challenge settings one.
        Object createChallengeSettingsViewModel;
        // Kinds 0 to 12 give view-all challenges, challenge landing, leave-challenge confirmation,
        // team landing, leave team, privacy settings, team settings, search existing team,
        // create-or-join team, leaderboard, team created, team joined and challenge settings. Any
        // other value gives the highlight reactions view model.
        switch (this.kind) {
            case 0:
                // The cast sits inside each case, but every case applies the same cast before its
                // factory runs, so a wrong argument type fails the same way for any kind.
                createChallengeSettingsViewModel = ChallengesViewModelModuleImpl.createViewAllChallengesViewModel(this.impl, (c6.c_2) extras);
                return createChallengeSettingsViewModel;
            case 1:
                createChallengeSettingsViewModel = ChallengesViewModelModuleImpl.createChallengeLandingViewModel(this.impl, (c6.c_2) extras);
                return createChallengeSettingsViewModel;
            case 2:
                createChallengeSettingsViewModel = ChallengesViewModelModuleImpl.createLeaveChallengeConfirmationViewModel(this.impl, (c6.c_2) extras);
                return createChallengeSettingsViewModel;
            case 3:
                createChallengeSettingsViewModel = ChallengesViewModelModuleImpl.createTeamLandingViewModel(this.impl, (c6.c_2) extras);
                return createChallengeSettingsViewModel;
            case 4:
                createChallengeSettingsViewModel = ChallengesViewModelModuleImpl.createLeaveTeamViewModel(this.impl, (c6.c_2) extras);
                return createChallengeSettingsViewModel;
            case 5:
                createChallengeSettingsViewModel = ChallengesViewModelModuleImpl.createChallengePrivacySettingsViewModel(this.impl, (c6.c_2) extras);
                return createChallengeSettingsViewModel;
            case 6:
                createChallengeSettingsViewModel = ChallengesViewModelModuleImpl.createTeamSettingsViewModel(this.impl, (c6.c_2) extras);
                return createChallengeSettingsViewModel;
            case 7:
                createChallengeSettingsViewModel = ChallengesViewModelModuleImpl.createSearchExistingTeamViewModel(this.impl, (c6.c_2) extras);
                return createChallengeSettingsViewModel;
            case 8:
                createChallengeSettingsViewModel = ChallengesViewModelModuleImpl.createCreateOrJoinTeamViewModel(this.impl, (c6.c_2) extras);
                return createChallengeSettingsViewModel;
            case 9:
                createChallengeSettingsViewModel = ChallengesViewModelModuleImpl.createChallengeLeaderboardViewModel(this.impl, (c6.c_2) extras);
                return createChallengeSettingsViewModel;
            case 10:
                createChallengeSettingsViewModel = ChallengesViewModelModuleImpl.createTeamCreatedViewModel(this.impl, (c6.c_2) extras);
                return createChallengeSettingsViewModel;
            case 11:
                createChallengeSettingsViewModel = ChallengesViewModelModuleImpl.createTeamJoinedSuccessViewModel(this.impl, (c6.c_2) extras);
                return createChallengeSettingsViewModel;
            case 12:
                createChallengeSettingsViewModel = ChallengesViewModelModuleImpl.createChallengeSettingsViewModel(this.impl, (c6.c_2) extras);
                return createChallengeSettingsViewModel;
            // For example, kind 13, kind 14 and kind -1 all land here and build a highlight
            // reactions view model.
            default:
                createChallengeSettingsViewModel = ChallengesViewModelModuleImpl.createHighlightReactionsViewModel(this.impl, (c6.c_2) extras);
                return createChallengeSettingsViewModel;
        }
    }
}
