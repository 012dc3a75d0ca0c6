package life.league.healthjourney.challenges.challenge.avatar

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import life.league.core.observable.Loaded
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.healthjourney.R
import life.league.healthjourney.challenges.components.ChallengeAvatarImage

//region Screen
internal val chooseAvatarScreenContent: @Composable () -> Unit = {
    Loaded(List(27) { ChallengeAvatarImage.DefaultAvatarImage() }).let { avatarList ->
        ChallengeChooseAvatarScreen(
            uiState = ChallengeChooseAvatarUiState(
                avatarListState = avatarList,
                isConfirmButtonLoading = true,
                selectedAvatarIndex = 0,
                showSelectionError = false,
            ),
            onBackPressed = { },
            onConfirmClicked = { },
            onAvatarClicked = { _, _ -> },
            onUploadCustomAvatar = { },
        )
    }
}
//endregion

//region Heading
internal val selectAvatarHeadingContent: @Composable () -> Unit = {
    GenesisHeadingText(
        stringResource(R.string.challenge_sign_up_select_avatar),
        GenesisHeadingTextStyle.MEDIUM,
    )
}
//endregion
