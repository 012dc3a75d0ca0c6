/*
 * Draws a row of text segments from which one can be picked, and keeps the picked index in its own
 * state. The caller's selectedIndex only sets where the selection starts. Each tap updates that
 * state and then reports the index through onItemSelection. During each recomposition, every
 * segment gets its look from whether it is selected and from its own pressed and hovered state.
 * The preview shows several item counts and starting indexes under one theme.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components.common

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun GenesisSegmentedButton(
    items: List<String>,
    modifier: Modifier = Modifier,
    selectedIndex: Int = 0,
    onItemSelection: (Int) -> Unit,
) {
    // remember has no key, so selectedIndex is read only on first composition. After that the
    // control keeps its own selection, even if the caller passes a new selectedIndex.
    val selectedItemIndex = remember { mutableIntStateOf(selectedIndex) }

    Surface(
        shape = GenesisTheme.shapes.large,
    ) {
        Row(
            modifier = modifier
                .background(GenesisTheme.colors.input.backgroundDisabled)
                .padding(2.dp),
            horizontalArrangement = Arrangement.Start,
        ) {
            // Rebuilt on each recomposition; for example, ["ft", "cm"] with index 1 selected gives
            // "ft" at 56dp minimum width and "cm" at 64dp with shadow and action colour.
            items.forEachIndexed { index, item ->
                val isItemSelected = index == selectedItemIndex.intValue

                // Called inside the loop, so each segment keeps its own source by position, and
                // press or hover on one segment does not tint the others.
                val interactionSource = remember { MutableInteractionSource() }
                val isPressed by interactionSource.collectIsPressedAsState()
                val isHovered by interactionSource.collectIsHoveredAsState()

                // Unselected defaults; an unselected segment draws no background of its own, so
                // the row's background shows through.
                var backgroundColor = GenesisTheme.colors.input.backgroundPressed
                var textColor = GenesisTheme.colors.onSurface.textPrimary
                var corners = GenesisTheme.shapes.none
                var elevation = 0.dp
                var minWidth = 56.dp
                var zIndexValue = 0f

                if (isItemSelected) {
                    // Pressed wins over hovered, and both only change the selected segment's
                    // colour.
                    backgroundColor = if (isPressed) {
                        GenesisTheme.colors.interactive.actionPressed
                    } else if (isHovered) {
                        GenesisTheme.colors.interactive.actionHovered
                    } else {
                        GenesisTheme.colors.interactive.actionPrimary
                    }
                    textColor = GenesisTheme.colors.onSurface.textReversed
                    corners = GenesisTheme.shapes.medium
                    minWidth = 64.dp
                    elevation = 8.dp
                    // Draw the selected segment above its neighbours so its shadow stays visible
                    zIndexValue = 1f
                }

                Box(
                    modifier = Modifier
                        .defaultMinSize(minWidth = minWidth, minHeight = 28.dp)
                        .applyIf(isItemSelected) {
                            // The shadow comes before the background so both follow the same
                            // corner shape.
                            Modifier
                                .shadow(elevation, corners)
                                .background(backgroundColor)
                        }
                        .zIndex(zIndexValue)
                        .selectable(
                            selected = isItemSelected,
                            interactionSource = interactionSource,
                            indication = LocalIndication.current,
                            enabled = true,
                            role = Role.Button,
                        ) {
                            // The local state is set before the callback, so the tapped segment is
                            // highlighted even if the caller does nothing with the index.
                            selectedItemIndex.intValue = index
                            onItemSelection(index)
                        },
                ) {
                    GenesisText(
                        text = item,
                        modifier = Modifier
                            .defaultMinSize(minWidth = 48.dp, minHeight = 16.dp)
                            .padding(horizontal = 8.dp, vertical = 6.dp)
                            .align(Alignment.Center),
                        style = GenesisTextStyle.SMALL_EMPHASIZED,
                        textStyle = TextStyle(color = textColor, textAlign = TextAlign.Center),
                    )
                }
            }
        }
    }
}

/**
 * When condition is false, chaining the empty Modifier leaves the chain unchanged, and the lambda
 * is never run.
 */
private fun Modifier.applyIf(condition: Boolean, modifier: () -> Modifier): Modifier {
    return then(if (condition) modifier() else Modifier)
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisSegmentedButtonPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        Column(
            modifier = Modifier,
        ) {
            // No selectedIndex is given, so the first item starts selected.
            GenesisSegmentedButton(
                items = listOf("ft", "cm"),
                onItemSelection = {},
            )
            OneVerticalSpacer()

            GenesisSegmentedButton(
                items = listOf("ft", "cm"),
                selectedIndex = 1,
                onItemSelection = {},
            )
            OneVerticalSpacer()

            GenesisSegmentedButton(
                items = listOf("Apple", "Orange", "Banana"),
                onItemSelection = {},
            )
            OneVerticalSpacer()

            GenesisSegmentedButton(
                items = listOf("A", "B", "C", "D"),
                onItemSelection = {},
            )
        }
    }
}
