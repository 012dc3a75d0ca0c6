/*
 * Draws a close icon from a drawable resource, with a localized string as its content description
 * so screen readers can announce it.
 */
package life.league.healthjourney.activities.legacy.ui.detail.dialog.multistep

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.healthjourney.R

@Composable
internal fun closeButtonContent() {
    Icon(
        painter = painterResource(id = life.league.healthjourney.R.drawable.league_health_journey_ic_navigation_close),
        contentDescription = stringResource(id = R.string.healthjourney_close),
    )
}
