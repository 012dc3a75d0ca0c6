/*
 * Draws the notification settings screen from a NotificationsViewModel.State and turns user
 * actions into the callbacks it receives. It keeps no state of its own except a press tracker in
 * each switch row. NotificationsScreen picks a loading, error or settings view from two flags. The
 * settings view stacks two SwitchRow toggles and, while email notifications are on, an
 * EditEmailSection. Toggles only report that they were clicked, so the checked value shown always
 * comes from state and the caller has to update state for a switch to change.
 */
package life.league.albertahealth.features.notifications

import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import life.league.albertahealth.R
import life.league.albertahealth.ui.uicomponents.AlbertaHealthScaffold
import life.league.albertahealth.ui.uicomponents.ErrorScreen
import life.league.albertahealth.ui.uicomponents.LoadingScreen
import life.league.genesis.commons.compose.component.input.GenesisSwitch
import life.league.genesis.core.component.action.GenesisTextAction
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun NotificationsScreen(
    state: NotificationsViewModel.State,
    onBackButtonClicked: () -> Unit,
    onEmailNotificationClick: () -> Unit,
    onPushNotificationsSwitchClicked: () -> Unit,
    onEditEmailClick: () -> Unit,
    onRetryButtonClick: () -> Unit
) {
    AlbertaHealthScaffold(
        title = stringResource(R.string.albertahealth_notifications_screen_title),
        onBackClick = onBackButtonClicked,
        isScrollable = false
    ) {
        // Keying the animation on the pair of flags means only a change in loading or error swaps
        // the view with a transition; other state changes just recompose the current view.
        AnimatedContent(
            targetState = state.isLoading to state.isError,
            label = "NotificationsScreen"
        ) { targetState ->
            val (isLoading, isError) = targetState
            // Loading is tested first, so when both flags are true, as in (true, true), the
            // loading screen is shown rather than the error screen.
            when {
                isLoading -> LoadingScreen()
                isError -> ErrorScreen(onRetry = onRetryButtonClick)
                else -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(
                                horizontal = GenesisTheme.spacing.oneAndHalf,
                                vertical = GenesisTheme.spacing.two
                            ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Passing a null subtitle makes this row show only its title, with no
                        // spacer below it.
                        SwitchRow(
                            titleRes = R.string.albertahealth_notifications_screen_allow_push_notifications,
                            subtitleRes = null,
                            isChecked = state.arePushNotificationsEnabled,
                            onClick = onPushNotificationsSwitchClicked
                        )
                        GenesisDivider(
                            modifier = Modifier.padding(
                                vertical = GenesisTheme.spacing.threeQuarters,
                            ),
                        )
                        SwitchRow(
                            titleRes = R.string.albertahealth_notifications_screen_allow_email,
                            subtitleRes = R.string.albertahealth_notifications_screen_allow_email_subtitle,
                            isChecked = state.areEmailNotificationsEnabled,
                            onClick = onEmailNotificationClick
                        )
                        ThreeQuartersVerticalSpacer()
                        // The edit section is added only while email notifications are on. The
                        // spacer above it stays either way.
                        if (state.areEmailNotificationsEnabled)
                            EditEmailSection(
                                userEmail = state.userEmail,
                                onEditClick = onEditEmailClick
                            )
                    }
                }
            }
        }
    }
}

/**
 * Lays out a title, an optional subtitle and a switch in one row. The text column takes all the
 * width the switch leaves through weight(1f), which pushes the switch to the row's end.
 */
@Composable
private fun SwitchRow(
    @StringRes titleRes: Int,
    @StringRes subtitleRes: Int? = null,
    isChecked: Boolean,
    onClick: () -> Unit
) = Row {
    Column(
        modifier = Modifier
            .weight(1f)
            .align(Alignment.CenterVertically),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        GenesisText(
            text = stringResource(titleRes),
            style = GenesisTextStyle.SMALL_EMPHASIZED
        )
        // The subtitle and the spacer before it are emitted only for a non-null resource id.
        subtitleRes?.let {
            HalfVerticalSpacer()
            GenesisText(
                text = stringResource(it),
                style = GenesisTextStyle.X_SMALL_SUBTLE
            )
        }
    }

    // remember keeps one interaction source across recompositions, so the pressed flag read below
    // keeps tracking this switch's own touches.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // The new checked value from the switch is discarded and onClick takes no argument, so the
    // handler has to work out the new setting itself. A change that arrives while isPressed is
    // false is dropped.
    GenesisSwitch(
        isChecked,
        // Only forwards changes that come from the user pressing the switch
        { _ ->
            if (isPressed)
                onClick()
        },
        interactionSource = interactionSource
    )
}

/**
 * Shows a subdued label above a row that holds the user's email and an edit action.
 */
@Composable
private fun EditEmailSection(
    userEmail: String,
    onEditClick: () -> Unit,
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    GenesisText(
        text = stringResource(R.string.alberta_health_notifications_screen_getting_notified_on),
        textStyle = GenesisTheme.typography.label.copy(color = GenesisTheme.colors.onSurface.textSubdued)
    )
    HalfVerticalSpacer()
    Row {
        GenesisText(
            text = userEmail,
            style = GenesisTextStyle.SMALL
        )
        // The weighted spacer fills the gap, so the email sits at the start of the row and the
        // edit action sits at the end.
        Spacer(modifier = Modifier.weight(1f))
        GenesisTextAction(
            text = stringResource(R.string.alberta_health_edit),
            onClick = onEditClick
        )
    }
}

/**
 * The preview wraps the screen in the given theme. Only userEmail is set on State, so every other
 * field takes the constructor's default, and all callbacks do nothing.
 */
@Composable
@Preview(showBackground = true)
private fun NotificationsContentScreenPreview(
    theme: GDSTheme
) = GenesisTheme(theme = theme) {
    NotificationsScreen(
        onBackButtonClicked = {},
        onEmailNotificationClick = {},
        onPushNotificationsSwitchClicked = {},
        onEditEmailClick = {},
        onRetryButtonClick = {},
        state = NotificationsViewModel.State(
            userEmail = "user@mail.example"
        )
    )
}
