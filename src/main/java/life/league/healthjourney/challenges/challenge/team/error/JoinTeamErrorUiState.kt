/*
 * Holds the string resources for an error's title and message, plus the team name that both are
 * formatted with.
 */
package life.league.healthjourney.challenges.challenge.team.error

import androidx.annotation.StringRes

import life.league.healthjourney.R

data class JoinTeamErrorUiState(
  @StringRes val titleResId: Int,
  @StringRes val messageResId: Int,
  val teamName: String,
) {
  companion object {
    /**
     * Fallback state that uses the unknown-error title and message.
     */
    val DEFAULT = JoinTeamErrorUiState(
      titleResId = R.string.challenge_join_team_error_unknown_title,
      messageResId = R.string.challenge_join_team_error_unknown_message,
      teamName = "",
    )
  }
}
