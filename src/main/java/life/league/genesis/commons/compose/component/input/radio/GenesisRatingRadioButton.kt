/*
 * Shows one rating digit as text with a circle drawn behind it in the primary background color,
 * solid when checked and an outline when not. The caller owns the checked state. Taps go straight
 * to onClick. The private helper runs in the text's drawBehind, so the circle is sized from the
 * text's padded area.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Fill
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.extension.toFloat
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
public fun GenesisRatingRadioButton(
    modifier: Modifier = Modifier,
    checked: Boolean,
    onClick: () -> Unit,
    rating: Int,
) {
    val backgroundColor = GenesisTheme.colors.primary.backgroundDefault
    // Checked pairs the primary text color with the filled circle; unchecked keeps the secondary
    // text color over the outline.
    val textColor =
        if (checked) GenesisTheme.colors.primary.textDefault else GenesisTheme.colors.secondary.textDefault

    // Padding comes before clickable in the chain, so the outer padding lies outside the tap
    // target.
    Row(
        modifier.padding(horizontal = GenesisTheme.spacing.one, vertical = GenesisTheme.spacing.half)
            .clickable(role = Role.Button, onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Stroke width used only for the unchecked outline; the filled circle ignores it.
        val strokeWidth = 2.dp.toFloat()
        Text(
            text = rating.toString(),
            modifier = Modifier.padding(GenesisTheme.spacing.half)
                .drawBehind { drawRadioBackground(backgroundColor, checked, strokeWidth) },
            color = textColor,
            style = GenesisTheme.typography.bodyOne
        )
    }
}

// Filled circle when checked, outlined circle otherwise, sized to cover the text bounds.
private fun DrawScope.drawRadioBackground(
    fillColor: Color,
    isFilled: Boolean,
    strokeWidth: Float,
) {
    // The radius equals the larger side of the area, so the diameter is twice that side: a 20 by
    // 24 area gives radius 24, a 48-wide circle centred on the text and reaching past its edges.
    drawCircle(
        color = fillColor,
        radius = size.maxDimension,
        style = if (isFilled) Fill else Stroke(width = strokeWidth),
    )
}

/**
 * Previews the unchecked outline with rating 3 inside the given theme.
 */
@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
public fun GenesisRatingRadioButtonPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        GenesisRatingRadioButton(
            checked = false,
            onClick = {},
            rating = 3
        )
    }
}
