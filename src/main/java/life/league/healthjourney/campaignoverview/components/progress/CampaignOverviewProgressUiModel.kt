/*
 * Data the progress view draws. Both parts are nullable and default to null, and the view skips
 * any part that is null.
 */
package life.league.healthjourney.campaignoverview.components.progress

data class CampaignOverviewProgressUiModel(
    val progressBar: ProgressBar? = null,
    val activityAndPointDetails: List<ProgressActivityAndPointDetails>? = null
) {
    data class ProgressBar(
        val currentText: String = "",
        val progress: Int = 0
    )

    data class ProgressActivityAndPointDetails(
        val body: String = "",
        val image: String = "",
        val imageAltText: String = ""
    )
}
