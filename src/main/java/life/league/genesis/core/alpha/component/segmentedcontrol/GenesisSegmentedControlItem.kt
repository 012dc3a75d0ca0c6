/*
 * Renders one selectable segment of a segmented control as a pill-shaped row with a centered
 * label. One MutableInteractionSource feeds both the selectable modifier and
 * collectIsPressedAsState. Press state drives an outer border, while isSelected picks the text and
 * fill colors from the colors object. Tapping only calls onClick: the item keeps no selection
 * state, so the caller must update isSelected itself.
 */
package life.league.genesis.core.alpha.component.segmentedcontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.alpha.component.segmentedcontrol.params.GenesisSegmentedControlItemColors
import life.league.genesis.core.alpha.component.segmentedcontrol.params.GenesisSegmentedControlItemDefaults
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.theme.GenesisTheme

/**
 * The default interactionSource is remembered so it survives recomposition; a caller-supplied one
 * also receives this item's press interactions.
 */
@Composable
fun GenesisSegmentedControlItem(
    label: String,
    isSelected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: GenesisSegmentedControlItemColors = GenesisSegmentedControlItemDefaults.colors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // This only turns true because the same interactionSource is passed to selectable below; a
    // different instance would leave it false forever.
    val isPressed by interactionSource.collectIsPressedAsState()
    val textColor: State<Color> = colors.textColor(isSelected)
    val borderColor: State<Color> = colors.borderColor(isPressed)
    val contentColor: State<Color> = colors.contentColor(isSelected)

    val borderWidth = GenesisTheme.border.width.thick
    val pillRadius = GenesisTheme.border.radius.pillSize

    // Modifier order matters here. Selectable comes first, so the outer half padding is part of
    // the touch area. That padding leaves room for the border drawn outside the pill. Clip
    // precedes background so the fill takes the pill shape. Indication is null, so the border is
    // the only press feedback.
    Row(
        modifier = modifier
            .selectable(
                selected = isSelected,
                interactionSource = interactionSource,
                indication = null,
                enabled = true,
                role = Role.Tab,
                onClick = onClick
            )
            .padding(all = GenesisTheme.spacing.half)
            .thenIf(isPressed) {
                // Outer border is only drawn while the item is pressed
                drawOuterBorder(borderColor.value, borderWidth, pillRadius, borderWidth)
            }
            .clip(shape = GenesisTheme.shapes.pill)
            .background(color = contentColor.value)
            .padding(vertical = GenesisTheme.spacing.quarter),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label color comes from the selected-state text color. Reading the State's value here
        // recomposes the text when selection changes, and the test tag lets UI tests find the
        // label.
        GenesisText(
            modifier = Modifier
                .setTestTagId("GenesisSegmentedControlItemLabel")
                .padding(horizontal = GenesisTheme.spacing.half),
            text = label,
            style = GenesisTextStyle.SMALL_EMPHASIZED,
            textStyle = TextStyle(color = textColor.value),
            textAlign = TextAlign.Center
        )
    }
}
