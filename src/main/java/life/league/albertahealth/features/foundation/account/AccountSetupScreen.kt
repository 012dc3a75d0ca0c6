/*
 * Draws the account setup screen from an AccountSetupState and passes every user action up through
 * callbacks, keeping no screen data of its own. AccountSetupScreen places a scrolling Body above a
 * fixed Continue button. Body shows the heading, the profile photo, the name, an editable
 * preferred name, read-only birth date and email, and the photo error sheet when the state asks
 * for it. UserProfilePhoto holds the only local state, whether the photo source sheet is open, and
 * forwards a picked or captured Uri to the caller.
 */
package life.league.albertahealth.features.foundation.account

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.albertahealth.R
import life.league.albertahealth.domain.models.UserUiModel
import life.league.albertahealth.ui.uicomponents.ErrorBottomSheet
import life.league.albertahealth.ui.uicomponents.PhotoSourceBottomSheet
import life.league.albertahealth.ui.uicomponents.ProfilePhoto
import life.league.albertahealth.ui.uicomponents.PreferredNameTextField
import life.league.albertahealth.ui.uicomponents.TextFieldWithLabel
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme

/**
 * All values come from state, and each interaction goes to the matching callback, so the caller
 * must update state for any change to show.
 */
@Composable
internal fun AccountSetupScreen(
    modifier: Modifier = Modifier,
    state: AccountSetupState,
    onContinueClicked: () -> Unit,
    onUserAvatarPickedUri: (Uri) -> Unit,
    onPreferredNameValueChange: (String) -> Unit,
    onDismissErrorDialogClicked: () -> Unit
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .imePadding()
            .padding(
                horizontal = GenesisTheme.spacing.one,
                vertical = GenesisTheme.spacing.one
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Body takes weight(1f) so it fills the height the button leaves, which keeps Continue
        // pinned at the bottom while the body scrolls. imePadding lifts both above the keyboard.
        Body(
            modifier = Modifier.weight(1f),
            model = state.userUiModel,
            onUserAvatarPickedUri = onUserAvatarPickedUri,
            onPreferredNameValueChange = onPreferredNameValueChange,
            shouldShowPhotoErrorBottomSheet = state.shouldShowPhotoErrorBottomSheet,
            onDismissErrorDialogClicked = onDismissErrorDialogClicked
        )

        // Loading is driven only by state.isContinueButtonLoading, and onContinueClicked is passed
        // through as it is.
        GenesisButton(
            label = stringResource(R.string.albertahealth_continue),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier.fillMaxWidth(),
            loading = state.isContinueButtonLoading,
            onClick = onContinueClicked
        )
    }
}

/**
 * Renders the screen in the given theme with an empty UserUiModel, a button that is not loading
 * and no-op callbacks.
 */
@Composable
private fun AccountSetupScreenPreview(
    theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    AccountSetupScreen(
        state = AccountSetupState(
            userUiModel = UserUiModel(),
            isContinueButtonLoading = false
        ),
        onContinueClicked = {},
        onUserAvatarPickedUri = {},
        onPreferredNameValueChange = {},
        onDismissErrorDialogClicked = {}
    )
}

@Composable
private fun Body(
    modifier: Modifier = Modifier,
    model: UserUiModel,
    onUserAvatarPickedUri: (Uri) -> Unit,
    onPreferredNameValueChange: (String) -> Unit,
    shouldShowPhotoErrorBottomSheet: Boolean,
    onDismissErrorDialogClicked: () -> Unit
) {
    // The column scrolls on its own so long content stays reachable. The bottom padding keeps the
    // last field clear of the Continue button.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .padding(bottom = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisHeadingText(
            text = stringResource(id = R.string.albertahealth_account_setup_title),
            style = GenesisHeadingTextStyle.X_LARGE
        )

        HalfVerticalSpacer()

        GenesisText(
            text = stringResource(id = R.string.albertahealth_account_setup_subtitle)
        )

        UserProfilePhoto(
            modifier = Modifier.align(alignment = Alignment.CenterHorizontally),
            model = model,
            onUserAvatarPickedUri = onUserAvatarPickedUri
        )

        OneVerticalSpacer()

        GenesisHeadingText(
            text = model.fullName,
            style = GenesisHeadingTextStyle.LARGE,
            modifier = Modifier.align(Alignment.CenterHorizontally)
        )

        TwoVerticalSpacer()

        PreferredNameTextField(
            value = model.preferredName,
            onValueChange = onPreferredNameValueChange
        )

        HalfVerticalSpacer()

        // Date of birth and email are shown disabled, so they cannot be edited here. An empty
        // value shows "-" instead; for example, an empty emailAddress is displayed as "-".
        TextFieldWithLabel(
            labelText = stringResource(R.string.albertahealth_profile_screen_date_of_birth),
            value = model.dateOfBirthString.ifEmpty { "-" },
            enabled = false
        )

        HalfVerticalSpacer()

        TextFieldWithLabel(
            labelText = stringResource(R.string.albertahealth_profile_screen_email_address),
            value = model.emailAddress.ifEmpty { "-" },
            enabled = false
        )

        HalfVerticalSpacer()

        // The error sheet stays visible as long as the state flag is true. Dismissing only calls
        // back, so the caller must clear the flag to hide it.
        if (shouldShowPhotoErrorBottomSheet) {
            ErrorBottomSheet(
                title = R.string.albertahealth_profile_screen_update_image_sheet_title,
                message = R.string.albertahealth_profile_screen_update_image_sheet_description,
                onDismiss = onDismissErrorDialogClicked
            )
        }
    }
}

/**
 * Shows the avatar with an edit action that opens a sheet for choosing a photo source. The chosen
 * Uri leaves through onUserAvatarPickedUri.
 */
@Composable
private fun UserProfilePhoto(
    modifier: Modifier = Modifier,
    model: UserUiModel,
    onUserAvatarPickedUri: (Uri) -> Unit,
) {
    // rememberSaveable keeps the sheet open across configuration changes such as rotation, which
    // plain remember would lose.
    val showPhotoSourceSheet = rememberSaveable { mutableStateOf(false) }

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        ProfilePhoto(
            userUiModel = model,
            onEditPhotoClick = { showPhotoSourceSheet.value = true }
        )
    }

    // Each way out of the sheet (picking, taking or dismissing) closes it first. Picking and
    // taking then forward the Uri, so both sources reach the caller through the same callback.
    if (showPhotoSourceSheet.value) {
        PhotoSourceBottomSheet(
            onPhotoPicked = { uri ->
                showPhotoSourceSheet.value = false
                onUserAvatarPickedUri(uri)
            },
            onPhotoTaken = { photoUri ->
                showPhotoSourceSheet.value = false
                onUserAvatarPickedUri(photoUri)
            },
            onDismiss = { showPhotoSourceSheet.value = false }
        )
    }
}
