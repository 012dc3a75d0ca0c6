/*
 * Holds the drawable and button label for the fallback error view; the label is a lambda run
 * against a Context.
 */
package life.league.healthjourney.history.contract

import android.content.Context
import androidx.annotation.DrawableRes
import life.league.healthjourney.history.R

data class FallbackErrorUi(
    @DrawableRes val image: Int = R.drawable.league_health_journey_history_fallback_error_image,
    val buttonText: Context.() -> String = { "" },
)
