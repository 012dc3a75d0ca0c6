/*
 * Describes how the history content list is drawn: placeholder drawables for each item, plus
 * optional load-more and load-more-failed states. Both states default to None, so a caller must
 * pass a variant for either to appear.
 */
package life.league.healthjourney.history.contract

import android.content.Context
import androidx.annotation.DrawableRes
import life.league.healthjourney.history.R

data class ContentUi(
    val item: Item = Item(),
    val loadMore: LoadMore = LoadMore.None,
    val loadMoreFailed: LoadMoreFailed = LoadMoreFailed.None,
) {
    /**
     * Only the solo-challenge and health-program badge placeholders are nullable, so a caller can
     * set them to null; the other placeholders always hold a resource id.
     */
    data class Item(
        @DrawableRes val imagePlaceholder: Int = R.drawable.league_health_journey_history_item_image_placeholder,
        @DrawableRes val footerImagePlaceholder: Int = R.drawable.league_health_journey_history_item_footer_image_placeholder,
        @DrawableRes val soloChallengePlaceholderBadgeIcon: Int? = R.drawable.league_health_journey_history_item_solo_challenge_placeholder_badge_icon,
        @DrawableRes val rewardProgramPlaceholderBadgeIcon: Int = R.drawable.league_health_journey_history_item_reward_program_placeholder_badge_icon,
        @DrawableRes val healthProgramPlaceholderBadgeIcon: Int? = R.drawable.league_health_journey_history_item_health_program_placeholder_badge_icon,
    )

    sealed interface LoadMore {
        object None : LoadMore

        /**
         * The text is a lambda on Context, so the string is only produced where a Context is at
         * hand; by default it yields an empty string.
         */
        data class Button(
            val text: Context.() -> String = { "" },
        ) : LoadMore
    }

    sealed interface LoadMoreFailed {
        object None : LoadMoreFailed

        data class Text(
            val text: Context.() -> String = { "" },
        ) : LoadMoreFailed
    }
}
