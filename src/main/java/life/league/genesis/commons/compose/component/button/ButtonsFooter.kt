/*
 * Stacks two full-width buttons, primary above secondary, with half the theme spacing between them
 * and the labels centred. Each click goes straight to its own callback; the footer keeps no state.
 */
package life.league.genesis.commons.compose.component.button

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

/**
 * Two full-width buttons stacked at the foot of a screen or sheet: the primary action above the
 * secondary one, each label centred.
 */
@Composable
fun GenesisButtonsFooter(
    primaryText: String,
    secondaryText: String,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The test tag is added to the caller's modifier, so the caller's own modifiers stay on the
    // column.
    Column(
        modifier = modifier.setTestTagId("GenesisButtonsFooter"),
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
    ) {
        // Both buttons share width, text alignment and arrangement; only the label, style and
        // callback differ.
        GenesisButton(
            modifier = Modifier.fillMaxWidth(),
            text = primaryText,
            style = ButtonStyle.Primary,
            textAlign = TextAlign.Center,
            arrangement = Arrangement.Center,
            onClick = onPrimaryClick,
        )
        GenesisButton(
            modifier = Modifier.fillMaxWidth(),
            text = secondaryText,
            style = ButtonStyle.Secondary,
            textAlign = TextAlign.Center,
            arrangement = Arrangement.Center,
            onClick = onSecondaryClick,
        )
    }
}
