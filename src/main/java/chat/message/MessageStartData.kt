/*
 * Serializable record that pairs an id with the ParticipantData it carries.
 */
package chat.message

import dfd.chat.model.ParticipantData
import kotlinx.serialization.Serializable

@Serializable
data class MessageStartData (
    val id :String,
    val participant : ParticipantData
)
