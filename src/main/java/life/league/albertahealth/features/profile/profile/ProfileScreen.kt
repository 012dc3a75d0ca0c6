/*
 * Renders the profile settings screen from an observable State<ProfileState>, choosing between a
 * loading screen, the editable profile content and an error screen with retry. Every user action
 * leaves as a ProfileEvent through onEvent, and the screen only changes when a new ProfileState
 * comes back, so fields, sheet visibility and the banner all follow that state. The one display
 * flag the screen keeps itself is whether the gender identity disclaimer is open. The content sits
 * in a Box, so the photo sheets and the success banner are drawn over the scrolling column rather
 * than inside it.
 */
package life.league.albertahealth.features.profile.profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.launch
import life.league.albertahealth.R
import life.league.albertahealth.ui.uicomponents.AlbertaHealthScaffold
import life.league.albertahealth.ui.uicomponents.ErrorBottomSheet
import life.league.albertahealth.ui.uicomponents.ErrorScreen
import life.league.albertahealth.ui.uicomponents.LoadingScreen
import life.league.albertahealth.ui.uicomponents.PhotoSourceBottomSheet
import life.league.albertahealth.ui.uicomponents.ProfilePhoto
import life.league.albertahealth.ui.uicomponents.PreferredNameTextField
import life.league.albertahealth.ui.uicomponents.TextFieldWithLabel
import life.league.core.model.user.GenderIdentity
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonIndicator
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.modal.GenesisModalBottomSheet
import life.league.genesis.core.component.modal.params.SheetLayout
import life.league.genesis.core.component.modal.rememberModalBottomSheetState
import life.league.genesis.core.component.status.banner.GenesisStatusBanner
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme

/**
 * Maps the three known State subtypes to screens, and any other subtype draws nothing. Retry is
 * not handled here: it is sent as OnRetryButtonClicked and the new State decides what shows next.
 */
@Composable
internal fun ProfileScreen(
    state: State<ProfileState>,
    onABHealthSettingsClick: () -> Unit,
    onEvent: (ProfileEvent) -> Unit,
) {
    when (state) {
        is Loading -> LoadingScreen()
        is Loaded -> ProfileScreenContent(
            state = state.data,
            onABHealthSettingsClick = onABHealthSettingsClick,
            onEvent = onEvent
        )

        is Failed -> ErrorScreen(onRetry = { onEvent(ProfileEvent.OnRetryButtonClicked) })
        else -> Unit
    }
}

/**
 * Draws a single Loaded ProfileState. Apart from scroll and sheet state, it holds only the
 * disclaimer flag, so anything a maintainer wants to survive recomposition belongs in
 * ProfileState.
 */
