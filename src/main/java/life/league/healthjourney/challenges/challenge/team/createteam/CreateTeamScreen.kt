/*
 * Shows the create-team screen and wires it to CreateTeamViewModel. The public CreateTeamScreen
 * collects the view model's UI state with lifecycle awareness. It passes that state, with view
 * model method references as callbacks, to a private stateless overload that lays out the top bar,
 * avatar picker, team-name field and create button. One-shot events from the view model's event
 * flow are handled in a LaunchedEffect that pops back, navigates or shows a toast. The preview
 * functions render the stateless overload with variants of CreateTeamUiState.DEFAULT and need no
 * view model.
 */
package life.league.healthjourney.challenges.challenge.team.createteam

import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import life.league.core.navigation.navigateSafely
import life.league.genesis.core.FiveVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.bar.GenesisTopAppBar
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.component.input.form.GenesisFormField
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.CreateTeamNavigationFlowDirections
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.team.createteam.CreateTeamUiState.TeamNameError.ALREADY_TAKEN
import life.league.healthjourney.challenges.challenge.team.createteam.CreateTeamUiState.TeamNameError.EMPTY
import life.league.healthjourney.challenges.components.AvatarImage
import life.league.healthjourney.challenges.components.ChallengeAvatarImage
import life.league.healthjourney.challenges.components.ClickableText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stateful entry point that owns state collection and event handling. navController is nullable,
 * and every navigation call goes through a safe call. With a null controller, back and navigation
 * events do nothing, but onTeamCreated and toasts still run.
 */
@Composable
fun CreateTeamScreen(
    viewModel: CreateTeamViewModel,
    navController: NavController?,
    onTeamCreated: () -> Unit,
    modifier: Modifier = Modifier
) {
    // remember(viewModel) keeps the same flow object across recompositions, so collection is not
    // restarted each time; a different view model instance gives a fresh flow.
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED.
    val uiState by remember(viewModel) { viewModel.uiState }.collectAsStateWithLifecycle()
    // The context is read during composition because composition locals cannot be read inside the
    // LaunchedEffect coroutine; the toast branch below uses this captured value.
    val context = LocalContext.current

    CreateTeamScreen(
        state = uiState,
        onTeamNameChanged = viewModel::onTeamNameChanged,
        onSelectAvatarButtonClicked = viewModel::onSelectAvatarButtonClicked,
        onBackButtonClicked = viewModel::onBackButtonClicked,
        onCreateTeamClicked = viewModel::onCreateTeamClicked,
        modifier = modifier
    )

    // Keyed on viewModel, so one collector runs per view model instance and is cancelled when the
    // screen leaves composition or the view model changes. Events are handled one at a time, in
    // the order they are collected.
    LaunchedEffect(viewModel) {
        viewModel.event.collect { event ->
            when (event) {
                // The Boolean result of popBackStack is ignored, so an empty back stack has no
                // visible effect here.
                CreateTeamViewModel.Event.NavigateBack -> navController?.popBackStack()
                is CreateTeamViewModel.Event.OnSelectAvatarImage -> navController?.navigateSafely(
                    CreateTeamNavigationFlowDirections.createTeamSelectAvatar(
                        challengeDetailsNavModel = event.challengeDetailsNavModel
                    )
                )
                is CreateTeamViewModel.Event.OnTeamCreated -> {
                    // The caller's callback runs before navigation, so it fires even when
                    // navController is null or navigation does not happen.
                    onTeamCreated()
                    navController?.navigateSafely(
                        CreateTeamNavigationFlowDirections.teamCreated(
                            team = event.team,
                            avatarFilePath = event.teamImagePath,
                            challengeDetailsNavModel = event.challengeDetailsNavModel
                        )
                    )
                }

                is CreateTeamViewModel.Event.ShowToast -> Toast.makeText(
                    context,
                    event.stringRes,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}

/**
 * Stateless layout that takes only state and callbacks, which lets the previews render every state
 * without a view model. It has no logic beyond mapping state fields to components.
 */
@Composable
private fun CreateTeamScreen(
    state: CreateTeamUiState,
    onTeamNameChanged: (String) -> Unit,
    onSelectAvatarButtonClicked: () -> Unit,
    onBackButtonClicked: () -> Unit,
    onCreateTeamClicked: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        // weight(1f) makes this inner column fill the height the button does not use, which pins
        // the create button to the bottom of the outer column.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            GenesisTopAppBar(
                titleText = stringResource(id = R.string.challenge_create_a_team),
                leftAction = onBackButtonClicked
            )

            FiveVerticalSpacer()

            // teamPhotoSelected picks the label. For example, false shows the select-avatar text
            // and true shows the change-avatar text, while both labels call the same callback.
            CreateTeamProfilePicture(
                image = state.teamPhoto,
                textRes = if (state.teamPhotoSelected) R.string.challenge_team_change_avatar_button_text else R.string.challenge_team_select_avatar_button_text,
                onSelectAvatar = onSelectAvatarButtonClicked
            )
            TwoVerticalSpacer()

            TeamNameTextField(
                text = state.teamName,
                error = state.teamNameError,
                onTextChanged = onTeamNameChanged,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                    .fillMaxWidth()
            )
        }

        // While isLoading is true the button is disabled and shows its loading state, so further
        // taps cannot reach onCreateTeamClicked until the state clears it.
        GenesisButton(
            label = stringResource(id = R.string.challenge_create_team),
            style = GenesisButtonStyle.PRIMARY,
            modifier = Modifier
                .padding(
                    start = GenesisTheme.spacing.oneAndHalf,
                    top = GenesisTheme.spacing.threeQuarters,
                    end = GenesisTheme.spacing.oneAndHalf,
                    bottom = GenesisTheme.spacing.two
                )
                .fillMaxWidth(),
            enabled = !state.isLoading,
            loading = state.isLoading,
            onClick = onCreateTeamClicked,
        )
    }
}

/**
 * Stacks a 120dp clickable avatar above a clickable text label. Both call onSelectAvatar, and the
 * caller supplies the label resource.
 */
@Composable
private fun CreateTeamProfilePicture(
    image: ChallengeAvatarImage,
    textRes: Int,
    onSelectAvatar: () -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The avatar and the text below both fire onSelectAvatar, so either opens the picker.
        AvatarImage(
            challengeAvatarImage = image,
            modifier = Modifier
                .size(120.dp)
                .clickable(role = Role.Button, onClick = onSelectAvatar)
        )

        OneAndHalfVerticalSpacer()

        ClickableText(textId = textRes, onTextClicked = onSelectAvatar)
    }
}

