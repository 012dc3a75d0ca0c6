/*
 * Serializable record that pairs an id with a ParticipantData value, the same shape as
 * MessageStartData.
 */
package chat.message

import dfd.chat.model.ParticipantData
import kotlinx.serialization.Serializable

@Serializable
data class ParticipantItem (
    val id: String,
    val participant: ParticipantData
)
