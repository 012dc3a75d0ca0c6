/*
 * Host-supplied options; privacyPolicyUrl is a function, so its Uri is computed on every call.
 */
package life.league.healthjourney.challenges

import android.net.Uri

data class ChallengesSettings(
    val privacyPolicyUrl: () -> Uri? = { null },
    val teamInviteBaseUrl: String = "",
    val showPrivacyConsent: Boolean = true,
    val leaderboardPaginationPageSize: Int = 10,
    val defaultLeaderboardTab: LeaderboardTab = LeaderboardTab.INDIVIDUAL,
)
