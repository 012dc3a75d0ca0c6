/*
 * State for the avatar picker: the list's load state, the confirm-button loading flag, the
 * selected index into that list, and whether a selection error shows. DEFAULT starts
 * uninitialized, with nothing selected and no loading or error.
 */
package life.league.healthjourney.challenges.challenge.avatar

import life.league.core.observable.State
import life.league.core.observable.Uninitialized
import life.league.healthjourney.challenges.components.ChallengeAvatarImage

data class ChallengeChooseAvatarUiState(
    val avatarListState: State<List<ChallengeAvatarImage>>,
    val isConfirmButtonLoading: Boolean,
    val selectedAvatarIndex: Int?,
    val showSelectionError: Boolean,
) {
    companion object {
        val DEFAULT = ChallengeChooseAvatarUiState(
            avatarListState = Uninitialized(),
            isConfirmButtonLoading = false,
            selectedAvatarIndex = null,
            showSelectionError = false,
        )
    }
}
