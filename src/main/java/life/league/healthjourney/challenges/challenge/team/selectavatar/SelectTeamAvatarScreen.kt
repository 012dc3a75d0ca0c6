/*
 * Connects the avatar chooser UI to team creation. It draws ChallengeChooseAvatarScreen from the
 * view model's state, then handles the view model's one-off events. Those events can pop the back
 * stack, pass a downloaded image to CreateTeamViewModel as the team photo, or show an error toast.
 */
package life.league.healthjourney.challenges.challenge.team.selectavatar

import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import life.league.healthjourney.challenges.challenge.avatar.ChallengeChooseAvatarScreen
import life.league.healthjourney.challenges.challenge.avatar.ChallengeChooseAvatarViewModel
import life.league.healthjourney.challenges.challenge.team.createteam.CreateTeamViewModel

@Composable
fun SelectTeamAvatarScreen(
    viewModel: ChallengeChooseAvatarViewModel,
    createTeamViewModel: CreateTeamViewModel,
    navController: NavController?,
    modifier: Modifier = Modifier
) {
    // Keying remember on viewModel keeps the same state flow across recompositions and swaps it
    // only when a different view model is passed in.
    val state by remember(viewModel) {
        viewModel.state
    }.collectAsState()
    val context = LocalContext.current

    // The fifth argument is an empty lambda, so whatever that callback reports is ignored on this
    // screen.
    ChallengeChooseAvatarScreen(
        state,
        viewModel.onConfirmButtonClicked,
        viewModel.onBackButtonClicked,
        viewModel.onAvatarSelected,
        { },
        modifier
    )
    // Collection runs once per view model and is cancelled when the composable leaves composition
    // or the key changes.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect {
            // Completing a selection and pressing back both pop the back stack. If navController
            // is null, these events do nothing.
            when(it) {
                is ChallengeChooseAvatarViewModel.Event.AvatarSelectionCompleted,
                is ChallengeChooseAvatarViewModel.Event.NavigateBack -> navController?.popBackStack()
                is ChallengeChooseAvatarViewModel.Event.ImageDownloaded -> {
                    // Hands the downloaded file to the create-team view model as the team photo.
                    createTeamViewModel.onImageSelected(listOf(it.file))
                }
                is ChallengeChooseAvatarViewModel.Event.ShowError -> Toast.makeText(
                    context,
                    it.errorResId,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
