/*
 * Renders a privacy settings screen for a challenge, with a single switch that controls whether
 * the user's activity is shown. The public composable reads the view model's `uiState`. It passes
 * that state, together with the view model's callbacks, to an internal stateless overload. That
 * overload switches on the load state: a spinner while loading, a description and switch once
 * loaded, an error screen that retries through `refresh` on failure, and nothing before loading
 * starts. Separately, a `LaunchedEffect` listens for one-off view model events and pops the back
 * stack on `NavigateBack`.
 */
package life.league.healthjourney.challenges.challenge.privacy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.navigation.NavController
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.input.GenesisSwitch
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.components.GenericErrorScreen
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun ChallengePrivacySettingsScreen(
    viewModel: ChallengePrivacySettingsViewModel,
    navController: NavController?,
    modifier: Modifier = Modifier
) {

    // `remember` is keyed on the view model, so the same state source is reused across
    // recompositions and replaced only when a different view model is passed; `collectAsState`
    // then recomposes the screen on each new value.
    val uiState by remember(viewModel) { viewModel.uiState }.collectAsState()

    ChallengePrivacySettingsScreen(
        uiState = uiState,
        onBackPressed = viewModel::onBackPressed,
        onShowMyActivityPreferenceChanged = viewModel::onShowMyActivityPreferenceChanged,
        onRefresh = viewModel::refresh,
        modifier = modifier
    )

    // Keyed on the view model, so event collection keeps running while this screen stays composed
    // and restarts only if the view model instance changes.
    LaunchedEffect(viewModel) {
        // `collect` suspends for the life of the effect; with a null `navController`, a
        // `NavigateBack` event is consumed and nothing happens.
        viewModel.events.collect { event ->
            when (event) {
                is ChallengePrivacySettingsViewModel.Event.NavigateBack -> navController?.popBackStack()
            }
        }
    }
}

/**
 * Holds no local state: the switch shows `showActivity` as given and reports each toggle through
 * `onCheckedChange`, so it changes position only when the caller supplies a new `showActivity`.
 */
@Composable
private fun ChallengePrivacySettingsScreenContent(showActivity: Boolean, onCheckedChange: (Boolean) -> Unit) {
    Column {
        GenesisText(
            text = stringResource(id = R.string.challenge_activity_description),
            modifier = Modifier
                .padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf
                )
        )

        OneAndHalfVerticalSpacer()

        SwitchWithTitle(
            title = stringResource(id = R.string.challenge_show_my_activity),
            checked = showActivity,
            onCheckedChange = onCheckedChange
        )
    }
}

/**
 * Calls the content composable directly with `showActivity` set to true and a no-op callback,
 * skipping the view model and the load states.
 */
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
private fun ChallengePrivacySettingsScreenPreview() {
    GenesisTheme {
        Surface(color = GenesisTheme.colors.surface.backgroundPrimary) {
            ChallengePrivacySettingsScreenContent(
                showActivity = true,
                onCheckedChange = { }
            )
        }
    }
}

@Composable
private fun SwitchWithTitle(
    title: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Full width with `SpaceBetween` places the title at the start and the switch at the end, both
    // vertically centred; the horizontal padding matches the description's padding.
    Row(
        modifier = modifier
            .fillMaxWidth(fraction = 1f)
            .padding(
                horizontal = GenesisTheme.spacing.oneAndHalf
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        GenesisText(
            text = title,
            style = GenesisTextStyle.BASE_EMPHASIZED,
        )
        GenesisSwitch(
            checked = checked,
            onCheckedChange = onCheckedChange,
        )
    }
}

/**
 * Stateless overload that takes plain state and callbacks, so it can be composed with any `State`
 * value without a view model.
 */
@Composable
internal fun ChallengePrivacySettingsScreen(
    uiState: State<ChallengePrivacyUiState>,
    onBackPressed: () -> Unit,
    onShowMyActivityPreferenceChanged: (Boolean) -> Unit,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        GenesisTopAppBar(
            titleText = stringResource(id = R.string.challenge_privacy_settings),
            leftAction = onBackPressed
        )

        // The top bar stays visible in every state; only the body below it changes.
        when (uiState) {
            is Loading -> {
                GenesisCenteredIntermittentProgressBar(
                    color = GenesisTheme.colors.decorative.brandPrimaryDefault
                )
            }

            is Loaded -> {
                // Spacing above and below the content appears only in the loaded state.
                TwoVerticalSpacer()
                ChallengePrivacySettingsScreenContent(
                    showActivity = uiState.data.showActivity,
                    onCheckedChange = onShowMyActivityPreferenceChanged
                )
                OneAndHalfVerticalSpacer()
            }

            is Failed -> {
                // `fillMaxSize` lets the error screen take the space left below the top bar; its
                // retry button calls `onRefresh`.
                GenericErrorScreen(
                    modifier = Modifier.fillMaxSize(),
                    onTryAgainButtonClicked = onRefresh,
                )
            }
            is Uninitialized -> {
                // Nothing to show until loading starts
            }
        }
    }
}
