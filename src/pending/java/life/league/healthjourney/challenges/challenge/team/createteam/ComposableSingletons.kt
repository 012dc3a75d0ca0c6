/*
 * Holds five ready-made composable lambdas that render CreateTeamScreen in sample states. Each
 * lambda starts from CreateTeamUiState.DEFAULT and changes at most one field via copy. Every
 * callback passed in is a no-op, so the rendered screens react to no input. Keeping the lambdas as
 * object vals means each one is created once and reused.
 */
package life.league.healthjourney.challenges.challenge.team.createteam

import androidx.compose.runtime.Composable
import life.league.healthjourney.R
import life.league.healthjourney.challenges.components.ChallengeAvatarImage

object ComposableSingletons {
    /**
     * Renders DEFAULT unchanged, the baseline the other four vary from.
     */
    internal val defaultPreview: @Composable () -> Unit = {
        CreateTeamScreen(state = CreateTeamUiState.DEFAULT, onTextChanged = { it: String -> Unit }, onBackClick = { Unit }, onAvatarClick = { Unit }, onCreateClick = { Unit }, contentPadding = androidx.compose.foundation.layout.b.c)
    }
    /**
     * Only teamNameError differs from the default, and it is set to ALREADY_TAKEN.
     */
    internal val teamNameTakenPreview: @Composable () -> Unit = {
        CreateTeamScreen(state = CreateTeamUiState.DEFAULT.copy(teamNameError = CreateTeamUiState.TeamNameError.ALREADY_TAKEN), onTextChanged = { it: String -> Unit }, onBackClick = { Unit }, onAvatarClick = { Unit }, onCreateClick = { Unit }, contentPadding = androidx.compose.foundation.layout.b.c)
    }
    /**
     * Sets the avatar to a bundled drawable wrapped as ChallengeAvatarImage.LocalFile.
     */
    internal val avatarSelectedPreview: @Composable () -> Unit = {
        CreateTeamScreen(state = CreateTeamUiState.DEFAULT.copy(avatar = ChallengeAvatarImage.LocalFile(R.drawable.league_health_journey_challenge_team_ic_avatar)), onTextChanged = { it: String -> Unit }, onBackClick = { Unit }, onAvatarClick = { Unit }, onCreateClick = { Unit }, contentPadding = androidx.compose.foundation.layout.b.c)
    }
    /**
     * isLoading is true here, and every other field keeps its default.
     */
    internal val loadingPreview: @Composable () -> Unit = {
        CreateTeamScreen(state = CreateTeamUiState.DEFAULT.copy(isLoading = true), onTextChanged = { it: String -> Unit }, onBackClick = { Unit }, onAvatarClick = { Unit }, onCreateClick = { Unit }, contentPadding = androidx.compose.foundation.layout.b.c)
    }
    /**
     * Like the taken-name state, but with the EMPTY error value.
     */
    internal val emptyTeamNamePreview: @Composable () -> Unit = {
        CreateTeamScreen(state = CreateTeamUiState.DEFAULT.copy(teamNameError = CreateTeamUiState.TeamNameError.EMPTY), onTextChanged = { it: String -> Unit }, onBackClick = { Unit }, onAvatarClick = { Unit }, onCreateClick = { Unit }, contentPadding = androidx.compose.foundation.layout.b.c)
    }
}
