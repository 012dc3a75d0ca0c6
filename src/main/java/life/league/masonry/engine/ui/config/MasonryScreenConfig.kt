/*
 * Holds the screen's content padding. The factory default() is composable, so it must be called
 * during composition, and it uses MasonryContentPadding defaults.
 */
package life.league.masonry.engine.ui.config

import androidx.compose.runtime.Composable
import life.league.masonry.engine.ui.utils.MasonryContentPadding

/**
 * Configuration for the Masonry Screen.
 */
data class MasonryScreenConfig(
    val contentPadding: MasonryContentPadding,
) {
    companion object {
        @Composable
        fun default() = MasonryScreenConfig(
            contentPadding = MasonryContentPadding()
        )
    }
}
