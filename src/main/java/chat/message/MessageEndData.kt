/*
 * Serializable record that holds only an id string, with no other fields.
 */
package chat.message

import kotlinx.serialization.Serializable

@Serializable
data class MessageEndData(
    val id : String,
)
