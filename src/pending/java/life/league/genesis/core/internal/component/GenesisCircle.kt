package life.league.genesis.core.internal.component

import androidx.compose.foundation.layout.b
import androidx.compose.runtime.Composable
import i2.e_2
import z1.p_2
import androidx.compose.ui.Modifier as s

// Draws a filled circle of the given color on a canvas of the given size.
@Composable
fun GenesisCircle(size: Float, color: Long, modifier: s = p_2.a) {
    // The color Long is passed unchanged to e_2.C, and size and the caller's modifier both go to
    // b.k.
    c0.p_2.b(b.k(size, modifier)) {
        // 126 is the default-argument mask: only the color is passed explicitly
        e_2.C(this, color, 0.0f, 0L, null, 126)
    }
}