/**
 * Turns a TeamNameError into an optional status message and a matching input status around the
 * team-name text input. The field is controlled: it shows text and reports edits through
 * onTextChanged without keeping its own copy.
 */
@Composable
private fun TeamNameTextField(
    text: String,
    onTextChanged: (String) -> Unit,
    error: CreateTeamUiState.TeamNameError,
    modifier: Modifier = Modifier
) {

    // ALREADY_TAKEN maps to the name-taken message and EMPTY to the enter-a-name message. Any
    // other value falls to else and gives null, which means no status message is shown.
    val status = when (error) {
        CreateTeamUiState.TeamNameError.ALREADY_TAKEN -> GenesisStatusMessageStyle.Error(text = stringResource(id = R.string.challenge_team_create_error_name_taken))
        CreateTeamUiState.TeamNameError.EMPTY -> GenesisStatusMessageStyle.Error(text = stringResource(id = R.string.challenge_team_input_name_error))
        else -> null
    }

    Column(
        modifier = modifier
    ) {
        GenesisFormField(
            label = stringResource(id = R.string.challenge_team_name),
            statusStyle = status
        ) {
            // The input status comes from whether status is null, so the red input state and the
            // form field's message always appear or disappear together. For example, EMPTY gives a
            // non-null status and so ERROR.
            GenesisTextInput(
                value = text,
                onValueChange = onTextChanged,
                status = if (status == null) GenesisInputStatus.NEUTRAL else GenesisInputStatus.ERROR,
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}

/**
 * Preview of the default state with no-op callbacks.
 */
@VisibleForTesting
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun CreateTeamNamePreview() {
    GenesisTheme {
        CreateTeamScreen(
            state = CreateTeamUiState.DEFAULT,
            onTeamNameChanged = {},
            onSelectAvatarButtonClicked = {},
            onBackButtonClicked = {},
            onCreateTeamClicked = {}
        )
    }
}

/**
 * Preview with the EMPTY error, which shows the enter-a-name message and the error input status.
 */
@VisibleForTesting
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun CreateTeamNameErrorEmptyPreview() {
    GenesisTheme {
        CreateTeamScreen(
            state = CreateTeamUiState.DEFAULT.copy(
                teamNameError = EMPTY
            ),
            onTeamNameChanged = {},
            onSelectAvatarButtonClicked = {},
            onBackButtonClicked = {},
            onCreateTeamClicked = {}
        )
    }
}

/**
 * Preview with the ALREADY_TAKEN error, which shows the name-taken message.
 */
@VisibleForTesting
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun CreateTeamNameErrorTakenPreview() {
    GenesisTheme {
        CreateTeamScreen(
            state = CreateTeamUiState.DEFAULT.copy(
                teamNameError = ALREADY_TAKEN
            ),
            onTeamNameChanged = {},
            onSelectAvatarButtonClicked = {},
            onBackButtonClicked = {},
            onCreateTeamClicked = {}
        )
    }
}

/**
 * Preview with isLoading set, which shows the create button disabled and loading.
 */
@VisibleForTesting
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun CreateTeamNameLoadingPreview() {
    GenesisTheme {
        CreateTeamScreen(
            state = CreateTeamUiState.DEFAULT.copy(
                isLoading = true
            ),
            onTeamNameChanged = {},
            onSelectAvatarButtonClicked = {},
            onBackButtonClicked = {},
            onCreateTeamClicked = {}
        )
    }
}

/**
 * Preview with a DefaultAvatarImage as the team photo and isLoading also set. teamPhotoSelected
 * keeps its DEFAULT value, so the avatar label follows whatever DEFAULT holds.
 */
@VisibleForTesting
@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun CreateTeamNameAvatarSelectedPreview() {
    GenesisTheme {
        CreateTeamScreen(
            state = CreateTeamUiState.DEFAULT.copy(
                teamPhoto = ChallengeAvatarImage.DefaultAvatarImage(),
                isLoading = true
            ),
            onTeamNameChanged = {},
            onSelectAvatarButtonClicked = {},
            onBackButtonClicked = {},
            onCreateTeamClicked = {}
        )
    }
}
