package life.league.genesis.commons.extension

import app.flows.b2_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

@Composable
inline fun Dp.toFloat() =
    with(b2_2.h.current) {
        // Must run inside composition because it reads b2_2.h.current.
        Z(this@toFloat)
    }
