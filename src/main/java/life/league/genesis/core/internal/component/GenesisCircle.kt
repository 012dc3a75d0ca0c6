package life.league.genesis.core.internal.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// Draws a filled circle of the given color on a canvas of the given size.
@Composable
fun GenesisCircle(size: Dp, color: Color, modifier: Modifier = Modifier) {
    // The size goes on the caller's modifier; only the color is passed to drawCircle, whose
    // radius and center default to the canvas's.
    Canvas(modifier.size(size)) {
        drawCircle(color)
    }
}
