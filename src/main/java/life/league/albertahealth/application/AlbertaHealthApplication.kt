/*
 * Boots the app: once Hilt has injected the shared services, onCreate wires each feature module to
 * them in turn, then installs a privacy lock, runs every injected initializer and plugs in the
 * app's error screen. The Rewards adapter created first is the one object passed between modules:
 * HealthJourney and AboutMe both receive it and read its points data or views, so Rewards must be
 * initialized before them. Every module is given the same commonServices instance, and the error
 * screen is set last on its leagueUiServices.
 */
package life.league.albertahealth.application

import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import life.league.aboutme.configuration.AboutMe
import life.league.aboutme.configuration.AboutMeExtensions
import life.league.aboutme.configuration.AboutMeSettings
import life.league.aboutme.configuration.AboutMeToolbarVisibility
import life.league.aboutme.model.AboutMeDrawables
import life.league.aboutme.presentation.home.AboutMeAchievementsTab
import life.league.albertahealth.R
import life.league.appsandsolutions.appinitializer.ApplicationInitializer
import life.league.authentication.auth0.Auth0Authenticator
import life.league.authentication.privacylock.PrivacyLock
import life.league.carehome.CareHomePage
import life.league.carehome.CareHomePageSettings
import life.league.core.internal.configuration.CoreInternal
import life.league.core.model.SignOutReason
import life.league.core.standalonesdk.LeagueStandaloneSdkCommonServices
import life.league.core.util.ActivityTracking
import life.league.dashboard.Dashboard
import life.league.fhirquestionnaireflow.configuration.FHIRQuestionnaireFlow
import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.presentation.insights.component.AboutMeHomeDashboardTab
import life.league.health.init.AssessmentAssets
import life.league.health.init.AssessmentDrawables
import life.league.health.init.AssessmentSettings
import life.league.health.init.Assessments
import life.league.healthjourney.activities.activityToolbox.contract.ActivityToolboxConfigurations
import life.league.healthjourney.activities.activityToolbox.contract.model.ActivityToolboxDrawables
import life.league.healthjourney.activities.legacy.contract.ActivityLegacyConfigurations
import life.league.healthjourney.activities.legacy.contract.model.ActivityLegacyDrawables
import life.league.healthjourney.challenges.ChallengesConfiguration
import life.league.healthjourney.challenges.ChallengesSettings
import life.league.healthjourney.experience.contract.ExperienceConfigurations
import life.league.healthjourney.experience.contract.model.ExperienceDrawables
import life.league.healthjourney.experience.contract.model.ExperienceExtensions
import life.league.healthjourney.main.HealthJourney
import life.league.healthneedspages.HealthNeedsPages
import life.league.homepage.contract.CareHomeTab
import life.league.rewards.Rewards
import life.league.rewards.RewardsDrawables
import life.league.rewards.RewardsSettings

@HiltAndroidApp
class AlbertaHealthApplication : Hilt_AlbertaHealthApplication() {

    /**
     * One services object, typed to the Auth0 authenticator and this app's navigation, handed to
     * every module initialized in onCreate.
     */
    @Inject
    internal lateinit var commonServices: LeagueStandaloneSdkCommonServices<Auth0Authenticator, AlbertaHealthNavigation>

    @Inject
    lateinit var activityTracking: ActivityTracking

    @Inject
    lateinit var appInitializers: Set<@JvmSuppressWildcards ApplicationInitializer>

