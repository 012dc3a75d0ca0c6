/*
 * Maps a Masonry custom widget type string to the composable widget that draws it for the health
 * journey experience. The engine passes a MasonryCustomWidgetData to getCustomWidget, the type is
 * matched exactly, and the chosen widget is wrapped in MasonryWidget.CustomWidget. Widgets that
 * read the payload get the data itself. Those that report analytics get a new analytics wrapper
 * around the one tracker given at construction.
 */
package life.league.healthjourney.experience.di.modules.masonry

import life.league.core.analytics.AnalyticsTracker
import androidx.compose.runtime.Composable
import life.league.healthjourney.experience.analytics.ExperienceActivitiesTabAnalytics
import life.league.healthjourney.experience.analytics.ExperienceProgressTabAnalytics
import life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view.ActivitiesTabCustomMasonryWidget
import life.league.healthjourney.experience.presentation.history.view.StandaloneActivitiesCustomMasonryWidget
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ProgramsAndChallengesCustomMasonryWidget
import life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel.RewardsProgramCustomGenericCarousel
import life.league.healthjourney.experience.presentation.progresstab.view.AchievementsCustomMasonryWidget
import life.league.healthjourney.experience.presentation.progresstab.view.ChallengesCustomMasonryWidget
import life.league.healthjourney.experience.presentation.progresstab.view.CompletedHealthActivitiesCustomMasonryWidget
import life.league.healthjourney.experience.presentation.progresstab.view.HealthProgramsCustomMasonryWidget
import life.league.healthjourney.experience.presentation.progresstab.view.MissedHealthActivitiesCustomMasonryWidget
import life.league.masonry.contract.contracts.MasonryCustomWidget
import life.league.masonry.contract.data.CustomWidgetUseCase
import life.league.masonry.contract.data.MasonryCustomWidgetData
import life.league.masonry.contract.data.MasonryWidget

/**
 * The Masonry custom widget implementation
 */
internal class MasonryExperienceWidget(
    private val analyticsTracker: AnalyticsTracker
) : MasonryCustomWidget {

    /**
     * Every call builds new widget and analytics objects, and nothing is cached between calls. Any
     * type not listed, including the same word in a different case, falls to the else branch, so
     * an unknown type still yields a widget, one that draws nothing.
     */
    override fun getCustomWidget(data: MasonryCustomWidgetData) = when (data.customWidgetType) {
        "recent_user_achievements" -> {
            // Progress-tab widgets take both the payload and an ExperienceProgressTabAnalytics.
            // The same pattern repeats for the health program, rewards and challenge stacks below.
            MasonryWidget.CustomWidget(
                AchievementsCustomMasonryWidget(
                    data,
                    ExperienceProgressTabAnalytics(analyticsTracker)
                )
            )
        }

        "programs_and_challenges_progress_stack" -> {
            // Reads the payload but gets no analytics wrapper.
            MasonryWidget.CustomWidget(
                ProgramsAndChallengesCustomMasonryWidget(data)
            )
        }

        "get_active_user_health_activities_by_priority" -> {
            // Ignores the payload and reports through the activities-tab analytics, not the
            // progress-tab one.
            MasonryWidget.CustomWidget(
                ActivitiesTabCustomMasonryWidget(
                    ExperienceActivitiesTabAnalytics(analyticsTracker)
                )
            )
        }

        "get_active_standalone_activities_by_priority" -> {
            // The standalone, completed and missed activity widgets receive neither the payload
            // nor analytics.
            MasonryWidget.CustomWidget(
                StandaloneActivitiesCustomMasonryWidget()
            )
        }

        "optin_campaign_progress_activity_stack" -> {
            MasonryWidget.CustomWidget(
                HealthProgramsCustomMasonryWidget(
                    data,
                    ExperienceProgressTabAnalytics(analyticsTracker)
                )
            )
        }

        "reward_programs_carousel" -> {
            MasonryWidget.CustomWidget(
                RewardsProgramCustomGenericCarousel(
                    data,
                    ExperienceProgressTabAnalytics(analyticsTracker)
                )
            )
        }

        "get_completed_user_health_activities" -> {
            MasonryWidget.CustomWidget(
                CompletedHealthActivitiesCustomMasonryWidget()
            )
        }

        "challenge_campaign_progress_activity_stack" -> {
            MasonryWidget.CustomWidget(
                ChallengesCustomMasonryWidget(
                    data,
                    ExperienceProgressTabAnalytics(analyticsTracker)
                )
            )
        }

        "get_missed_user_health_activities" -> {
            MasonryWidget.CustomWidget(
                MissedHealthActivitiesCustomMasonryWidget()
            )
        }

        else -> MasonryWidget.CustomWidget(
            object : CustomWidgetUseCase {
                // Unknown widget types render nothing
                @Composable
                override fun DisplayCustomWidget(deeplinkHandler: (String) -> Unit) {
                }
            }
        )
    }
}
