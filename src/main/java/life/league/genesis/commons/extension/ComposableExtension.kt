package life.league.genesis.commons.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

@Composable
inline fun Dp.toFloat() =
    with(LocalDensity.current) {
        // Must run inside composition because it reads LocalDensity.current.
        this@toFloat.toPx()
    }
