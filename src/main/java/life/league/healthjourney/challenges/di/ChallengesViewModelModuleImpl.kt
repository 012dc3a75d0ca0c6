/*
 * Wires the challenges screens to their dependencies by building one view model factory that knows
 * how to construct each challenges view model. The factory is assembled lazily from a set of
 * initializer lambdas. Each lambda runs with CreationExtras as its receiver, rebuilds a
 * SavedStateHandle from those extras, and decodes the screen's navigation arguments from it
 * through the generated Args class. It then combines those arguments with use cases, repositories
 * and analytics drawn from the three injected modules, plus a few values read from the global
 * Challenges object.
 */
package life.league.healthjourney.challenges.di

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.viewModelFactory

import life.league.core.util.DefaultRefreshable
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.highlights.HighlightReactionsFragmentArgs
import life.league.healthjourney.challenges.challenge.highlights.HighlightReactionsViewModel
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingFragmentArgs
import life.league.healthjourney.challenges.challenge.landing.ChallengeLandingViewModel
import life.league.healthjourney.challenges.challenge.landing.settings.ChallengeSettingsBottomSheetDialogFragmentArgs
import life.league.healthjourney.challenges.challenge.landing.settings.ChallengeSettingsViewModel
import life.league.healthjourney.challenges.challenge.leaderboard.ChallengeLeaderboardViewModel
import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardFragmentArgs
import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardType
import life.league.healthjourney.challenges.challenge.leavechallenge.LeaveChallengeConfirmationBottomSheetDialogArgs
import life.league.healthjourney.challenges.challenge.leavechallenge.LeaveChallengeConfirmationViewModel
import life.league.healthjourney.challenges.challenge.leaveteam.LeaveTeamConfirmationBottomSheetDialogFragmentArgs
import life.league.healthjourney.challenges.challenge.leaveteam.LeaveTeamViewModel
import life.league.healthjourney.challenges.challenge.list.ViewAllChallengesViewModel
import life.league.healthjourney.challenges.challenge.privacy.ChallengePrivacySettingsFragmentArgs
import life.league.healthjourney.challenges.challenge.privacy.ChallengePrivacySettingsViewModel
import life.league.healthjourney.challenges.challenge.signup.ChallengeSignUpFlowViewModel
import life.league.healthjourney.challenges.challenge.signup.entrypoint.ChallengeSignUpEntryPointFragmentArgs
import life.league.healthjourney.challenges.challenge.signup.entrypoint.ChallengeSignUpEntryPointViewModel
import life.league.healthjourney.challenges.challenge.signup.privacypolicy.ChallengeSignUpPrivacyPolicyFragmentArgs
import life.league.healthjourney.challenges.challenge.signup.privacypolicy.ChallengeSignUpPrivacyPolicyViewModel
import life.league.healthjourney.challenges.challenge.team.TeamLandingFragmentArgs
import life.league.healthjourney.challenges.challenge.team.TeamLandingViewModel
import life.league.healthjourney.challenges.challenge.team.createjoin.CreateOrJoinTeamFragmentArgs
import life.league.healthjourney.challenges.challenge.team.createjoin.CreateOrJoinTeamViewModel
import life.league.healthjourney.challenges.challenge.team.error.JoinTeamError
import life.league.healthjourney.challenges.challenge.team.error.JoinTeamErrorBottomSheetDialogArgs
import life.league.healthjourney.challenges.challenge.team.error.JoinTeamErrorViewModel
import life.league.healthjourney.challenges.challenge.team.existingteam.SearchExistingTeamFragmentArgs
import life.league.healthjourney.challenges.challenge.team.existingteam.SearchExistingTeamViewModel
import life.league.healthjourney.challenges.challenge.team.invitefriends.TeamInviteFriendsFragmentArgs
import life.league.healthjourney.challenges.challenge.team.invitefriends.TeamInviteFriendsViewModel
import life.league.healthjourney.challenges.challenge.team.joined.TeamJoinedSuccessFragmentArgs
import life.league.healthjourney.challenges.challenge.team.joined.TeamJoinedSuccessViewModel
import life.league.healthjourney.challenges.challenge.team.settings.TeamSettingsBottomSheetDialogFragmentArgs
import life.league.healthjourney.challenges.challenge.team.settings.TeamSettingsViewModel
import life.league.healthjourney.challenges.challenge.team.success.TeamCreatedFragmentArgs
import life.league.healthjourney.challenges.challenge.team.success.TeamCreatedViewModel
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardRequest

