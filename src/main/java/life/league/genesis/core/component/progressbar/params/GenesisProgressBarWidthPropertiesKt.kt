/*
 * Turns width settings into a Compose Modifier chained onto the receiver. Fill spans the parent.
 * Fixed sets a dp width. Percentage sets a fraction of the parent's width. A missing value falls
 * back to full width.
 */
@file:JvmName("GenesisProgressBarWidthPropertiesKt")

package life.league.genesis.core.component.progressbar.params

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private const val VALID_PERCENT_MIN_VAL = 0f
private const val VALID_PERCENT_MAX_VAL = 100f

/**
 * Width property calculator that supports fill/fixed/percent based widths.
 */
fun Modifier.progressBarWidth(widthProperties: GenesisProgressBarWidthProperties): Modifier {
    val widthType = widthProperties.widthType

    return when (widthType) {
        GenesisProgressBarWidthType.Fill -> {
            fillMaxWidth()
        }

        GenesisProgressBarWidthType.Fixed -> {
            val widthDp = widthProperties.widthValue?.toFloat()
            // A null or negative value gives full width, while 0 gives a zero width.
            if (widthDp == null || widthDp < 0f) {
                fillMaxWidth()
            } else {
                this.width(widthDp.dp)
            }
        }

        GenesisProgressBarWidthType.Percentage -> {
            val widthPercent = widthProperties.widthValue?.toFloat()
            if (widthPercent == null) return fillMaxWidth()

            // For example, 150 clamps to 100 for a fraction of 1.0, 40 gives 0.4, and -5 gives 0.
            val validPercent = widthPercent.coerceIn(VALID_PERCENT_MIN_VAL, VALID_PERCENT_MAX_VAL)
            fillMaxWidth(fraction = validPercent / VALID_PERCENT_MAX_VAL)
        }
    }
}
