/*
 * Assembles the settings for the history screen from the experience configurations. These cover
 * the placeholder and badge icons for content items, the load-more and load-failed texts, the
 * empty-state card, and the fallback error view. Every text is a lambda that calls getString, so
 * strings are resolved only when the UI invokes that lambda, not when the settings are built. The
 * only branch is the empty-state footer, which depends on a configuration flag and, when shown,
 * routes through the common navigation router.
 */
package life.league.healthjourney.settings

import android.net.Uri
import life.league.core.commonservices.LeagueCommonServices
import life.league.healthjourney.R
import life.league.healthjourney.experience.contract.ExperienceConfigurations
import life.league.healthjourney.history.contract.ContentUi
import life.league.healthjourney.history.contract.EmptyStateUi
import life.league.healthjourney.history.contract.FallbackErrorUi
import life.league.healthjourney.history.contract.HistoryUiSettings
import life.league.healthjourney.navigation.HealthJourneyDeepLinker

/**
 * Reads the drawables and settings of experienceConfigurations once, at call time.
 * leagueCommonServices is only captured by the footer click lambda and is used only when that
 * button is tapped.
 */
fun createHistoryUiSettings(
  leagueCommonServices: LeagueCommonServices,
  experienceConfigurations: ExperienceConfigurations
): HistoryUiSettings = HistoryUiSettings(
    contentUi = ContentUi(
        item = ContentUi.Item(
            imagePlaceholder = experienceConfigurations.drawables.healthJourneyChallengeCompletePlaceholderIcon,
            footerImagePlaceholder = experienceConfigurations.drawables.healthJourneyChallengePointsPlaceholderIcon,
            soloChallengePlaceholderBadgeIcon = experienceConfigurations.drawables.healthJourneySoloChallengePlaceholderBadgeIcon,
            rewardProgramPlaceholderBadgeIcon = experienceConfigurations.drawables.healthJourneyRewardProgramPlaceholderBadgeIcon,
            healthProgramPlaceholderBadgeIcon = experienceConfigurations.drawables.healthJourneyHealthProgramPlaceholderBadgeIcon,
        ),
        loadMore = ContentUi.LoadMore.Button(text = { getString(R.string.experience_history_tab_load_more_button_text) }),
        loadMoreFailed = ContentUi.LoadMoreFailed.Text(text = { getString(R.string.experience_history_tab_load_more_failed) }),
    ),
    emptyStateUi = EmptyStateUi(
        title = { getString(R.string.experience_history_empty_card_title) },
        body = { getString(R.string.experience_history_empty_card_description) },
        image = EmptyStateUi.Image(
            resId = experienceConfigurations.drawables.healthJourneyHistoryTabEmptyHistoryIcon,
        ),
        footer = when {
          // A visible CTA yields a button that opens the health programs deep link, passing the
          // click lambda's argument through to navigateToDeeplink. Otherwise the card has no
          // footer.
          experienceConfigurations.settings.historyEmptyStateCardCTAButtonVisible -> EmptyStateUi.Footer.Button(
              text = { getString(R.string.experience_empty_activities_action_button) },
              onClick = {
                leagueCommonServices.navigationRouter.navigateToDeeplink(
                    Uri.parse(HealthJourneyDeepLinker.HealthJourneyPaths.HealthPrograms.construct()),
                    it
                )
              },
          )

          else -> EmptyStateUi.Footer.None
        },
    ),
    fallbackErrorUi = FallbackErrorUi(
        image = experienceConfigurations.drawables.healthJourneyAchievementsRubikErrorIcon,
        buttonText = { getString(life.league.genesis.commons.R.string.genesis_try_again) }
    )
)
