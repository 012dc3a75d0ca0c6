/*
 * Supplies a GenesisRadioField preview and the two description lambdas it passes through the
 * trailingContent slot. Each description is caption-styled Text in a column with a spacing.quarter
 * top inset. The two lambdas render the same text and differ only in which field, checked or
 * unchecked, uses them. All onClick handlers are empty, so the checked states stay exactly as
 * written.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

internal val checkedRadioFieldDescription: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(top = GenesisTheme.spacing.quarter)) {
        Text(text = "Short service description. Curabitur blandit tempus porttitor. Vivamus sagittis lacus vel augue laoreet rutrum faucibus dolor auctor.", style = GenesisTheme.typography.caption)
    }
}

internal val uncheckedRadioFieldDescription: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(top = GenesisTheme.spacing.quarter)) {
        Text(text = "Short service description. Curabitur blandit tempus porttitor. Vivamus sagittis lacus vel augue laoreet rutrum faucibus dolor auctor.", style = GenesisTheme.typography.caption)
    }
}

/**
 * Fields are stacked with no spacers between them. The preview covers checked, unchecked,
 * read-only, disabled, and both checked states with trailing description content.
 */
internal val radioFieldPreview: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
        GenesisRadioField(checked = true, onClick = {}, text = "Lorem ipsum")
        GenesisRadioField(checked = false, onClick = {}, text = "Lorem ipsum")
        // This field pairs readOnly = true with checked = false, while the next one turns off
        // enabled instead, so the two non-interactive states appear separately.
        GenesisRadioField(checked = false, onClick = {}, text = "Lorem ipsum", readOnly = true)
        GenesisRadioField(checked = false, enabled = false, onClick = {}, text = "Lorem ipsum")
        GenesisRadioField(checked = true, onClick = {}, text = "Lorem ipsum", trailingContent = checkedRadioFieldDescription)
        GenesisRadioField(checked = false, onClick = {}, text = "Lorem ipsum", trailingContent = uncheckedRadioFieldDescription)
    }
}
