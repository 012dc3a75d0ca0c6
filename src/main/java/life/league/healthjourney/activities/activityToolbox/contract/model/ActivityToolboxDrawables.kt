/*
 * Holds the drawable resource ids that the activity toolbox uses for its removal, exit, error and
 * list-bullet images, each defaulting to a bundled drawable.
 */
package life.league.healthjourney.activities.activityToolbox.contract.model

import androidx.annotation.DrawableRes
import life.league.healthjourney.R

/**
 * Callers can replace single images through named arguments or copy while keeping the other
 * defaults.
 */
data class ActivityToolboxDrawables(
    @DrawableRes
    val healthJourneyActivityRemovalErrorIcon: Int =
        R.drawable.league_health_journey_il_remove_activity_warning,
    @DrawableRes val exitActivityConfirmation: Int =
        R.drawable.league_health_journey_il_exit_activity,
    @DrawableRes val healthJourneyItemRemoved: Int =
        R.drawable.league_health_journey_il_trash_can,
    @DrawableRes val healthJourneyErrorIcon: Int =
        R.drawable.league_health_journey_ic_error_league,
    @DrawableRes val activityToolboxListBullet: Int =
        R.drawable.league_health_journey_activity_toolbox_ic_checkmark_solid,
)
