/*
 * Fixed sample rewards-event UI models for tests and previews. Small parts are built first and
 * reused. The badge feeds the single progress and progressList. textPill feeds the points toast
 * and every celebration. toast, progress and seeMore are combined into the UpdatesUIModel
 * variants. Object properties initialise in declaration order, so each value has to stay below the
 * ones it uses.
 */
package life.league.rewards.events.presentation.tests

import life.league.rewards.core.InternalRewardsDrawables
import life.league.rewards.core.InternalRewardsRaws
import life.league.rewards.events.R
import life.league.rewards.events.presentation.achievement.AchievementCelebrationUIModel
import life.league.rewards.events.presentation.notification.SeeMoreUIModel
import life.league.rewards.events.presentation.notification.UpdatesUIModel
import life.league.rewards.events.presentation.progress.BadgeUIModel
import life.league.rewards.events.presentation.progress.ProgressUIModel
import life.league.rewards.events.presentation.toast.ToastUIModel

object RewardsEventsMocks {

    /**
     * Muted, which matches the not-completed progress entries that use this badge.
     */
    val badge = BadgeUIModel(
        icon = "",
        contentDescription = "",
        muted = true
    )

    /**
     * A single in-progress entry, reused by updates and updatesOnlyProgress.
     */
    val progress = ProgressUIModel(
        id = "Id",
        title = "Push Your Pace",
        description = "2/3 activities",
        badgeUIModel = badge,
        percentage = 75f,
        isCompleted = false
    )

    /**
     * Passes a plurals resource and the count 3 by position.
     */
    val seeMore = SeeMoreUIModel(
        R.plurals.rewards_see_more,
        3
    )

    /**
     * unit and res are set as a pair here: points with the points label.
     */
    val textPill =
        ToastUIModel.TextPillUIModel(
            value = 100,
            unit = ToastUIModel.UnitType.REWARD_POINTS,
            res = R.string.rewards_dialog_points
        )

    /**
     * The points toast, reused by updates and updatesOnlyPoints.
     */
    val toast = ToastUIModel("Activity Completed!", textPill)

    /**
     * Same value as textPill, but paired with the tokens unit and its label.
     */
    val textTokenPill =
        ToastUIModel.TextPillUIModel(
            value = 100,
            unit = ToastUIModel.UnitType.TOKENS,
            res = R.string.rewards_dialog_tokens
        )

    /**
     * The token toast, used only by updatesOnlyToken.
     */
    val toastToken = ToastUIModel("Activity Completed!", textTokenPill)

    /**
     * Carries toast, progress and see-more together, with no more updates or celebration.
     */
    val updates = UpdatesUIModel(
        moreUpdates = null,
        latestRewardToast = toast,
        progressToasts = progress,
        celebrations = null,
        seeMore = seeMore
    )

    /**
     * Only the points toast is set; every other section is null.
     */
    val updatesOnlyPoints = UpdatesUIModel(
        moreUpdates = null,
        latestRewardToast = toast,
        progressToasts = null,
        celebrations = null,
        seeMore = null
    )

    /**
     * Same shape as updatesOnlyPoints, but with the token toast instead.
     */
    val updatesOnlyToken = UpdatesUIModel(
        moreUpdates = null,
        latestRewardToast = toastToken,
        progressToasts = null,
        celebrations = null,
        seeMore = null
    )

    /**
     * Progress and see-more without any reward toast.
     */
    val updatesOnlyProgress = UpdatesUIModel(
        moreUpdates = null,
        latestRewardToast = null,
        progressToasts = progress,
        celebrations = null,
        seeMore = seeMore
    )

    val achievementCelebrationImage = AchievementCelebrationUIModel.Image(
        url = "",
        contentDescription = "",
    )

    /**
     * Two celebrations with ids 1 and 2 that differ only in id and numbered text; both share
     * textPill, the image and the placeholder CTAs.
     */
    val achievementCelebrationList = (1..2).map {
        AchievementCelebrationUIModel(
            id = it.toString(),
            title = "Push Your Pace $it",
            subTitle = "Well done! $it",
            name = "Lorem ipsum dolor sit amet, consect etur adipi. $it",
            points = textPill,
            image = achievementCelebrationImage,
            primaryCTA = AchievementCelebrationUIModel.CTA(
                url = "url",
                title = "title"
            ),
            secondaryCTA = AchievementCelebrationUIModel.CTA(
                url = "url",
                title = "title"
            )
        )
    }

    /**
     * When it is 1, the percentage is 100 and the entry is completed. When it is 2, integer
     * division 100 / 2 gives 50 before conversion to Float, and the entry is not completed.
     */
    val progressList = (1..2).map {
        ProgressUIModel(
            id = it.toString(),
            title = "Push Your Pace $it",
            description = "$it/3 activities",
            badgeUIModel = badge,
            percentage = (100 / it).toFloat(),
            isCompleted = it == 1
        )
    }

    /**
     * badgePlaceholderIcon is left null, unlike the other drawables.
     */
    val drawables = InternalRewardsDrawables(
        badgePlaceholderIcon = null,
        eventsCloseButtonIcon = R.drawable.league_rewards_ic_close,
        milestoneTrackerSwoopImage = R.drawable.league_genesis_commons_background_generic_swoop,
        tooltipImage = R.drawable.league_genesis_commons_icon_tooltip,
        pointsLightIcon = R.drawable.league_rewards_ic_league,
        pointsDarkIcon = R.drawable.league_rewards_ic_league_blue_green,
        tokenLightIcon = R.drawable.league_rewards_ic_star,
        rewardsPointsIcon = R.drawable.league_rewards_ic_reward_points
    )

    /**
     * Raw animation resources for the celebration, confetti and spark effects.
     */
    val raws = InternalRewardsRaws(
        achievementCelebrationAnimation = R.raw.rewards_stars,
        achievementConfettiUpAnimation = R.raw.rewards_confetti_league,
        achievementSparkAnimation = R.raw.rewards_spark_league,
    )
}
