/*
 * Maps the remote keys "left" and "right" to start and end alignment; any other key, including
 * "Left", centers.
 */
@file:JvmName("DisplayImageFooterKt")

package life.league.masonry.legacy.usecases.widgets

import androidx.compose.ui.Alignment

internal fun getAlignment(remoteAlignmentKey: String): Alignment {
  return when (remoteAlignmentKey) {
    "left" -> Alignment.CenterStart
    "right" -> Alignment.CenterEnd
    else -> Alignment.Center
  }
}
