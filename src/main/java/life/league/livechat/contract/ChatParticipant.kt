package life.league.livechat.contract

/**
 * Contract representing a chat participant. Applies to both users and agents.
 *
 * @property id The user's ID. Must NOT be email or an otherwise PII.
 * @property name The user's display name.
 * @property avatarUrl The user's avatar URL.
 */
data class ChatParticipant(
    val id: String,
    val name: String,
    val avatarUrl: String? = null
)
