/*
 * Holds an up-next item's progress text, goal text and optional suffix resource.
 */
package life.league.healthjourney.challenges.challenge.landing.activities

import androidx.annotation.StringRes

data class ActivityItemContent(
    val currentText: String,
    val suffixValue: String,
    @StringRes val suffixResId: Int?,
)
