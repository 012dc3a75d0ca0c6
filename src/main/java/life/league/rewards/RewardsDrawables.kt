/*
 * Resource IDs for icons and images that the host app can override. Each one defaults to a library
 * drawable, except badgePlaceholderIcon and backgroundSwoosh, which default to null.
 * Rewards.initialize copies these values into its internal drawables.
 */
package life.league.rewards

import androidx.annotation.DrawableRes

data class RewardsDrawables(
    @DrawableRes val badgePlaceholderIcon: Int? = null,
    @DrawableRes val tooltipIcon: Int = R.drawable.league_genesis_commons_icon_tooltip,
    @DrawableRes val eventsCloseButtonIcon: Int = R.drawable.league_rewards_ic_close,
    @DrawableRes val pointsDarkIcon: Int = R.drawable.league_rewards_ic_league_blue_green,
    @DrawableRes val pointsLightIcon: Int = R.drawable.league_rewards_ic_league,
    @DrawableRes val tokenLightIcon: Int = R.drawable.league_rewards_ic_star,
    @DrawableRes val rewardsPointsIcon: Int = R.drawable.league_rewards_ic_reward_points,
    @DrawableRes val backgroundSwoosh: Int? = null,
)
