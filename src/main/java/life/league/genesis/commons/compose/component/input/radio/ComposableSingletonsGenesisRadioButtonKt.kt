/*
 * Builds a preview of GenesisRadioButton states as a padded column of five buttons with
 * spacing.one spacers between them. A second lambda places that column on a Surface.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/**
 * Covers checked and unchecked, both again with enabled = false, and an unchecked read-only state.
 * Every onClick does nothing.
 */
internal val radioButtonsPreviewContent: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
        // The spacers use the same spacing.one step as the column padding, so gaps between buttons
        // match the outer inset.
        GenesisRadioButton(checked = true, onClick = {})
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
        GenesisRadioButton(checked = false, onClick = {})
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
        GenesisRadioButton(checked = true, onClick = {}, enabled = false)
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
        GenesisRadioButton(checked = false, onClick = {}, enabled = false)
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
        GenesisRadioButton(checked = false, onClick = {}, readOnly = true)
    }
}

/**
 * The column lambda is passed as the Surface content, so the buttons are drawn on top of the
 * Surface rather than on a bare background.
 */
internal val radioButtonsPreview: @Composable () -> Unit = {
    Surface(content = radioButtonsPreviewContent)
}
