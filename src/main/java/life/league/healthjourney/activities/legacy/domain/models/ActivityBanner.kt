/*
 * Serializable banner value of icon URL, title and description, each defaulting to an empty
 * string.
 */
package life.league.healthjourney.activities.legacy.domain.models

import java.io.Serializable

data class ActivityBanner(
	val iconUrl: String = "",
	val title: String = "",
	val description: String = ""
) : Serializable {
	companion object {
		private const val serialVersionUID: Long = 20001
	}
}
