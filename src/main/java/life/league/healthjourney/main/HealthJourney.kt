/*
 * Sets up every health-journey feature module against one shared LeagueCommonServices instance and
 * returns the handles callers need afterwards. The single initialize call runs each module's
 * initialize in a fixed sequence and feeds objects returned by earlier modules into later ones.
 * The challenges adapter and its repository go to Programs and Experience. The legacy activity
 * adapter and the data adapter are bundled into the returned HealthJourneyAdapter. Configuration
 * parameters default to their no-argument constructors, so callers pass only what they override;
 * the rewards adapter alone defaults to null.
 */
package life.league.healthjourney.main

import life.league.core.commonservices.LeagueCommonServices
import life.league.devicescontract.DevicesAdapter
import life.league.healthjourney.activities.activityToolbox.ActivityToolbox
import life.league.healthjourney.activities.activityToolbox.contract.ActivityToolboxConfigurations
import life.league.healthjourney.activities.legacy.ActivityLegacy
import life.league.healthjourney.activities.legacy.contract.ActivityLegacyConfigurations
import life.league.healthjourney.articles.Articles
import life.league.healthjourney.campaignoverview.CampaignOverview
import life.league.healthjourney.carelibrary.CareLibrary
import life.league.healthjourney.carelibrary.contract.CareLibrarySettings
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.ChallengesConfiguration
import life.league.healthjourney.data.HealthJourneyData
import life.league.healthjourney.experience.Experience
import life.league.healthjourney.experience.contract.ExperienceConfigurations
import life.league.healthjourney.healthriskassessment.HealthRiskAssessment
import life.league.healthjourney.history.History
import life.league.healthjourney.history.contract.HistorySettings
import life.league.healthjourney.landing.Landing
import life.league.healthjourney.landing.contract.LandingConfigurations
import life.league.healthjourney.navigation.HealthJourneyDeepLinker
import life.league.healthjourney.programs.Programs
import life.league.healthjourney.programs.contract.ProgramsConfigurations
import life.league.healthjourney.progress.Progress
import life.league.healthjourney.rewardsprogram.RewardsProgram
import life.league.healthjourney.rewardsprogram.contract.RewardsProgramConfigurations
import life.league.healthjourney.settings.createHistoryUiSettings
import life.league.rewards.RewardsAdapter

/**
 * Holds no fields, so each call to initialize repeats every module call and registers another deep
 * linker.
 */
object HealthJourney {
    fun initialize(
        leagueCommonServices: LeagueCommonServices,
        activityLegacyConfigurations: ActivityLegacyConfigurations = ActivityLegacyConfigurations(),
        activityToolboxConfigurations: ActivityToolboxConfigurations = ActivityToolboxConfigurations(),
        challengesConfigurations: ChallengesConfiguration = ChallengesConfiguration(),
        experienceConfigurations: ExperienceConfigurations = ExperienceConfigurations(),
        landingConfigurations: LandingConfigurations = LandingConfigurations(),
        programsConfigurations: ProgramsConfigurations = ProgramsConfigurations(),
        rewardsProgramConfigurations: RewardsProgramConfigurations = RewardsProgramConfigurations(),
        careLibrarySettings: CareLibrarySettings = CareLibrarySettings(),
        devicesAdapter: DevicesAdapter = DevicesAdapter(),
        rewardsAdapter: RewardsAdapter? = null
    ): HealthJourneyAdapter {
        // Its adapter is kept because it is one of the two values returned. The optional rewards
        // adapter is passed through unchanged, even when null, here and to Experience and
        // Programs.
        val activityLegacyAdapter = ActivityLegacy.initialize(
            leagueCommonServices,
            activityLegacyConfigurations,
            rewardsAdapter
        )

        // The results of these two calls are not used.
        ActivityToolbox.initialize(leagueCommonServices, activityToolboxConfigurations)
        Articles.initialize(leagueCommonServices)

        // Must run before Experience and Programs: its returned adapter goes whole to Programs and
        // its challengeRepository to Experience. Only the settings part of the challenges
        // configuration is used.
        val challengesAdapter = Challenges.initialize(
            leagueCommonServices,
            challengesConfigurations.settings,
            devicesAdapter = devicesAdapter
        )

        // Gets the same devices adapter instance as Challenges and Programs, so all three share
        // one object. The experience configuration passed here is read again later when building
        // History's UI settings.
        Experience.initialize(
            leagueCommonServices,
            experienceConfigurations,
            rewardsAdapter,
            challengesAdapter.challengeRepository,
            devicesAdapter
        )
        HealthRiskAssessment.initialize(leagueCommonServices)
        Landing.initialize(leagueCommonServices, landingConfigurations)
        Programs.initialize(leagueCommonServices, programsConfigurations, devicesAdapter, rewardsAdapter, challengesAdapter)
        RewardsProgram.initialize(leagueCommonServices, rewardsProgramConfigurations)
        CareLibrary.initialize(leagueCommonServices, careLibrarySettings)
        Progress.initialize(leagueCommonServices)
        CampaignOverview.initialize(leagueCommonServices)
        // History is set up through a helper because its settings are derived from both the
        // services and the experience configuration.
        initializeHistory(leagueCommonServices, experienceConfigurations)

        // A new HealthJourneyDeepLinker instance is added to the shared core navigation on every
        // call.
        leagueCommonServices.coreNavigation.addDeeplinker(HealthJourneyDeepLinker())

        // Set up last among the modules; its adapter becomes the first field of the result.
        val healthJourneyDataAdapter =
            HealthJourneyData.initialize(leagueCommonServices)

        return HealthJourneyAdapter(
            healthJourneyDataAdapter,
            activityLegacyAdapter
        )
    }

    /**
     * Builds HistorySettings with only uiSettings given, produced by createHistoryUiSettings, and
     * hands it to History.initialize.
     */
    private fun initializeHistory(
        leagueCommonServices: LeagueCommonServices,
        experienceConfigurations: ExperienceConfigurations,
    ) {
        History.initialize(
            leagueCommonServices,
            HistorySettings(
                uiSettings = createHistoryUiSettings(
                    leagueCommonServices = leagueCommonServices,
                    experienceConfigurations = experienceConfigurations,
                )
            )
        )
    }
}
