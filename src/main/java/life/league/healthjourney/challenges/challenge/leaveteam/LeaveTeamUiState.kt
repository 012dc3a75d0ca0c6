package life.league.healthjourney.challenges.challenge.leaveteam

/**
 * State of the leave team sheet: whether the leave request is running, and the team's name.
 */
data class LeaveTeamUiState(
    val leaveTeamLoading: Boolean = false,
    val teamName: String = "",
) {
    companion object {
        val DEFAULT = LeaveTeamUiState()
    }
}
