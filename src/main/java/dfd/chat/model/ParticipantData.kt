/*
 * Serializable participant record with optional avatar; the declared serial name, not this
 * package, identifies it when serialized.
 */
package dfd.chat.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.telus.health.chatbot.chatbotsdk.model.external.ParticipantData")
data class ParticipantData(
    val id: String,
    val name: String,
    val avatar: String? = null,
)
