/*
 * Default icons for the error screen and the agent avatar. Other drawable resource ids can be
 * passed to LiveChat.initialize instead.
 */
package life.league.livechat.configuration

import androidx.annotation.DrawableRes

import life.league.livechat.R

data class LiveChatDrawables(
    @DrawableRes val errorScreenIcon: Int = R.drawable.league_genesis_commons_ic_action_error,
    @DrawableRes val agentAvatar: Int = R.drawable.ic_user_avatar,
)
