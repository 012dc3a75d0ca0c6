/*
 * Maps parsed widget props to the progress UI model, filling only the activity list when type is
 * "activityAndPointsDetails" and otherwise only the progress bar.
 */
package life.league.healthjourney.campaignoverview.components.progress.masonry2

import life.league.healthjourney.campaignoverview.components.progress.CampaignOverviewProgressUiModel

fun CampaignOverviewProgressProps.toUiModel() =
	if (type == "activityAndPointsDetails")
		CampaignOverviewProgressUiModel(
			activityAndPointDetails = activityAndPointsDetails?.map {
				CampaignOverviewProgressUiModel.ProgressActivityAndPointDetails(
					body = it.body ?: "",
					image = it.image ?: "",
					imageAltText = it.imageAltText ?: "",
				)
			}
		)
	else
		CampaignOverviewProgressUiModel(
			progressBar = progressBar
				?.takeIf { it.currentText != null && (it.currentText.isNotEmpty() || it.progress != 0) }
				?.let {
					// Built only when currentText is non-null and either non-empty or progress
					// isn't 0, so text "" with progress 0 yields no bar.
					CampaignOverviewProgressUiModel.ProgressBar(
						currentText = it.currentText ?: "",
						progress = it.progress ?: 0
					)
				}
		)
