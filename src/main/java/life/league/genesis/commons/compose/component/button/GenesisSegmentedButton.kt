/*
 * Draws a row of equal-width outlined buttons that act as a single-choice selector, keeping the
 * chosen index in local state. Each segment takes its border, fill, text colour, corner shape and
 * stacking order from whether its index equals that state. A click writes the new index first and
 * then passes it to onItemSelection. A preview renders the control under each theme supplied by
 * ThemePreviewProvider.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import life.league.genesis.commons.R
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareEnd
import life.league.genesis.core.theme.compose.shapes.squareStart
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import life.league.genesis.core.theme.ThemePreviewProvider

/**
 * selectedIndex only seeds the remembered state, and the caller learns of later choices through
 * onItemSelection, which receives the zero-based position in items.
 */
@Composable
fun GenesisSegmentedButton(
    items: List<String>,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    onItemSelection: (Int) -> Unit
) {
    // Because remember has no key, a different selectedIndex passed on recomposition does not
    // replace the stored value; only clicks change it.
    var selected by remember { mutableStateOf(selectedIndex) }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // A selected segment gets an actionPrimary border and fill with reversed text so the label
        // reads on the filled background, while unselected segments keep a transparent fill, a
        // borderDisabled outline and textPrimary labels.
        items.forEachIndexed { index, item ->
            val color = if (index == selected) {
                GenesisTheme.colors.interactive.actionPrimary
            } else {
                GenesisTheme.colors.input.borderDisabled
            }
            val backgroundColor = if (index == selected) {
                GenesisTheme.colors.interactive.actionPrimary
            } else {
                Color.Transparent
            }
            val textColor = if (index == selected) {
                GenesisTheme.colors.onSurface.textReversed
            } else {
                GenesisTheme.colors.onSurface.textPrimary
            }
            // The selected segment is drawn above its neighbours so its border stays visible
            val zIndex = if (index == selected) 1f else 0f
            // Only the outer ends are rounded. With three items, index 0 gets a pill with a square
            // end, index 2 a pill with a square start and index 1 square corners. A single item
            // matches the first branch, so it is rounded only on its start side.
            val shelf = when (index) {
                0 -> GenesisTheme.shapes.pill.squareEnd()
                items.size - 1 -> GenesisTheme.shapes.pill.squareStart()
                else -> GenesisTheme.shapes.none
            }

            // weight(1f) splits the row evenly among the segments. The offset grows by 1dp per
            // index to match the 1dp border, so with three items the second segment moves 1dp and
            // the third 2dp. Both the click handler and selectable set the state before notifying
            // the caller.
            OutlinedButton(
                onClick = {
                    selected = index
                    onItemSelection(index)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    // Shift each segment left so adjacent borders overlap
                    .offset(x = (-1 * index).dp, y = 0.dp)
                    .weight(1f)
                    .zIndex(zIndex)
                    .setTestTagId("GenesisSegmentedButton")
                    .selectable(
                        selected = index == selected,
                        role = Role.RadioButton,
                        onClick = {
                            selected = index
                            onItemSelection(index)
                        }
                    ),
                shape = shelf,
                border = BorderStroke(width = 1.dp, color = color),
                contentPadding = PaddingValues(GenesisTheme.spacing.threeQuarters),
                colors = ButtonDefaults.outlinedButtonColors(
                    backgroundColor = backgroundColor,
                    contentColor = GenesisTheme.colors.onSurface.textPrimary
                )
            ) {
                // The explicit textColor on Icon and Text overrides the contentColor given in the
                // button colours, so the label and check icon follow the selected state.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The check icon and its half-spacing gap appear only on the selected segment,
                    // which pushes that label to the right.
                    if (index == selected) {
                        Icon(
                            painter = painterResource(id = R.drawable.league_genesis_commons_ic_radio_check),
                            contentDescription = null,
                            tint = textColor
                        )
                        Spacer(modifier = Modifier.width(GenesisTheme.spacing.half))
                    }
                    Text(
                        text = item,
                        color = textColor,
                        style = GenesisTheme.typography.buttonTwo
                    )
                }
            }
        }
    }
}

/**
 * Starts with the first of three labels selected and ignores selection callbacks.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun GenesisSegmentedButtonPreview(
    @PreviewParameter(
        provider = ThemePreviewProvider::class
    )
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        GenesisSegmentedButton(
            items = listOf("One", "Two", "Three"),
            onItemSelection = {},
        )
    }
}