    override fun onCreate() {
        // Hilt's generated base class performs field injection in this call, so the lateinit
        // fields must not be read before it.
        super.onCreate()
        // Started first, before any feature module is set up.
        activityTracking.track()

        // The adapter returned here is reused by HealthJourney (its points data and as
        // rewardsAdapter) and by AboutMe (its views, its points data and as rewardsAdapter), so
        // this call has to stay ahead of both.
        val adapter = Rewards.initialize(
            commonServices = commonServices,
            settings = RewardsSettings(),
            drawables = RewardsDrawables(
                backgroundSwoosh = R.drawable.background_generic_swoop
            )
        )
        // Several drawables are shared across configurations: the exit confirmation and
        // item-removed images appear in both the legacy and toolbox activity settings, and the
        // filled heart serves both health program icon slots.
        HealthJourney.initialize(
            leagueCommonServices = commonServices,
            activityLegacyConfigurations = ActivityLegacyConfigurations(
                drawables = ActivityLegacyDrawables(
                    exitActivityConfirmation = R.drawable.im_activity_leave,
                    healthJourneyItemRemoved = R.drawable.im_trash_can
                )
            ),
            activityToolboxConfigurations = ActivityToolboxConfigurations(
                drawables = ActivityToolboxDrawables(
                    healthJourneyActivityRemovalErrorIcon = R.drawable.im_remove_activity,
                    exitActivityConfirmation = R.drawable.im_activity_leave,
                    healthJourneyItemRemoved = R.drawable.im_trash_can
                )
            ),
            // the team invite links open the app as its other links do: at the app's host
            challengesConfigurations = ChallengesConfiguration(
                settings = ChallengesSettings(teamInviteBaseUrl = "https://${getString(R.string.league_app_host)}")
            ),
            experienceConfigurations =
                ExperienceConfigurations(
                    extensions = ExperienceExtensions(RewardsPointsData(adapter.rewardsAchievementsPointsData)),
                    drawables =
                        ExperienceDrawables(
                            healthJourneyCardHealthProgramIcon = R.drawable.ic_heart_filled,
                            healthJourneyHistoryTabEmptyHistoryIcon = R.drawable.im_journey_empty_state,
                            healthJourneyAchievementsIcon = R.drawable.im_achievements_empty_state,
                            healthJourneyHealthProgramPlaceholderBadgeIcon = R.drawable.ic_heart_filled,
                        )
                ),
            rewardsAdapter = adapter
        )

        // The two unnamed true arguments fill AssessmentSettings' parameters positionally, in
        // declaration order after assets; their meaning lives in that class, while showDisclaimer
        // is turned off by name.
        Assessments.initialize(
            commonServices = commonServices,
            assessmentSettings =
                AssessmentSettings(
                    drawables = AssessmentDrawables(
                        houseAvatar = R.drawable.avatar_albertahealth_placeholder,
                        editAvatar = R.drawable.ic_albertahealth_edit_profile,
                        assessmentIcon = R.drawable.chat_with_nurse_avatar_albertahealth,
                        energyBackground = R.drawable.ic_wellness_stations
                    ),
                    assets = AssessmentAssets(
                        loadingAnimation = R.raw.albertahealth_loading
                    ),
                    true,
                    true,
                    showDisclaimer = false
                )
        )

        // Settings are passed positionally; the top navigation bar is hidden and masonryKeyConfig
        // is set to a fixed key.
        CareHomePage.initialize(
            commonServices,
            CareHomePageSettings(showTopNavigationBar = false, masonryKeyConfig = "baptist_care")
        )

        // These three modules take nothing beyond the shared services.
        HealthNeedsPages.initialize(commonServices)

        CoreInternal.initialize(commonServices)

        FHIRQuestionnaireFlow.initialize(commonServices)

        // Only the empty-data placeholder drawable is customized for the dashboard.
        Dashboard.initialize(
            commonServices = commonServices,
            drawables =
                DashboardDrawables(
                    emptyDataPlaceholder = R.drawable.im_no_data,
                )
        )
        // The tabs are given as a list, dashboard first then achievements, both built on the
        // application context and sharing the one analytics tracker; the achievements tab takes
        // its views from the Rewards adapter.
        AboutMe.initialize(
            commonServices = commonServices,
            aboutMeSettings =
                AboutMeSettings(
                    toolbarVisibility = AboutMeToolbarVisibility.SHOW_WITH_NO_OPTIONS
                ),
            tabs =
                listOf<CareHomeTab>(
                    AboutMeHomeDashboardTab(
                        context = applicationContext,
                        analyticsTracker = commonServices.analyticsTracker
                    ),
                    AboutMeAchievementsTab(
                        context = applicationContext,
                        rewardsViews = adapter.rewardsViews,
                        analyticsTracker = commonServices.analyticsTracker
                    )
                ),
            rewardsAdapter = adapter,
            extensions = AboutMeExtensions(aboutMePointsData = RewardsPointsData(adapter.rewardsAchievementsPointsData)),
            drawables =
                AboutMeDrawables(
                    emptyAvatar = R.drawable.ic_avatar_placeholder
                )
        )

        // The lock is bound to this Application with a ten-minute timeout, and any sign-out reason
        // it asks for comes back as UserLogOut.
        PrivacyLock(
            this,
            timeout = PRIVACY_LOCK_TIMEOUT_DURATION,
            authenticator = commonServices.authenticator,
            sessionUtils = commonServices.sessionUtils,
            customSignOutReason = { SignOutReason.UserLogOut },
        ).observe()

        // Injected initializers run after every built-in module above is set up, so they can rely
        // on those modules being initialized.
        appInitializers.forEach {
            it.init()
        }

        // Set last, this makes any screen that asks leagueUiServices for an error UI render
        // AlbertaErrorScreen with its own error context and modifier.
        commonServices.leagueUiServices.errorUiProvider =
            { errorContext, modifier -> AlbertaErrorScreen(errorContext, modifier) }
    }

    private companion object {
        /**
         * Ten minutes as a kotlin.time Duration, used only by the privacy lock.
         */
        private val PRIVACY_LOCK_TIMEOUT_DURATION =
            10.toDuration(DurationUnit.MINUTES)
    }
}