@Composable
internal fun ProfileScreenContent(
    state: ProfileState,
    onABHealthSettingsClick: () -> Unit,
    onEvent: (ProfileEvent) -> Unit,
) {
    // Despite its name, this holds whether the disclaimer sheet is shown. The "why do you ask"
    // link sets it to true and the sheet's dismiss sets it to false. Because it uses remember
    // rather than rememberSaveable, the sheet closes if the composition is recreated.
    val onGenderIdentityClick = remember { mutableStateOf(false) }
    // isScrollable is false because the inner Column adds its own verticalScroll, and scrolling
    // twice in the same direction would nest two scroll containers.
    AlbertaHealthScaffold(
        modifier = Modifier
            .padding(horizontal = GenesisTheme.spacing.one),
        title = stringResource(id = R.string.albertahealth_settings_personal_info),
        onBackClick = { onEvent(ProfileEvent.OnBackButtonClicked) },
        actions = {
            GenesisText(
                modifier = Modifier
                    .clickable(
                        enabled = state.saveButtonEnabled,
                        role = Role.Button,
                        onClick = { onEvent(ProfileEvent.OnSaveClick) },
                    ),
                text = stringResource(R.string.albertahealth_save),
                style = GenesisTextStyle.SMALL,
                textStyle = TextStyle(
                    color = if (state.saveButtonEnabled) {
                        // One flag, saveButtonEnabled, drives both the clickable and this colour,
                        // so the text looks disabled exactly when taps are ignored.
                        GenesisTheme.colors.interactive.actionPrimary
                    } else {
                        GenesisTheme.colors.interactive.actionDisabled
                    }
                )
            )
        },
        isScrollable = false,
        content = {
            Box {
                // The padding comes after verticalScroll, so it sits inside the scrolled content
                // and scrolls with it instead of staying fixed around the viewport.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(bottom = GenesisTheme.spacing.oneAndHalf)
                        .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                ) {
                    ProfilePhoto(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        userUiModel = state.user,
                        onEditPhotoClick = { onEvent(ProfileEvent.OnChangeProfilePhotoClicked) }
                    )

                    // Falls back to the full name when no preferred name is set. For example,
                    // preferredName "" shows fullName, while any non-empty preferredName, even a
                    // single space, is shown as is.
                    GenesisHeadingText(
                        text = state.user.preferredName.ifEmpty {
                            state.user.fullName
                        },
                        style = GenesisHeadingTextStyle.LARGE,
                        modifier = Modifier
                            .padding(top = GenesisTheme.spacing.half)
                            .align(Alignment.CenterHorizontally)
                    )

                    OneVerticalSpacer()

                    // Each edit is sent as an event and the field shows state.user.preferredName.
                    // The typed text only appears once the handler puts it back into ProfileState,
                    // and the heading above updates from the same value.
                    PreferredNameTextField(
                        value = state.user.preferredName,
                        onValueChange = { value -> onEvent(ProfileEvent.OnPreferredNameChanged(value)) },
                    )

                    OneVerticalSpacer()

                    // This field is disabled, so its onValueChange never fires. An empty address
                    // is shown as "-" rather than as a blank field.
                    TextFieldWithLabel(
                        labelText = stringResource(id = R.string.albertahealth_profile_screen_email_address),
                        value = state.user.emailAddress.dashIfEmpty(),
                        onValueChange = {},
                        enabled = false
                    )
                    OneVerticalSpacer()
                    TextFieldWithLabel(
                        labelText = stringResource(R.string.albertahealth_profile_screen_date_of_birth),
                        value = state.user.dateOfBirthString.dashIfEmpty(),
                        onValueChange = {},
                        enabled = false
                    )
                    OneVerticalSpacer()

                    // Tapping the link only opens the local disclaimer and sends no event, while
                    // choosing an option goes out as OnGenderIdentitySelected with a value that
                    // may be null.
                    GenderIdentitySelect(
                        list = state.genderIdentities,
                        identity = state.user.genderIdentity,
                        onClick = { onGenderIdentityClick.value = true },
                        onSelected = { onEvent(ProfileEvent.OnGenderIdentitySelected(it)) }
                    )

                    // Pushes the settings button to the bottom of the column
                    Spacer(modifier = Modifier.weight(1f))

                    GenesisButton(
                        label = stringResource(id = R.string.alberta_health_profile_screen_edit_settings_cta),
                        style = GenesisButtonStyle.SECONDARY,
                        modifier = Modifier.fillMaxWidth(),
                        indicator = GenesisButtonIndicator.EXTERNAL_LINK,
                        onClick = onABHealthSettingsClick
                    )
                }

                // Both sheets are drawn only while their ProfileState flags are true. Their
                // dismiss callbacks send events, and the sheets stay on screen until the new state
                // clears those flags.
                if (state.shouldShowPhotoSourceBottomSheet) {
                    PhotoSourceBottomSheet(
                        onPhotoTaken = { onEvent(ProfileEvent.OnPhotoTaken(it)) },
                        onPhotoPicked = { onEvent(ProfileEvent.OnPhotoPicked(it)) },
                        onDismiss = { onEvent(ProfileEvent.OnProfilePhotoBottomSheetHidden) }
                    )
                }
                if (state.shouldShowPhotoErrorBottomSheet) {
                    ErrorBottomSheet(
                        title = R.string.albertahealth_profile_screen_update_image_sheet_title,
                        message = R.string.albertahealth_profile_screen_update_image_sheet_description,
                        onDismiss = { onEvent(ProfileEvent.OnDismissErrorDialogClicked) }
                    )
                }

                // The banner is aligned to the bottom of the Box, so it overlays the scrolling
                // column. It animates in and out as isSuccessBannerShown changes, and its close
                // action just reports OnDismissProfileUpdatedSuccessDialogClicked.
                AnimatedVisibility(
                    visible = state.isSuccessBannerShown,
                    modifier = Modifier.align(Alignment.BottomCenter),
                ) {
                    GenesisStatusBanner(
                        status = GenesisStatus.Success,
                        title = stringResource(R.string.alberta_health_profile_profile_updated_success_banner_title),
                        modifier = Modifier.padding(
                            vertical = GenesisTheme.spacing.two,
                            horizontal = GenesisTheme.spacing.oneAndHalf
                        ),
                        leadingIcon = GenesisTheme.icons.status.successStatusFilled,
                        ctaLabel = stringResource(R.string.albertahealth_close),
                        ctaAction = { onEvent(ProfileEvent.OnDismissProfileUpdatedSuccessDialogClicked) },
                    )
                }
            }
        },
    )

    // Drawn outside the scaffold and keyed only on the local flag, so the disclaimer does not
    // depend on ProfileState.
    if (onGenderIdentityClick.value) {
        GenderIdentityDisclaimer(
            onDismiss = { onGenderIdentityClick.value = false }
        )
    }
}

