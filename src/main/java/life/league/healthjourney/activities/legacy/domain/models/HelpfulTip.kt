/*
 * Holds a helpful tip for the UI. Unlike the response tip, id defaults to "", and it has fileUrl
 * where the response has an image asset.
 */
package life.league.healthjourney.activities.legacy.domain.models

import java.io.Serializable

data class HelpfulTip(
	val id: String = "",
	val type: String = "",
	val title: String = "",
	val description: String = "",
	val url: String = "",
	val imageContentId: String = "",
	val imageUrl: String = "",
	val fileUrl: String? = null,
) : Serializable {
	companion object {
		private const val serialVersionUID: Long = 20008
	}
}
