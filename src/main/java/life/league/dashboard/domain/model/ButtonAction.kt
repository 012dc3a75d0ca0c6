/*
 * Holds a button's label text and the deeplink string that the button points to.
 */
package life.league.dashboard.domain.model

data class ButtonAction(
    val label: String,
    val deeplink: String,
)
