/*
 * Builds a read-only dropdown field from the shared text-field helpers. Colours, border, label and
 * placeholder come from GenesisTextFieldColors and its decorate functions. The field is a
 * clickable Row that opens a Material DropdownMenu. Two pieces of local state drive it: the Option
 * shown and whether the menu is open. Picking an Option stores it, closes the menu and then calls
 * onItemClick; dismissing the menu changes nothing.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.FillingSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

/**
 * A dropdown like [GenesisDropDown] whose menu holds section headers between its options. Only an
 * [DropdownItem.Option] can be picked; [onItemClick] gets the item picked.
 *
 * @param selectedIndex index in [items] of the option shown at first; -1 (or the index of a
 * section) shows the placeholder.
 * @param label text read out for the field by accessibility services.
 * @param composableLabel label drawn above the field.
 */
@Composable
fun GenesisSectionedDropdown(
    items: List<DropdownItem>,
    onItemClick: (DropdownItem) -> Unit,
    modifier: Modifier = Modifier,
    selectedIndex: Int = -1,
    enabled: Boolean = true,
    label: String? = null,
    composableLabel: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    textStyle: TextStyle = GenesisTheme.typography.bodyOne,
    colors: GenesisTextFieldColors = genesisTextFieldColors(),
) {
    // Remembered so the same interaction source survives recomposition; it is the one
    // getBorderStroke reads.
    val interactionSource = remember { MutableInteractionSource() }
    val border = getBorderStroke(colors, enabled, false, interactionSource).value
    // The background animates between the enabled and disabled colours when enabled changes.
    val backgroundColor by animateColorAsState(colors.backgroundColor(enabled).value)
    // Each decorated slot is null when its source is null, and the null checks below rely on that.
    val decoratedPlaceholder = decoratePlaceholder(enabled, textStyle, colors, placeholder)
    val decoratedLabel = decorateLabel(colors, composableLabel)
    val shape = GenesisTheme.shapes.inputField

    // The test tag is on the outer Box. The caller's modifier is applied to the field Row instead.
    Box(modifier = Modifier.setTestTagId("SECTIONED_DROP_DOWN")) {
        // This state is keyed on items, so a new list resets the shown option to
        // items[selectedIndex]. getOrNull turns -1 or an out-of-range index into null, and the as?
        // cast turns a Section into null; either way the placeholder shows. A new selectedIndex
        // with the same list does not reset it.
        var selected by remember(items) { mutableStateOf(items.getOrNull(selectedIndex) as? DropdownItem.Option) }
        // The menu starts closed and stays open until an option is picked or the menu is
        // dismissed.
        var expanded by remember { mutableStateOf(false) }

        Column {
            if (decoratedLabel != null) {
                decoratedLabel()
                HalfVerticalSpacer()
            }
            // The caller's modifier comes first, then a 48 dp minimum height. clip comes before
            // clickable so the press ripple stays inside the rounded shape. Border and background
            // use the same shape.
            Row(
                modifier = modifier
                    .heightIn(min = 48.dp)
                    .clip(shape)
                    .clickable(enabled = enabled, role = Role.DropdownList) { expanded = true }
                    .border(border, shape)
                    .background(backgroundColor)
                    .fillMaxWidth()
                    .padding(
                        horizontal = GenesisTheme.spacing.one,
                        vertical = GenesisTheme.spacing.threeQuarters,
                    )
                    .semantics {
                        // Without a label, no content description is set here, so accessibility
                        // uses whatever the Row's children expose.
                        if (label != null) {
                            contentDescription = label
                        }
                    },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With no option the text is empty. The Text is still emitted, and the placeholder
                // check below tests this same string.
                val selectedText = selected?.text.orEmpty()
                Text(
                    text = selectedText,
                    style = textStyle,
                )
                // The placeholder is drawn only while no option is shown.
                if (decoratedPlaceholder != null && selectedText.isEmpty()) {
                    decoratedPlaceholder()
                }
                // The filling spacer pushes the chevron to the far end of the Row.
                FillingSpacer()
                // isError is fixed to false, so the chevron only ever takes the normal or the
                // disabled trailing icon colour, and animates between them.
                val trailingIconColor by animateColorAsState(colors.trailingIconColor(enabled, false).value)
                Icon(
                    painter = painterResource(R.drawable.league_genesis_commons_ic_chevron_down),
                    contentDescription = null,
                    tint = trailingIconColor,
                )
            }
        }

        // expanded controls visibility. A tap outside calls onDismissRequest, which only closes
        // the menu and leaves the selection as it was.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Items render in list order, so each Section heads the options that follow it, up to
            // the next Section.
            items.forEach { item ->
                when (item) {
                    // A section is a header of the options under it and takes no click
                    is DropdownItem.Section -> Text(
                        text = item.text,
                        modifier = Modifier
                            .padding(
                                horizontal = GenesisTheme.spacing.one,
                                vertical = GenesisTheme.spacing.half,
                            )
                            .semantics { heading() },
                        style = GenesisTheme.typography.overline,
                        color = GenesisTheme.colors.onSurface.textSubdued,
                    )
                    is DropdownItem.Option -> DropdownMenuItem(
                        onClick = {
                            selected = item
                            expanded = false
                            onItemClick(item)
                        },
                        modifier = Modifier.semantics {
                            // When contentDescription is empty, none is set, and the option's text
                            // is what gets read.
                            if (item.contentDescription.isNotEmpty()) {
                                contentDescription = item.contentDescription
                            }
                        },
                    ) {
                        // The option's text is drawn with the menu item's default text style, not
                        // textStyle.
                        Text(item.text)
                    }
                }
            }
        }
    }
}
