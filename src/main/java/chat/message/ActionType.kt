package chat.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Kind of an action offered by the bot, written as "Link" or "Navigation" on the wire.
 */
@Serializable
enum class ActionType {
    @SerialName("Link")
    LINK,

    @SerialName("Navigation")
    NAVIGATION,
}
