/*
 * Chat event pairing ActionsData with a timestamp, serialized as Actions.
 */
package chat.message

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("Actions")
data class Actions(
    val data: ActionsData,
    val timestamp: String
) : ChatEvent
