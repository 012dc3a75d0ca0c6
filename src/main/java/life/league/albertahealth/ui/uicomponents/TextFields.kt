/*
 * Thin, stateless wrappers around GenesisTextField that fix the typography and label. The caller
 * owns the text and receives each edit through onValueChange. PreferredNameTextField is a
 * single-line field with a fixed label. TextFieldWithLabel takes its label from the caller, can be
 * disabled, and uses the default Genesis field colours.
 */
package life.league.albertahealth.ui.uicomponents

import androidx.compose.runtime.Composable
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.commons.compose.component.input.genesisTextFieldColors
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun PreferredNameTextField(
    value: String,
    onValueChange: (String) -> Unit,
) {
    GenesisTextField(
        value = value,
        onValueChange = onValueChange,
        textStyle = GenesisTheme.typography.bodyTwo,
        singleLine = true,
        label = {
            GenesisText(
                "Preferred Name",
                textStyle = GenesisTheme.typography.label
            )
        },
    )

}

/**
 * The default onValueChange ignores input, so a caller that passes no callback sees typed edits
 * dropped and the field keeps showing value.
 */
@Composable
fun TextFieldWithLabel(
    labelText: String,
    value: String,
    onValueChange: (String) -> Unit = {},
    enabled: Boolean = true,
) {
    // Both the input text and the label use GenesisTheme.colors.onSurface.textPrimary: the field's colors
    // (genesisTextFieldColors) already take it as their text colour.
    GenesisTextField(
        value = value,
        onValueChange = onValueChange,
        enabled = enabled,
        colors = genesisTextFieldColors(),
        label = {
            GenesisText(
                text = labelText,
                textStyle = GenesisTheme.typography.label.copy(
                    color = GenesisTheme.colors.onSurface.textPrimary
                ),
            )
        }
    )
}
