/*
 * Splits a label position into what the bar needs: whether the label goes above the bar or below
 * it, and how its text aligns horizontally.
 */
package life.league.genesis.core.component.progressbar.params

import androidx.compose.ui.text.style.TextAlign

fun GenesisProgressLabelPosition.isTopLabel(): Boolean {
    // Each when covers every position, so a new position needs a branch in both functions.
    return when (this) {
        GenesisProgressLabelPosition.BottomCenter,
        GenesisProgressLabelPosition.BottomLeading -> false

        GenesisProgressLabelPosition.TopCenter,
        GenesisProgressLabelPosition.TopLeading -> true
    }
}

fun GenesisProgressLabelPosition.toLabelPosition(): TextAlign {
    return when (this) {
        GenesisProgressLabelPosition.TopLeading,
        GenesisProgressLabelPosition.BottomLeading -> TextAlign.Start

        GenesisProgressLabelPosition.TopCenter,
        GenesisProgressLabelPosition.BottomCenter -> TextAlign.Center
    }
}
