/*
 * Renders the edit-preferred-name screen in Compose purely from an EditPreferredNameState, sending
 * every user action back to the caller as an EditPreferredNameEvent through onEvent.
 * EditPreferredNameScreen wraps everything in a scaffold and shows either a loading view or
 * EditPreferredNameScreenContent. The save action in the top bar is dimmed and disabled according
 * to state.isSaveButtonEnabled. The content holds a single-line name field with its validation
 * error row, a description, a fading success banner, and an error bottom sheet layered on top.
 * Nothing here keeps its own state beyond remembered lambdas, so typed text and visibility changes
 * appear only after the caller supplies updated state.
 */
package life.league.albertahealth.features.profile.editpreferredname

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.PreviewParameter
import life.league.albertahealth.R
import life.league.albertahealth.ui.uicomponents.AlbertaHealthScaffold
import life.league.albertahealth.ui.uicomponents.ErrorBottomSheet
import life.league.albertahealth.ui.uicomponents.LoadingScreen
import life.league.genesis.commons.compose.component.input.GenesisTextField
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.preview.ThemePreviews
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider

@Composable
internal fun EditPreferredNameScreen(
    state: EditPreferredNameState,
    onEvent: (EditPreferredNameEvent) -> Unit,
    onBackButtonClicked: () -> Unit,
) {
    // The save text is drawn at full alpha when enabled and half alpha when not, and clickable is
    // disabled at the same time, so a faded button ignores taps. Its click lambda is remembered
    // with onEvent as the key, so it is rebuilt only when the handler changes.
    AlbertaHealthScaffold(
        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.one),
        title = stringResource(R.string.albertahealth_edit_preferred_name_screen_title),
        onBackClick = onBackButtonClicked,
        actions = {
            GenesisText(
                text = stringResource(R.string.albertahealth_save),
                modifier = Modifier
                    .alpha(
                        if (state.isSaveButtonEnabled) ALPHA_1 else ALPHA_05,
                    )
                    .clickable(
                        enabled = state.isSaveButtonEnabled,
                        role = Role.Button,
                        onClick = remember(onEvent) {
                            { onEvent(EditPreferredNameEvent.OnSaveButtonClicked) }
                        },
                    ),
                style = GenesisTextStyle.BASE_EMPHASIZED,
                textStyle = TextStyle(color = GenesisTheme.colors.primary.backgroundDefault),
            )
        },
    ) {
        // While loading, the content and its text field are not composed at all.
        if (state.isLoading) {
            LoadingScreen()
        } else {
            EditPreferredNameScreenContent(
                state = state,
                onEvent = onEvent,
            )
        }
    }
}

@Composable
internal fun EditPreferredNameScreenContent(
    state: EditPreferredNameState,
    onEvent: (EditPreferredNameEvent) -> Unit,
) {
    Box {
        Column(
            modifier = Modifier
                .padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.two,
                ),
        ) {
            // The field's value comes only from state.currentNameInput. Each keystroke emits
            // OnNameInputChanged, and the text changes only when the caller returns new state. The
            // field is marked as an error whenever nameValidationErrorText is non-null.
            GenesisTextField(
                value = state.currentNameInput,
                onValueChange = remember(onEvent) {
                    { name -> onEvent(EditPreferredNameEvent.OnNameInputChanged(name)) }
                },
                textStyle = GenesisTheme.typography.bodyTwo.merge(
                    TextStyle(color = GenesisTheme.colors.onSurface.textPrimary),
                ),
                label = {
                    GenesisText(
                        text = stringResource(R.string.albertahealth_edit_preferred_name_screen_title),
                    )
                },
                isError = state.nameValidationErrorText != null,
                errorMessage = {
                    Row(
                        modifier = Modifier
                            .padding(
                                top = GenesisTheme.spacing.quarter,
                            ),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon is decorative, with a null contentDescription, so accessibility
                        // services announce only the message text beside it.
                        Image(
                            painter = painterResource(R.drawable.ic_validation_error),
                            contentDescription = null,
                        )
                        // Shows the string resource whose id is held in nameValidationErrorText,
                        // in the critical text colour.
                        GenesisText(
                            text = stringResource(state.nameValidationErrorText ?: -1),
                            modifier = Modifier.padding(start = GenesisTheme.spacing.quarter),
                            style = GenesisTextStyle.X_SMALL_SUBTLE,
                            textStyle = TextStyle(color = GenesisTheme.colors.onSurface.textCritical),
                        )
                    }
                },
                singleLine = true,
            )
            GenesisText(
                text = stringResource(R.string.albertahealth_edit_preferred_name_description),
                modifier = Modifier.padding(top = GenesisTheme.spacing.one),
                style = GenesisTextStyle.X_SMALL,
            )
            // This weighted spacer takes up the Column's leftover height, which pushes the success
            // banner to the bottom of the available space.
            Spacer(modifier = Modifier.weight(1f))

            SuccessBanner(state.shouldShowSuccessBanner)
        }
        // The sheet is declared after the Column inside the Box, so it draws over the form.
        // Dismissing it sends OnDismissErrorDialogClicked, but it stays visible until the state
        // clears shouldShowErrorBottomSheet.
        if (state.shouldShowErrorBottomSheet) {
            val onDismiss = remember(onEvent) {
                { onEvent(EditPreferredNameEvent.OnDismissErrorDialogClicked) }
            }
            ErrorBottomSheet(onDismiss = onDismiss)
        }
    }
}

/**
 * Fades the success message in when visible becomes true and out when it turns false, rather than
 * popping it in and out.
 */
@Composable
private fun SuccessBanner(visible: Boolean) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        GenesisText(
            text = stringResource(R.string.albertahealth_edit_preferred_name_success),
            style = GenesisTextStyle.X_SMALL,
        )
    }
}

/**
 * Previews only the content, not the scaffold, using default state and a no-op event handler, once
 * for each theme supplied by ThemePreviewProvider.
 */
@ThemePreviews
@Composable
private fun EditPreferredNameScreenPreview(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme,
) {
    GenesisTheme(theme) {
        EditPreferredNameScreenContent(
            state = EditPreferredNameState(),
            onEvent = {},
        )
    }
}

/**
 * These are the alpha values for the enabled and disabled save action.
 */
private const val ALPHA_1 = 1f
private const val ALPHA_05 = .5f