/**
 * Builds the lazily created [ViewModelProvider.Factory] of [ChallengesViewModelModule],
 * with one initializer per challenges view model, each reading its navigation
 * arguments from the saved state handle.
 */
class ChallengesViewModelModuleImpl(
    private val repositoryModule: ChallengesRepositoryModule,
    private val useCaseModule: ChallengesUseCaseModule,
    private val analyticsModule: ChallengesAnalyticsModule
): ChallengesViewModelModule {

    /**
     * Built once, on first access, and reused afterwards because of by lazy. Each create property
     * below is read only while this block runs, so every initializer lambda is fixed at that
     * moment. Asking the factory for a view model class that has no initializer here fails instead
     * of producing an instance.
     */
    override val viewModelFactory: ViewModelProvider.Factory by lazy {
        // The initializers are matched by the requested view model class, so the order of these
        // calls does not decide which lambda runs. To add a new screen, both a create property and
        // an addInitializer call are needed.
        viewModelFactory {
            addInitializer(ChallengeSignUpEntryPointViewModel::class, createChallengeSignUpEntryPointViewModel)
            addInitializer(ChallengeSignUpFlowViewModel::class, createChallengeSignUpFlowViewModel)
            addInitializer(ChallengeLandingViewModel::class, createChallengeLandingViewModel)
            addInitializer(
                ChallengeSignUpPrivacyPolicyViewModel::class,
                createChallengeSignUpPrivacyPolicyViewModel
            )
            addInitializer(
                LeaveChallengeConfirmationViewModel::class, createLeaveChallengeConfirmationViewModel
            )
            addInitializer(TeamLandingViewModel::class, createTeamLandingViewModel)
            addInitializer(LeaveTeamViewModel::class, createLeaveTeamViewModel)
            addInitializer(ChallengePrivacySettingsViewModel::class, createChallengePrivacySettingsViewModel)
            addInitializer(TeamSettingsViewModel::class, createTeamSettingsViewModel)
            addInitializer(SearchExistingTeamViewModel::class, createSearchExistingTeamViewModel)
            addInitializer(CreateOrJoinTeamViewModel::class, createCreateOrJoinTeamViewModel)
            addInitializer(ChallengeLeaderboardViewModel::class, createChallengeLeaderboardViewModel)
            addInitializer(TeamCreatedViewModel::class, createTeamCreatedViewModel)
            addInitializer(TeamJoinedSuccessViewModel::class, createTeamJoinedSuccessViewModel)
            addInitializer(TeamInviteFriendsViewModel::class, createTeamInviteFriendsViewModel)
            addInitializer(ChallengeSettingsViewModel::class, createChallengeSettingsViewModel)
            addInitializer(HighlightReactionsViewModel::class, createHighlightReactionsViewModel)
            addInitializer(
                JoinTeamErrorViewModel::class,
                createJoinTeamErrorViewModel
            )
            addInitializer(ViewAllChallengesViewModel::class, createViewAllChallengesViewModel)
        }
    }

    /**
     * The only initializer that never touches the saved state handle, so this view model can be
     * created without navigation arguments.
     */
    private val createViewAllChallengesViewModel: CreationExtras.() -> ViewAllChallengesViewModel
        get() = {
            ViewAllChallengesViewModel(
                fetchChallengesUseCase = useCaseModule.provideFetchChallengesUseCase()
            )
        }

    /**
     * The challengeId from the arguments can be null, and it is passed to the view model as it is.
     * The highlights generator is a lambda, so the repository provider runs only when the view
     * model calls it, and again on every such call. When the id is null, the generator falls back
     * to an empty string. It always passes null as the team id, so this feed is not scoped to a
     * team. A fresh DefaultRefreshable is made for every view model instance.
     */
    private val createChallengeLandingViewModel: CreationExtras.() -> ChallengeLandingViewModel
        get() = {
            val challengeId = ChallengeLandingFragmentArgs.fromSavedStateHandle(createSavedStateHandle()).challengeId
            ChallengeLandingViewModel(
                challengeId = challengeId,
                getChallengeDetailsUseCase = useCaseModule.getChallengeDetailsUseCase,
                highlightPaginationRepositoryGenerator = {
                    repositoryModule.provideHighlightsPaginationRepository(challengeId ?: "", null)
                },
                updateFeedReactionUseCase = useCaseModule.provideUpdateFeedReactionUseCase(),
                isChallengesWellnessAndRewardsEnabledUseCase =
                    useCaseModule.provideIsChallengesWellnessAndRewardsEnabledUseCase(),
                isChallengeActivitiesTabEnabledUseCase =
                    useCaseModule.provideIsChallengeActivitiesTabEnabledUseCase(),
                refreshable = DefaultRefreshable(),
                analytics = analyticsModule.provideLandingScreenAnalytics(),
                highlightsAnalytics = analyticsModule.provideHighlightsAnalytics()
            )
        }

    /**
     * Instead of decoding typed arguments, the whole SavedStateHandle is handed over, so the view
     * model reads and writes its own keys. Its state then survives process recreation through the
     * same handle.
     */
    private val createChallengeSignUpFlowViewModel: CreationExtras.() -> ChallengeSignUpFlowViewModel
        get() = {
            ChallengeSignUpFlowViewModel(
                state = createSavedStateHandle()
            )
        }

    /**
     * The devicesAdapter comes from the global Challenges.challengesComponent and not from the
     * injected modules. That component must therefore be ready before this view model is
     * requested.
     */
    private val createChallengeSignUpPrivacyPolicyViewModel:
            CreationExtras.() -> ChallengeSignUpPrivacyPolicyViewModel
        get() = {
            val args = ChallengeSignUpPrivacyPolicyFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
            ChallengeSignUpPrivacyPolicyViewModel(
                dataPoints = args.dataPoints,
                challengeType = args.challengeType,
                devicesAdapter = Challenges.challengesComponent.devicesAdapter
            )
        }

    /**
     * All four challenge fields come straight from the dialog's navigation arguments. It shares
     * the settings-screen analytics provider with the challenge settings view model below.
     */
    private val createLeaveChallengeConfirmationViewModel: CreationExtras.() -> LeaveChallengeConfirmationViewModel
        get() = {
            val args = LeaveChallengeConfirmationBottomSheetDialogArgs.fromSavedStateHandle(createSavedStateHandle())
            LeaveChallengeConfirmationViewModel(
                challengeId = args.challengeId,
                userChallengeId = args.userChallengeId,
                challengeTitle = args.challengeTitle,
                challengeStatus = args.challengeStatus,
                leaveChallengeUseCase = useCaseModule.leaveChallengeUseCase,
                analytics = analyticsModule.provideSettingsScreenAnalytics()
            )
        }

    /**
     * Both teamId and challengeId are captured by the highlights generator. Unlike the challenge
     * landing feed, this repository is scoped to the team as well as the challenge. For example,
     * with arguments teamId "t1" and challengeId "c1", every call to the generator asks the
     * repository module for the c1/t1 highlights. This is the only initializer that takes the
     * join-team use case.
     */
    private val createTeamLandingViewModel: CreationExtras.() -> TeamLandingViewModel
        get() = {
            val args = TeamLandingFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
            val teamId = args.teamId
            val challengeId = args.challengeId
            TeamLandingViewModel(
                teamId = teamId,
                challengeId = challengeId,
                getTeamDetailsUseCase = useCaseModule.provideGetTeamDetailsUseCase(),
                getChallengeDetailsUseCase = useCaseModule.getChallengeDetailsUseCase,
                getTeamTopLeaderboardEntriesUseCase = useCaseModule.provideGetTeamTopLeaderboardEntriesUseCase(),
                getTeamLeaderboardRankUseCase = useCaseModule.provideGetTeamLeaderboardRankUseCase(),
                getUserTeamLeaderboardRankUseCase = useCaseModule.provideGetUserTeamLeaderboardRankUseCase(),
                joinTeamUseCase = useCaseModule.provideJoinTeamUseCase(),
                highlightPaginationRepositoryGenerator = {
                    repositoryModule.provideHighlightsPaginationRepository(challengeId, teamId)
                },
                updateFeedReactionUseCase = useCaseModule.provideUpdateFeedReactionUseCase(),
                refreshable = DefaultRefreshable(),
                highlightsAnalytics = analyticsModule.provideHighlightsAnalytics(),
                teamAnalytics = analyticsModule.provideTeamAnalytics()
            )
        }

    /**
     * It receives the whole team object from the arguments, not only its id. It reports through
     * the same team analytics provider as the team landing and team settings view models.
     */
    private val createLeaveTeamViewModel: CreationExtras.() -> LeaveTeamViewModel
        get() = {
            val args = LeaveTeamConfirmationBottomSheetDialogFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
            LeaveTeamViewModel(
                team = args.team,
                leaveTeamUseCase = useCaseModule.provideLeaveTeamUseCase(),
                teamAnalytics = analyticsModule.provideTeamAnalytics()
            )
        }

    /**
     * A new DefaultRefreshable is created for each instance. The fetch and update privacy use
     * cases are obtained separately from the use case module.
     */
    private val createChallengePrivacySettingsViewModel: CreationExtras.() -> ChallengePrivacySettingsViewModel
        get() = {
            val args = ChallengePrivacySettingsFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
            ChallengePrivacySettingsViewModel(
                userChallengeId = args.userChallengeId,
                challengeDetailsNavModel = args.challengeDetailsNavModel,
                fetchChallengePrivacySettingsUseCase = useCaseModule.provideFetchChallengePrivacySettingsUseCase(),
                updateChallengePrivacySettingsUseCase = useCaseModule.provideUpdateChallengePrivacySettingsUseCase(),
                analytics = analyticsModule.providePrivacySettingsAnalytics(),
                refreshable = DefaultRefreshable()
            )
        }

    /**
     * This view model needs only the team from the dialog arguments and the team analytics, so it
     * has no use cases and cannot load or change data by itself.
     */
    private val createTeamSettingsViewModel: CreationExtras.() -> TeamSettingsViewModel get() = {
        val args = TeamSettingsBottomSheetDialogFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
        TeamSettingsViewModel(
            team = args.team,
            teamAnalytics = analyticsModule.provideTeamAnalytics()
        )
    }

    /**
     * The challenge details nav model from the arguments is passed through unchanged, together
     * with the use case that lists the challenge's teams.
     */
    private val createSearchExistingTeamViewModel: CreationExtras.() -> SearchExistingTeamViewModel
        get() = {
            val args = SearchExistingTeamFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
            SearchExistingTeamViewModel(
                challengeDetailsNavModel = args.challengeDetailsNavModel,
                getChallengeTeamsUseCase = useCaseModule.provideGetChallengeTeamsUseCase()
            )
        }

    /**
     * This is one of three view models, with team created and team joined, that share the
     * create-or-join-team analytics provider.
     */
    private val createCreateOrJoinTeamViewModel: CreationExtras.() -> CreateOrJoinTeamViewModel
        get() = {
            val args = CreateOrJoinTeamFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
            CreateOrJoinTeamViewModel(
                challengeDetailsNavModel = args.challengeDetailsNavModel,
                analytics = analyticsModule.provideCreateOrJoinTeamAnalytics()
            )
        }

    /**
     * The avatar file path is taken from the navigation arguments together with the team and the
     * challenge details.
     */
    private val createTeamCreatedViewModel: CreationExtras.() -> TeamCreatedViewModel
        get() = {
            val args = TeamCreatedFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
            TeamCreatedViewModel(
                team = args.team,
                avatarFilePath = args.avatarFilePath,
                challengeDetailsNavModel = args.challengeDetailsNavModel,
                analytics = analyticsModule.provideCreateOrJoinTeamAnalytics()
            )
        }

    /**
     * Only the joined team and the create-or-join analytics are needed. The challenge details are
     * not passed in here, unlike in the team created view model.
     */
    private val createTeamJoinedSuccessViewModel: CreationExtras.() -> TeamJoinedSuccessViewModel
        get() = {
            val args = TeamJoinedSuccessFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
            TeamJoinedSuccessViewModel(
                team = args.team,
                analytics = analyticsModule.provideCreateOrJoinTeamAnalytics()
            )
        }

    /**
     * The argument is named inviteLink but the constructor parameter is inviteFriendsLink. A
     * rename on either side must keep this mapping in step.
     */
    private val createTeamInviteFriendsViewModel:
            CreationExtras.() -> TeamInviteFriendsViewModel
        get() = {
            val args = TeamInviteFriendsFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
            TeamInviteFriendsViewModel(
                inviteFriendsLink = args.inviteLink
            )
        }

    /**
     * The settings nav args object is forwarded whole, so adding a field to it needs no change
     * here.
     */
    private val createChallengeSettingsViewModel: CreationExtras.() -> ChallengeSettingsViewModel
        get() = {
            val args = ChallengeSettingsBottomSheetDialogFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
            ChallengeSettingsViewModel(
                challengeSettingsNavArgs = args.challengeSettingsNavArgs,
                analytics = analyticsModule.provideSettingsScreenAnalytics()
            )
        }

    /**
     * It is keyed only by the feed reaction id from the arguments, and it gets its own
     * DefaultRefreshable.
     */
    private val createHighlightReactionsViewModel: CreationExtras.() -> HighlightReactionsViewModel
        get() = {
            val args = HighlightReactionsFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
            HighlightReactionsViewModel(
                feedReactionId = args.feedReactionId,
                getFeedReactionsUseCase = useCaseModule.provideGetFeedReactionsUseCase(),
                refreshable = DefaultRefreshable(),
            )
        }

    /**
     * The leaderboard type from the arguments is switched on twice, once to build the request and
     * once to pick the pagination repository. Both whens are used as values and have no else
     * branch, so a new LeaderboardType entry needs a branch in each. For example, TEAM with
     * challenge "c1" and team "t1" gives LeaderboardRequest.Team with t1 and the team repository
     * for c1/t1.
     */
    private val createChallengeLeaderboardViewModel: CreationExtras.() -> ChallengeLeaderboardViewModel
        get() = {
            val args = LeaderboardFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
            val request = when (args.leaderboardType) {
                // The individual request carries no team id, even when the arguments hold one.
                LeaderboardType.INDIVIDUAL -> LeaderboardRequest.Individual(
                    challengeDetailsNavModel = args.challengeDetailsNavModel,
                )
                // The global request keeps teamId, but its repository below is keyed by the
                // challenge alone.
                LeaderboardType.GLOBAL -> {
                    LeaderboardRequest.Global(
                        challengeDetailsNavModel = args.challengeDetailsNavModel,
                        teamId = args.teamId
                    )
                }
                // The team request and the team repository both use the same args.teamId.
                LeaderboardType.TEAM -> LeaderboardRequest.Team(
                    challengeDetailsNavModel = args.challengeDetailsNavModel,
                    teamId = args.teamId
                )
            }
            val leaderboardPaginationRepository = when (args.leaderboardType) {
                // The repository is keyed only by the challenge id from the nav model.
                LeaderboardType.INDIVIDUAL -> {
                    repositoryModule.provideChallengeLeaderboardPaginationRepository(args.challengeDetailsNavModel.challengeId)
                }
                // The teamId is not passed here, so the global pages do not depend on the user's
                // team.
                LeaderboardType.GLOBAL -> {
                    repositoryModule.provideGlobalLeaderboardPaginationRepository(
                        challengeId = args.challengeDetailsNavModel.challengeId
                    )
                }
                // This is the only branch whose repository is scoped by both the challenge and the
                // team.
                LeaderboardType.TEAM -> {
                    repositoryModule.provideTeamLeaderboardPaginationRepository(
                        challengeId = args.challengeDetailsNavModel.challengeId,
                        teamId = args.teamId
                    )
                }
            }
            ChallengeLeaderboardViewModel(
                leaderboardPaginationRepository = leaderboardPaginationRepository,
                showUserRank = args.showUserRank,
                leaderboardRequest = request,
                getUserChallengeLeaderboardRankUseCase = useCaseModule.getUserChallengeLeaderboardRankUseCase,
                getTeamLeaderboardRankUseCase = useCaseModule.provideGetTeamLeaderboardRankUseCase(),
                analytics = analyticsModule.provideLeaderboardAnalytics()
            )
        }

    /**
     * The raw joinTeamError argument is converted through JoinTeamError.from before it reaches the
     * view model. The dialog arguments therefore carry a form that from accepts, not the
     * JoinTeamError itself.
     */
    private val createJoinTeamErrorViewModel: CreationExtras.() -> JoinTeamErrorViewModel
        get() = {
            val args = JoinTeamErrorBottomSheetDialogArgs.fromSavedStateHandle(createSavedStateHandle())
            JoinTeamErrorViewModel(
                teamName = args.teamName,
                joinTeamError = JoinTeamError.from(args.joinTeamError)
            )
        }

    /**
     * The constructor arguments are positional, so their order must match the parameter order of
     * ChallengeSignUpEntryPointViewModel. The privacy consent flag is read from the global
     * Challenges.configuration each time an instance is created, not when the factory is built.
     */
    private val createChallengeSignUpEntryPointViewModel:
            CreationExtras.() -> ChallengeSignUpEntryPointViewModel get() = {
        val args = ChallengeSignUpEntryPointFragmentArgs.fromSavedStateHandle(createSavedStateHandle())
        ChallengeSignUpEntryPointViewModel(
            args.dataPoints,
            args.challengeType,
            Challenges.configuration.settings.showPrivacyConsent
        )
    }
}
