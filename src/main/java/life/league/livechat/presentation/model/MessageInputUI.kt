/*
 * Holds message input state: current text, whether sending is allowed and an optional size limit.
 */
package life.league.livechat.presentation.model

data class MessageInputUI(val inputText: String = "", val canSendMessage: Boolean, val messageMaximumSize: Int? = null)
