/*
 * Holds the raw resource id for the delight dialog animation, defaulting to 0.
 */
package life.league.healthjourney.activities.activityToolbox.contract.model

import androidx.annotation.RawRes

data class ActivityToolboxRaws(
    @RawRes val delightDialogAnimationResId: Int = 0
)
