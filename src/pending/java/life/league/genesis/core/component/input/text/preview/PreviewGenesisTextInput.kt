/*
 * Renders design-time Compose previews of GenesisTextInput, each preview being a Column of inputs
 * whose onValueChange lambdas discard every edit while text stays a fixed literal. The sizes
 * preview pairs start and end padding values with leading and trailing icon slots. Two status
 * previews cross every GenesisInputStatus with the enabled and readOnly flags: one puts the
 * description in text, the other leaves text empty and passes it as label. The last preview stacks
 * inputs whose trailing icons carry their own padding. The previews share no state and can render
 * in any order; row captions come from the private prettyName helper at the end.
 */
package life.league.genesis.core.component.input.text.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.theme.GenesisTheme

/**
 * Eight inputs, all with empty text and full width, each pairing one slot layout with one padding
 * combination. The first four keep 30dp on both sides and add a trailing icon, a leading icon or
 * both, so only slot presence changes between those rows.
 */
@Composable
@Preview(showBackground = true)
internal fun textInputSizesPreview() {
    // Surface gives the Column a themed container; the Column adds 18dp outer padding and a 10dp
    // gap between rows, and these values are repeated in the two status previews.
    Surface {
        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Baseline row: no leading or trailing content, 30dp start and end padding.
            GenesisTextInput(
                text = "",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                startPadding = 30.dp,
                endPadding = 30.dp,
            )
            // Same 30dp paddings with only a trailing icon. Every icon in this preview is tinted
            // with the input's default border colour and passes null as its second argument.
            GenesisTextInput(
                text = "",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                trailingContent = {
                    GenesisIcon(
                        GenesisTheme.icons.`interface`.externalShare,
                        null,
                        color = GenesisTheme.colors.input.borderDefault
                    )
                },
                startPadding = 30.dp,
                endPadding = 30.dp,
            )
            GenesisTextInput(
                text = "",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                leadingContent = {
                    GenesisIcon(
                        GenesisTheme.icons.`interface`.externalShare,
                        null,
                        color = GenesisTheme.colors.input.borderDefault
                    )
                },
                startPadding = 30.dp,
                endPadding = 30.dp,
            )
            // Both slots are filled with the same icon, completing the set of slot layouts at
            // equal 30dp padding.
            GenesisTextInput(
                text = "",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                leadingContent = {
                    GenesisIcon(
                        GenesisTheme.icons.`interface`.externalShare,
                        null,
                        color = GenesisTheme.colors.input.borderDefault
                    )
                },
                trailingContent = {
                    GenesisIcon(
                        GenesisTheme.icons.`interface`.externalShare,
                        null,
                        color = GenesisTheme.colors.input.borderDefault
                    )
                },
                startPadding = 30.dp,
                endPadding = 30.dp,
            )
            // The start padding drops to 10dp while the end stays at 30dp. This row and the next
            // put the star icon on opposite sides, so each side is shown next to both the narrow
            // and the wide value.
            GenesisTextInput(
                text = "",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                trailingContent = {
                    GenesisIcon(
                        GenesisTheme.icons.`interface`.star,
                        null,
                        color = GenesisTheme.colors.input.borderDefault
                    )
                },
                startPadding = 10.dp,
                endPadding = 30.dp,
            )
            GenesisTextInput(
                text = "",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                leadingContent = {
                    GenesisIcon(
                        GenesisTheme.icons.`interface`.star,
                        null,
                        color = GenesisTheme.colors.input.borderDefault
                    )
                },
                startPadding = 10.dp,
                endPadding = 30.dp,
            )
            // Mirrors the star pair with the values swapped: the start is 30dp and the end is
            // 10dp, and the checkmark icon moves between the trailing and leading slots.
            GenesisTextInput(
                text = "",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                trailingContent = {
                    GenesisIcon(
                        GenesisTheme.icons.`interface`.checkmark,
                        null,
                        color = GenesisTheme.colors.input.borderDefault
                    )
                },
                startPadding = 30.dp,
                endPadding = 10.dp,
            )
            GenesisTextInput(
                text = "",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                leadingContent = {
                    GenesisIcon(
                        GenesisTheme.icons.`interface`.checkmark,
                        null,
                        color = GenesisTheme.colors.input.borderDefault
                    )
                },
                startPadding = 30.dp,
                endPadding = 10.dp,
            )
        }
    }
}

/**
 * Four blocks render one input per status, in this order: enabled, enabled read-only, disabled,
 * disabled read-only. Each text names its own combination, such as "Disabled ReadOnly " followed
 * by the status name, so each row identifies itself in the rendered preview.
 */
