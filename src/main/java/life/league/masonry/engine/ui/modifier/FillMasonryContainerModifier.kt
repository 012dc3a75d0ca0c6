package life.league.masonry.engine.ui.modifier

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.ui.Modifier

/**
 * Container will fill all available height and widen its available width by the horizontal
 * content padding on both sides, up to the screen width.
 */
fun Modifier.fillMasonryContainer(): Modifier = this
    .then(FillMasonryContainerElement)
    .fillMaxHeight()
