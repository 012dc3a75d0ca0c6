/*
 * Pairs a drawable resource icon with display text for a date.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.model

import androidx.annotation.DrawableRes

data class DateUIModel(@DrawableRes val iconRes: Int, val text: String)
