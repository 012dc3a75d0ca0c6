/*
 * Shows the avatar picker for challenge sign-up, drawn entirely from a
 * ChallengeChooseAvatarUiState. ChallengeChooseAvatarScreen branches on the avatar list's load
 * state and, once it is loaded, hands the list, selection, error flag and button-loading flag to
 * the content layout. That layout stacks a top app bar, a scrolling four-column grid of avatars,
 * an optional error line and a confirm button. Selection is by position: a tap sends (index,
 * avatar) up through onAvatarSelected, and the caller feeds the chosen index back as
 * selectedAvatarIndex so that cell is drawn as selected. Nothing here holds state; every user
 * action goes out through a callback.
 */
package life.league.healthjourney.challenges.challenge.avatar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import life.league.core.observable.Failed
import life.league.core.observable.Loaded
import life.league.core.observable.Loading
import life.league.core.observable.Uninitialized
import life.league.genesis.commons.compose.component.appbar.GenesisTopAppBar
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.compose.component.progress.GenesisCenteredIntermittentProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.components.AvatarImage
import life.league.healthjourney.challenges.components.ChallengeAvatarImage
import life.league.healthjourney.challenges.components.ErrorText
import life.league.healthjourney.challenges.components.GenericErrorScreen
import life.league.healthjourney.challenges.components.SelectableItem
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Entry point for the screen; only the Loaded branch uses the caller's modifier and the selection
 * fields of uiState, so those fields have no visible effect while loading or after a failure.
 */
@Composable
fun ChallengeChooseAvatarScreen(
    uiState: ChallengeChooseAvatarUiState,
    onConfirmButtonClicked: () -> Unit,
    onBackButtonClick: () -> Unit,
    onAvatarSelected: (index: Int, ChallengeAvatarImage) -> Unit,
    onTryAgainButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
){
    // Binding the state to a local lets the Loaded branch read its data through the smart cast
    // without casting again.
    when(val avatarListState = uiState.avatarListState) {
        is Loaded -> ChallengeChooseAvatarScreenContent(
            modifier = modifier,
            onAvatarSelected = onAvatarSelected,
            onBackButtonClick = onBackButtonClick,
            onConfirmButtonClicked = onConfirmButtonClicked,
            isButtonLoading = uiState.isConfirmButtonLoading,
            avatarList = avatarListState.data,
            selectedAvatarId = uiState.selectedAvatarIndex,
            showError = uiState.showSelectionError,
        )
        is Loading -> GenesisCenteredIntermittentProgressBar()
        is Failed -> GenericErrorScreen(
            modifier = Modifier.fillMaxSize(),
            onTryAgainButtonClicked = onTryAgainButtonClicked
        )
        is Uninitialized -> {
            // nothing to show until loading starts
        }
    }

}

/**
 * Stateless layout for the loaded list; selectedAvatarId carries a grid position, matched against
 * each cell's index in Avatar.
 */
@Composable
private fun ChallengeChooseAvatarScreenContent(
    avatarList: List<ChallengeAvatarImage>,
    showError: Boolean,
    selectedAvatarId: Int?,
    onConfirmButtonClicked: () -> Unit,
    isButtonLoading: Boolean,
    onBackButtonClick: () -> Unit,
    onAvatarSelected: (index: Int, ChallengeAvatarImage) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier) {
        GenesisTopAppBar(
            title = { },
            modifier = Modifier.fillMaxWidth(1f),
            onNavigationClick = onBackButtonClick
        )

        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .padding(horizontal = GenesisTheme.spacing.two),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            QuarterVerticalSpacer()

            TwoVerticalSpacer()

            // weight(1f) gives the grid whatever height the Column has left after the spacers,
            // error text and button, so those stay below the grid and a long list scrolls inside
            // it instead of pushing the button off screen.
            AvatarList(
                avatarList = avatarList,
                selectedIndex = selectedAvatarId,
                onAvatarSelected = onAvatarSelected,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .weight(1f)
            )

            // With an error the single three-unit gap above the button is replaced by a
            // one-and-a-half-unit gap, the start-aligned error text and a one-unit gap.
            if (showError) {
                OneAndHalfVerticalSpacer()

                ErrorText(
                    messageId = R.string.challenge_sign_up_choose_avatar_error_text,
                    modifier = Modifier.align(Alignment.Start)
                )

                OneVerticalSpacer()
            } else {

                ThreeVerticalSpacer()
            }

            GenesisButton(
                modifier = Modifier.fillMaxWidth(1f),
                text = stringResource(R.string.challenge_confirm),
                isLoading = isButtonLoading,
                onClick = onConfirmButtonClicked,
            )

            TwoVerticalSpacer()
        }
    }
}

@Composable
fun AvatarList(
    avatarList: List<ChallengeAvatarImage>,
    selectedIndex: Int?,
    onAvatarSelected: (index: Int, ChallengeAvatarImage) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Four fixed columns, so 27 avatars fill 6 full rows plus a row of 3; the navigation-bar
    // insets are applied as content padding so the last row can scroll clear of the system
    // navigation bar.
    LazyVerticalGrid(
        columns = GridCells.Fixed(4),
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.two),
        horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.two),
        contentPadding = WindowInsets.navigationBars.asPaddingValues(),
        content = {
            itemsIndexed(avatarList) { index, item ->
                Avatar(index, selectedIndex, item, onAvatarSelected)
            }
        }
    )
}

@Composable
private fun Avatar(
    index: Int,
    selectedIndex: Int?,
    avatar: ChallengeAvatarImage,
    onAvatarSelected: (index: Int, ChallengeAvatarImage) -> Unit,
    modifier: Modifier = Modifier,
) {
    // A null selectedIndex marks no cell as selected; with selectedIndex 0 only the first cell is
    // highlighted.
    val isSelected = selectedIndex != null && index == selectedIndex

    SelectableItem(
        selected = isSelected,
        modifier = modifier,
    ) {
        // The click target is the image inside SelectableItem, and the RadioButton role tells
        // accessibility services each cell is one choice in a group; the tap reports both the
        // position and the avatar so the caller can store either.
        AvatarImage(
            challengeAvatarImage = avatar,
            modifier = Modifier.clickable(
                role = Role.RadioButton,
                onClick = {
                    onAvatarSelected(index, avatar)
                })
        )
    }
}

/**
 * Preview fixture: 27 default avatars in the Loaded state with the first one selected, no error
 * and an idle button, so the grid, highlight and button can be checked under each theme.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun ChallengeChooseAvatarScreenPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        // All callbacks are no-ops here, so taps do not change the selection in the preview.
        ChallengeChooseAvatarScreen(
            uiState = ChallengeChooseAvatarUiState(
                avatarListState = Loaded(List(27) { ChallengeAvatarImage.DefaultAvatarImage() }),
                isConfirmButtonLoading = false,
                selectedAvatarIndex = 0,
                showSelectionError = false,
            ),
            onAvatarSelected = { _,_ -> Unit},
            onConfirmButtonClicked = {},
            onTryAgainButtonClicked = {},
            onBackButtonClick =  {},
        )
    }
}
