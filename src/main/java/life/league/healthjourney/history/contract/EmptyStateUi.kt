/*
 * Describes the empty history screen: title and body text produced from a Context, an image
 * aligned to the start or end, and a footer that is None by default.
 */
package life.league.healthjourney.history.contract

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.navigation.NavController
import life.league.healthjourney.history.R

data class EmptyStateUi(
    val title: Context.() -> String = { "" },
    val body: Context.() -> String = { "" },
    val image: Image = Image(),
    val footer: Footer = Footer.None,
) {
    data class Image(
        @DrawableRes val resId: Int? = R.drawable.league_health_journey_history_empty_state_image,
        val alignment: Alignment = Alignment.END,
    ) {
        enum class Alignment {
            START,
            END,
        }
    }

    sealed interface Footer {
        object None : Footer

        data class Button(
            val text: Context.() -> String = { "" },
            val onClick: (NavController?) -> Unit,
        ) : Footer
    }
}
