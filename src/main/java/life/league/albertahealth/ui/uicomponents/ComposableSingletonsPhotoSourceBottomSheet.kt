/*
 * Emits single centered text labels from string resources, one per photo source option; any click
 * handling comes from the caller.
 */
package life.league.albertahealth.ui.uicomponents

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import life.league.albertahealth.R
import life.league.genesis.core.component.typography.text.GenesisText

/**
 * Centered option labels for the photo source bottom sheet.
 */
@Composable
internal fun takePhotoOption(): Unit {
            // Full width makes TextAlign.Center center the label across the sheet, not within the
            // text's own width.
            GenesisText(
                text = stringResource(R.string.albertahealth_profile_screen_take_photo),
                modifier = Modifier.fillMaxWidth(1.0f),
                textAlign = TextAlign.Center
            )
}

@Composable
internal fun chooseFromLibraryOption(): Unit {
            // Same layout as takePhotoOption with only the string differing, so style changes
            // belong in both.
            GenesisText(
                text = stringResource(R.string.albertahealth_profile_screen_choose_from_library),
                modifier = Modifier.fillMaxWidth(1.0f),
                textAlign = TextAlign.Center
            )
}
