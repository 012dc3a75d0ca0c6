/*
 * Holds the completion screen as the UI sees it. It is Serializable with a fixed serialVersionUID,
 * so it can be put into a Bundle.
 */
package life.league.healthjourney.activities.legacy.domain.models

import java.io.Serializable

data class HealthJourneyItemCompletionScreen(
	val image: String = "",
	val title: String = "",
	val eyebrowHeadline: String = "",
	val rewardsMessage: String = "",
	val description1: String = "",
	val description2: String = "",
	val rewardPoints: Int = 0,
	val rewardTokens: Int = 0,
) : Serializable {
	companion object {
		private const val serialVersionUID: Long = 20009
	}
}
