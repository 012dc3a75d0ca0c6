/*
 * Holds avatar display data: initials, accessibility description and an optional image URL.
 */
package life.league.livechat.presentation.model

data class MessageAvatarUI(val initials: String = "", val contentDescription: String = "", val imageUrl: String? = null)
