/*
 * Declares the live-chat feature flags. The single boolean flag is on by default and lets users
 * leave live chat without ending it.
 */
package life.league.livechat.featureflags

import life.league.core.featureflags.FeatureFlag
import life.league.core.featureflags.FeatureFlags

object LiveChatFeatureFlags : FeatureFlags {

    val navigateAway = FeatureFlag.BooleanFeatureFlag(
        id = "experiment_live_chat_navigate_away",
        name = "Navigate Away",
        description = "Enables the user to navigate away from live-chat without ending the chat.",
        defaultValue = true
    )
}
