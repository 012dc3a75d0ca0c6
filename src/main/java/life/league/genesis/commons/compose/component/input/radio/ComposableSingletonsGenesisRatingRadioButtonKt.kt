/*
 * Previews GenesisRatingRadioButton as a padded row of four buttons rated 1 to 4, with
 * OneHorizontalSpacer between them.
 */
package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme

internal val ratingRadioButtonsPreview: @Composable () -> Unit = {
    Row(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
        // The checked flag is passed independently of rating, so only the button rated 1 shows as
        // checked. Its onClick is empty, so taps never move the selection.
        GenesisRatingRadioButton(checked = true, onClick = {}, rating = 1)
        OneHorizontalSpacer()
        GenesisRatingRadioButton(checked = false, onClick = {}, rating = 2)
        OneHorizontalSpacer()
        GenesisRatingRadioButton(checked = false, onClick = {}, rating = 3)
        OneHorizontalSpacer()
        GenesisRatingRadioButton(checked = false, onClick = {}, rating = 4)
    }
}
