/*
 * Holds widget attributes parsed from node data; type picks whether the mapper reads progressBar
 * or activityAndPointsDetails, and the mapper never reads suffixText.
 */
package life.league.healthjourney.campaignoverview.components.progress.masonry2

data class CampaignOverviewProgressProps(
	val type: String? = null,
	val progressBar: ProgressBar? = null,
	val activityAndPointsDetails: List<ProgressActivityAndPointDetails>? = null
) {
	data class ProgressBar(
		val currentText: String? = "",
		val suffixText: String? = "",
		val progress: Int? = 0,
	)

	data class ProgressActivityAndPointDetails(
		val body: String? = null,
		val image: String? = null,
		val imageAltText: String? = null
	)
}
