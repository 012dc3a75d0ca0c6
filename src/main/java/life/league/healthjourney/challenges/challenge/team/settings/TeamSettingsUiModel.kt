/*
 * Holds the two visibility flags the settings sheet reads; DEFAULT hides both optional actions.
 */
package life.league.healthjourney.challenges.challenge.team.settings

data class TeamSettingsUiModel(
    val showInviteFriends: Boolean,
    val showPrivacySettings: Boolean
) {
    companion object {
        val DEFAULT = TeamSettingsUiModel(
            showInviteFriends = false,
            showPrivacySettings = false
        )
    }
}