@Composable
@Preview(showBackground = true)
internal fun textInputStatesPreview() {
    Surface {
        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // values() returns the constants in declaration order, so every block lists the
            // statuses in the same order and rows line up across blocks. A new enum constant adds
            // one row to each of the four blocks.
            GenesisInputStatus.values().forEach { status ->
                GenesisTextInput(
                    text = "Enabled ${status.prettyName()}",
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    enabled = true,
                    status = status,
                    leadingContent = { GenesisIcon(GenesisTheme.icons.descriptive.paymentCard, null) },
                    trailingContent = { Text("CAD", style = GenesisTheme.typography.bodyTwo) },
                )
            }
            // readOnly is set only in this block and the last one; blocks that omit it fall back
            // to GenesisTextInput's default value.
            GenesisInputStatus.values().forEach { status ->
                GenesisTextInput(
                    text = "Enabled ReadOnly ${status.prettyName()}",
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    enabled = true,
                    readOnly = true,
                    status = status,
                    leadingContent = { GenesisIcon(GenesisTheme.icons.descriptive.paymentCard, null) },
                    trailingContent = { Text("CAD", style = GenesisTheme.typography.bodyTwo) },
                )
            }
            // enabled = false without readOnly; the next block combines both flags.
            GenesisInputStatus.values().forEach { status ->
                GenesisTextInput(
                    text = "Disabled ${status.prettyName()}",
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    enabled = false,
                    status = status,
                    leadingContent = { GenesisIcon(GenesisTheme.icons.descriptive.paymentCard, null) },
                    trailingContent = { Text("CAD", style = GenesisTheme.typography.bodyTwo) },
                )
            }
            GenesisInputStatus.values().forEach { status ->
                GenesisTextInput(
                    text = "Disabled ReadOnly ${status.prettyName()}",
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    enabled = false,
                    readOnly = true,
                    status = status,
                    leadingContent = { GenesisIcon(GenesisTheme.icons.descriptive.paymentCard, null) },
                    trailingContent = { Text("CAD", style = GenesisTheme.typography.bodyTwo) },
                )
            }
        }
    }
}

/**
 * Repeats the status-by-flags matrix from the previous preview, but text is empty and the
 * description goes to label instead. This shows how each combination looks with a label and no
 * entered value.
 */
@Composable
@Preview(showBackground = true)
internal fun textInputPlaceholderStatesPreview() {
    Surface {
        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // Uses the same block order as the states preview, enabled first and then enabled
            // read-only, so each row here corresponds to the row with the same description there.
            GenesisInputStatus.values().forEach { status ->
                GenesisTextInput(
                    text = "",
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    label = "Enabled ${status.prettyName()}",
                    enabled = true,
                    status = status,
                    leadingContent = { GenesisIcon(GenesisTheme.icons.descriptive.paymentCard, null) },
                    trailingContent = { Text("CAD", style = GenesisTheme.typography.bodyTwo) },
                )
            }
            GenesisInputStatus.values().forEach { status ->
                GenesisTextInput(
                    text = "",
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    label = "Enabled ReadOnly ${status.prettyName()}",
                    enabled = true,
                    readOnly = true,
                    status = status,
                    leadingContent = { GenesisIcon(GenesisTheme.icons.descriptive.paymentCard, null) },
                    trailingContent = { Text("CAD", style = GenesisTheme.typography.bodyTwo) },
                )
            }
            GenesisInputStatus.values().forEach { status ->
                GenesisTextInput(
                    text = "",
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    label = "Disabled ${status.prettyName()}",
                    enabled = false,
                    status = status,
                    leadingContent = { GenesisIcon(GenesisTheme.icons.descriptive.paymentCard, null) },
                    trailingContent = { Text("CAD", style = GenesisTheme.typography.bodyTwo) },
                )
            }
            // This is the last combination, disabled and read-only; the label string mirrors the
            // flags set below it.
            GenesisInputStatus.values().forEach { status ->
                GenesisTextInput(
                    text = "",
                    onValueChange = {},
                    modifier = Modifier.fillMaxWidth(),
                    label = "Disabled ReadOnly ${status.prettyName()}",
                    enabled = false,
                    readOnly = true,
                    status = status,
                    leadingContent = { GenesisIcon(GenesisTheme.icons.descriptive.paymentCard, null) },
                    trailingContent = { Text("CAD", style = GenesisTheme.typography.bodyTwo) },
                )
            }
        }
    }
}

/**
 * Three inputs with no modifier and no padding arguments, so width and padding come from
 * GenesisTextInput's defaults. Only the trailing icon changes from row to row.
 */
@Composable
@Preview(showBackground = true)
internal fun textInputTrailingIconsPreview() {
    // There is no Surface or spacing here, unlike the other previews; showBackground draws the
    // preview background, and the rows sit directly against each other.
    Column {
        GenesisTextInput(
            text = "",
            onValueChange = {},
            trailingContent = {
                GenesisIcon(GenesisTheme.icons.`interface`.menu, null, Modifier.padding(16.dp))
            },
        )
        GenesisTextInput(
            text = "",
            onValueChange = {},
            trailingContent = {
                GenesisIcon(GenesisTheme.icons.`interface`.meatballs, null, Modifier.padding(16.dp))
            },
        )
        GenesisTextInput(
            text = "",
            onValueChange = {},
            trailingContent = {
                GenesisIcon(GenesisTheme.icons.`interface`.questionCircle, null, Modifier.padding(16.dp))
            },
        )
    }
}

/**
 * Returns the enum constant's declared name unchanged, so preview captions follow the enum's
 * spelling. Because it is private, it can be changed without affecting code outside this file.
 */
private fun GenesisInputStatus.prettyName(): String {
    return this.name
}
