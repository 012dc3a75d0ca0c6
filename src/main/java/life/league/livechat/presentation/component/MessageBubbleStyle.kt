package life.league.livechat.presentation.component

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * Data class to hold common message bubble styling properties.
 */
internal data class MessageBubbleStyle(
    val textColor: Color,
    val linkTextColor: Color,
    val backgroundColor: Color,
    val alignment: IndicatorAlignment = IndicatorAlignment.LEFT,
    val cornerRadius: Dp? = null
)
