/*
 * Shows a first-use introduction to live chat as a centered column with an illustration, a
 * heading, a description and two full-width buttons. The composable holds no state and never
 * dismisses itself. Both button actions go straight to the caller through the two callbacks. The
 * private preview draws it under a given theme with callbacks that do nothing.
 */
package life.league.albertahealth.features.menuitems.home.home.modal

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import life.league.albertahealth.R
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun LiveChatFTUXBottomSheet(
    onStartChatClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // Top padding uses spacing.three while the other sides use spacing.one, which leaves extra
    // room above the image. Centered alignment only moves children narrower than the column, which
    // here is just the image, because the text and buttons fill the width.
    Column (
        modifier = Modifier.padding(
            start = GenesisTheme.spacing.one,
            top = GenesisTheme.spacing.three,
            end = GenesisTheme.spacing.one,
            bottom = GenesisTheme.spacing.one
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image has a fixed 75dp size that does not follow the theme's spacing scale.
        GenesisImage(
            painter = painterResource(R.drawable.il_ai_chat_intro_modal),
            modifier = Modifier.size(75.dp)
        )

        OneAndHalfVerticalSpacer()

        GenesisHeadingText(
            text = stringResource(R.string.albertahealth_live_chat_intro_title),
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.fillMaxWidth()
        )

        HalfVerticalSpacer()

        GenesisText(
            text = stringResource(R.string.albertahealth_live_chat_intro_description),
            modifier = Modifier.fillMaxWidth()
        )

        OneAndHalfVerticalSpacer()

        // The primary style marks starting the chat as the main action. onStartChatClick is passed
        // through unchanged, so closing the sheet after it is up to the caller.
        GenesisButton(
            label = stringResource(R.string.albertahealth_live_chat_intro_start_chat),
            style = GenesisButtonStyle.PRIMARY,
            onClick = onStartChatClick,
            modifier = Modifier.fillMaxWidth()
        )

        HalfVerticalSpacer()

        GenesisButton(
            label = stringResource(R.string.albertahealth_close),
            style = GenesisButtonStyle.SECONDARY,
            onClick = onCloseClick,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * The theme parameter lets the same preview render under each GDSTheme it is given.
 */
@Composable
private fun LiveChatFTUXBottomSheetPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        LiveChatFTUXBottomSheet(
            onStartChatClick = {},
            onCloseClick = {}
        )
    }
}
