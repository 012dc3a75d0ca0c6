/*
 * Bundles drawable resource IDs for the exit-activity confirmation, the item-removed illustration
 * and the missing-points banner icon; passing a different resource ID replaces any one default.
 */
package life.league.healthjourney.activities.legacy.contract.model

import androidx.annotation.DrawableRes
import life.league.healthjourney.R

data class ActivityLegacyDrawables(
    @DrawableRes val exitActivityConfirmation: Int = R.drawable.league_health_journey_il_exit_activity,
    @DrawableRes val healthJourneyItemRemoved: Int = R.drawable.league_health_journey_il_trash_can,
    @DrawableRes val healthJourneyMissingPointsBannerIcon: Int = R.drawable.league_health_journey_activity_legacy_ic_bulb,
)
