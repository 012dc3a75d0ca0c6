/*
 * Two fixed sample NotificationCard compositions with the same appointment text, differing only in
 * whether an onClick handler is passed.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.runtime.Composable

internal val lambda1106991765: @Composable () -> Unit = {
  NotificationCard(
        highlightedLabel = "YOUR UPCOMING APPOINTMENT",
        heading = "Monday, June 1",
        subHeading = "Chiropractic Initial Assessment",
        info = "10:00 am",
        onClick = {},
      )
}

/**
 * Omits onClick, so the card uses whatever default NotificationCard declares for it.
 */
internal val lambda515004800: @Composable () -> Unit = {
  NotificationCard(
        highlightedLabel = "YOUR UPCOMING APPOINTMENT",
        heading = "Monday, June 1",
        subHeading = "Chiropractic Initial Assessment",
        info = "10:00 am",
      )
}
