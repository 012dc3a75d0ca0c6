/*
 * Serializable call-to-action holding text, a target url, two flags and a CompletionMethod; the
 * defaults give empty text, a non-external link and CompletionMethod.Unsupported.
 */
package life.league.healthjourney.activities.legacy.domain.models

import java.io.Serializable

data class CTA(
	val text: String = "",
	val url: String = "",
	val isExternal: Boolean = false,
	val markAsComplete: Boolean = false,
	val completionMethod: CompletionMethod = CompletionMethod.Unsupported,
) : Serializable{
	companion object {
		private const val serialVersionUID: Long = 20002
	}
}
