package life.league.genesis.commons.compose.component.progress

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Input parameters for [MultiHorizontalProgressBar] components
 */
data class ProgressBarConfiguration(
    val progress: Float,
    val shape: @Composable () -> CornerBasedShape,
    val color: @Composable () -> Color
)
