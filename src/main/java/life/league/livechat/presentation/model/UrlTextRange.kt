/*
 * Pairs a string value with its start and end positions.
 */
package life.league.livechat.presentation.model

data class UrlTextRange(val start: Int, val end: Int, val value: String)
