package life.league.healthjourney.activities.legacy.ui.detail.dialog.completion

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.compose.component.button.GenesisButtonsFooter
import life.league.genesis.core.FourVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.healthjourney.R

/**
 * Sheet asking the user to update the app before continuing. It only forwards its three callbacks
 * and performs no navigation itself, so opening the store or dismissing is up to the caller.
 */
@Composable
fun UnsupportedAppVersionScreen(
    onDismissClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // One shape value is shared by the Surface and both clips, so the background and the content
    // are cut to the same outline.
    val shape = squareBottom(GenesisTheme.shapes.extraLarge)
    Surface(
        shape = shape,
        modifier = modifier
            .clip(shape)
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .clip(shape)
                .fillMaxWidth()
        ) {
            OneVerticalSpacer()
            // Arrangement.End follows layout direction, so in right-to-left locales the close
            // button sits on the left.
            Row(
                horizontalArrangement = Arrangement.End,
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                IconButton(
                    onClick = onDismissClick,
                    modifier = Modifier
                        .padding(end = GenesisTheme.spacing.one)
                ) {
                    Icon(
                        imageVector = Icons.Filled.Close,
                        contentDescription = null
                    )
                }
            }
            OneAndHalfVerticalSpacer()
            Text(
                text = stringResource(R.string.healthjourney_update_app_to_continue),
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                style = GenesisTheme.typography.headingThree
            )
            HalfVerticalSpacer()
            Text(
                text = stringResource(R.string.healthjourney_incompatible_app_version),
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                style = GenesisTheme.typography.bodyOne
            )
            FourVerticalSpacer()
            // The primary button is titled for the Play Store, but only onPrimaryButtonClick
            // decides what happens on tap.
            GenesisButtonsFooter(
                primaryButtonTitle = stringResource(R.string.healthjourney_go_to_play_store),
                secondaryButtonTitle = stringResource(id = R.string.healthjourney_maybe_later),
                primaryButtonOnClick = onPrimaryButtonClick,
                secondaryButtonOnClick = onSecondaryButtonClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = GenesisTheme.spacing.one),
            )
        }
    }
}