/**
 * Full-screen bottom sheet explaining the gender identity question.
 * The close button hides the sheet and then calls [onDismiss].
 */
@Composable
private fun GenderIdentityDisclaimer(
    onDismiss: () -> Unit,
) {
    // skipPartiallyExpanded makes the sheet open straight to full height with no half-open stop,
    // which matches the Fullscreen layout.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
    )
    // Needed because sheetState.hide() is a suspend call and the button's onClick is not.
    val scope = rememberCoroutineScope()

    // Swipe-down, back and outside-tap dismissals come through onDismissRequest and call onDismiss
    // directly, without the explicit hide used by the close button.
    GenesisModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetLayout = SheetLayout.Fullscreen,
        sheetState = sheetState,
        title = stringResource(id = R.string.alberta_health_profile_why_do_you_ask),
        contentPadding = PaddingValues(
            vertical = GenesisTheme.spacing.two,
            horizontal = GenesisTheme.spacing.oneAndHalf
        ),
    ) {
        // The body is rendered from HTML and scrolls on its own, so long text does not push the
        // close button off the sheet.
        GenesisParagraphText(
            htmlContent = stringResource(id = R.string.albertahealth_profile_screen_gender_identity_disclaimer_body),
            modifier = Modifier.verticalScroll(rememberScrollState()),
        )
        Spacer(modifier = Modifier.weight(1f))
        GenesisButton(
            label = stringResource(id = R.string.albertahealth_close),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier.fillMaxWidth(),
            onClick = {
                scope.launch {
                    // hide() suspends until the hide animation finishes, and only then does
                    // onDismiss clear the flag that removes the sheet. Calling onDismiss first
                    // would drop the sheet from composition before it could animate away.
                    sheetState.hide()
                    onDismiss()
                }
            }
        )
    }
}

/**
 * Both the list and the current value may hold null, which stands for "nothing selected" and is
 * labelled with the placeholder text. onClick defaults to a no-op, so the link does nothing unless
 * a handler is passed.
 */
@Composable
private fun GenderIdentitySelect(
    list: List<GenderIdentity?>,
    identity: GenderIdentity?,
    onClick: () -> Unit = {},
    onSelected: (GenderIdentity?) -> Unit,
) = Column(modifier = Modifier
    .fillMaxWidth()) {

    // The label, the "optional" marker and the disclaimer link share one row.
    Row {
        // The label and "optional" take the width the "why do you ask" link leaves, which keeps the link
        // at the end of the row.
        Row(modifier = Modifier.weight(1f)) {
            GenesisText(
                text = stringResource(id = R.string.albertahealth_profile_screen_gender_identity),
                textStyle = GenesisTheme.typography.label.copy(color = GenesisTheme.colors.onSurface.textPrimary),
            )
            QuarterHorizontalSpacer()
            GenesisText(
                text = stringResource(id = R.string.albertahealth_account_setup_optional),
                style = GenesisTextStyle.X_SMALL_SUBTLE,
            )
        }
        GenesisText(
            modifier = Modifier.clickable(role = Role.Button, onClick = onClick),
            text = stringResource(id = R.string.alberta_health_profile_why_do_you_ask),
            textStyle = GenesisTheme.typography.label.copy(color = GenesisTheme.colors.interactive.actionPrimary),
        )
    }

    HalfVerticalSpacer()

    // Captured here because optionLabel is an ordinary lambda rather than a composable, so
    // stringResource cannot be called inside it. GenderIdentity.name is passed to
    // Resources.getString, so it is used as a string resource id.
    val resources = LocalResources.current

    val placeholder = stringResource(id = R.string.albertahealth_profile_screen_gender_identity_placeholder)

    // The placeholder is passed only while nothing is selected. optionLabel also maps a null
    // option to the same text, so for list [null, X] the first option reads as the placeholder and
    // X shows its resource string.
    GenesisSelectInput(
        value = identity,
        items = list,
        placeholder = if (identity == null) placeholder else null,
        optionLabel = { option -> option?.let { resources.getString(it.name) } ?: placeholder },
        onSelect = onSelected,
    )
}

/**
 * Only an empty string becomes "-". Whitespace-only text is returned unchanged, so a value of " "
 * shows as blank.
 */
private fun String.dashIfEmpty(): String =
    ifEmpty { "-" }

@Preview
@Composable
private fun ProfileScreenPreview(theme: GDSTheme) {
    GenesisTheme(theme) {

    }
}
