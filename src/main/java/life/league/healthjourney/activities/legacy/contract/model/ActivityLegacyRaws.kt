/*
 * Holds the raw resource ID for the delight dialog animation.
 */
package life.league.healthjourney.activities.legacy.contract.model

import androidx.annotation.RawRes

data class ActivityLegacyRaws(
    @RawRes val delightDialogAnimationResId: Int = 0,
)
