/*
 * Renders a single-choice field: a bordered, clickable row shows the chosen item's text, or the
 * placeholder when nothing is chosen, and tapping it opens a DropdownMenu listing every item.
 * Choosing an item stores the index in local state, closes the menu and passes the index to
 * onItemClick. The background and icon colors are animated, so state changes fade rather than
 * jump. A preview function renders the field inside a given theme.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.FillingSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A single-choice field that opens a menu of items and reports the clicked index. The default
 * border is derived from colors, enabled and interactionSource, so those parameters must stay
 * declared before it.
 */
@Composable
fun GenesisDropDown(
    items: List<String>,
    selectedIndex: Int,
    onItemClick: (Int) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    trailingIcon: Painter = painterResource(R.drawable.league_genesis_commons_ic_chevron_down),
    textStyle: TextStyle = GenesisTheme.typography.bodyOne,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    label: (@Composable () -> Unit)? = null,
    contentDescription: String? = null,
    placeholder: (@Composable () -> Unit)? = null,
    shape: Shape = GenesisTheme.shapes.inputField,
    colors: GenesisTextFieldColors = genesisTextFieldColors(),
    border: BorderStroke = getBorderStroke(colors, enabled, false, interactionSource).value,
) {
    // Animated so that toggling enabled fades the fill between the two colors from
    // colors.backgroundColor.
    val backgroundColor by animateColorAsState(colors.backgroundColor(enabled).value)
    val decoratedPlaceholder = decoratePlaceholder(enabled, textStyle, colors, placeholder)
    val decoratedLabel = decorateLabel(colors, label)
    val focusRequester = remember { FocusRequester() }

    Box(
        modifier = Modifier.setTestTagId("DROP_DOWN"),
    ) {
        // The remember has no key, so selectedIndex only seeds this value on first composition.
        // Later changes to the parameter do not reset it, and the row text follows this local
        // value after a click.
        var selected by remember { mutableStateOf(selectedIndex) }
        // An index of -1 means no selection and gives empty text, which lets the placeholder show.
        // Any other index outside the list throws; for example, 3 with three items fails on
        // items[3].
        val selectedText = if (selected != -1) items[selected] else ""
        var expanded by remember { mutableStateOf(false) }

        Column {
            if (decoratedLabel != null) {
                decoratedLabel()
                HalfVerticalSpacer()
            }
            // The caller's modifier is applied to this row, not to the outer Box. Padding comes
            // after border and background, so it insets only the text and icon while the border
            // and fill keep the full size.
            Row(
                modifier = modifier
                    .heightIn(min = 48.dp)
                    .clip(shape)
                    .focusRequester(focusRequester)
                    .focusable()
                    .clickable(role = Role.DropdownList) {
                        // Only opens the menu; closing happens through onDismissRequest or an item
                        // click.
                        expanded = true
                        focusRequester.requestFocus()
                    }
                    .border(border, shape)
                    .background(backgroundColor)
                    .fillMaxWidth()
                    .padding(
                        horizontal = GenesisTheme.spacing.one,
                        vertical = GenesisTheme.spacing.threeQuarters,
                    )
                    .semantics {
                        // Set only when given. Otherwise the text merged by clickable is what
                        // accessibility services read.
                        if (contentDescription != null) {
                            this.contentDescription = contentDescription
                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = selectedText,
                    style = textStyle,
                )
                // Drawn after the empty Text only when the shown text is empty, which is the -1
                // case or an item whose text is empty.
                if (decoratedPlaceholder != null && selectedText.isEmpty()) {
                    decoratedPlaceholder()
                }
                FillingSpacer()
                // Passes false for the second flag, so the tint depends only on enabled.
                val trailingIconColor by animateColorAsState(colors.trailingIconColor(enabled, false).value)
                Icon(
                    painter = trailingIcon,
                    contentDescription = null,
                    tint = trailingIconColor,
                )
            }
        }

        // Anchored to the surrounding Box. onDismissRequest clears expanded on an outside tap or
        // back press, which is the other way to close it.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
            modifier = Modifier.semantics { columnCollectionInfo(items) },
        ) {
            // Each item's test tag is built from its text, so "Two" gives DROP_DOWN_MENU_ITEM_Two;
            // items with the same text share a tag.
            items.forEachIndexed { index, item ->
                DropdownMenuItem(
                    onClick = {
                        selected = index
                        expanded = false
                        onItemClick(index)
                    },
                    modifier = Modifier
                        .semantics {
                            // Pairs with columnCollectionInfo(items) on the menu so each entry
                            // reports its position in the list.
                            columnCollectionItemInfo(index)
                            role = Role.RadioButton
                            // Compares with the selectedIndex parameter, not the local selection.
                            // With selectedIndex 0, picking the third item shows it in the row,
                            // but item 0 stays "selected" here until the caller passes a new
                            // index.
                            stateDescription = if (index == selectedIndex) "selected" else "unselected"
                        }
                        .setTestTagId(String.format("DROP_DOWN_MENU_ITEM_%s", item)),
                ) {
                    Text(item)
                }
            }
        }
    }
}

/**
 * Shows three items with the first selected and a no-op click handler, so the preview never
 * changes the caller's state.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisDropDownPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisDropDown(
                items = listOf("One", "Two", "Three"), selectedIndex = 0, onItemClick = {},
        )
    }
}
