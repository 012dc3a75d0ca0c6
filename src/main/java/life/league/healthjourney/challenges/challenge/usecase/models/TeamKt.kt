/*
 * Derives display and sharing values from a Team: whether the user may invite friends, the invite
 * link, and a localized summary of members and free spots. The link is rebuilt from
 * Challenges.settings each time it is read.
 */
@file:JvmName("TeamKt")

package life.league.healthjourney.challenges.challenge.usecase.models

import android.content.Context
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.repository.models.Challenge

val Team.canInviteFriends: Boolean
    get() {
        val challengeIsUpcoming = challengeStatus == Challenge.Status.UPCOMING
        val challengeHasSpot = spotsAvailable > 0
        // All four conditions must hold. For example, a joined, enrollable user in an UPCOMING
        // challenge with spotsAvailable 0 gets false, and a null status never counts as upcoming.
        return hasJoined && canUserEnroll && challengeIsUpcoming && challengeHasSpot
    }

val Team.inviteLink: String
    get() {
        return Challenges.settings.teamInviteBaseUrl.run {
            buildString {
                append(this@run)
                // A base URL with or without a trailing slash ends up with exactly one slash
                // before "member/".
                if (!this@run.endsWith("/")) {
                    append("/")
                }
                append("member/health-journey/challenges/")
                append(challengeId)
                append("/team/")
                append(id)
            }
        }
    }

fun getMembersAndSpotsString(context: Context, members: Int, spotsAvailable: Int): String {
    // The count is passed twice, once to choose the plural form and once as the format argument.
    // So members 1 and spotsAvailable 3 give the singular member text, the separator, and the
    // plural spots text, joined by spaces.
    val membersText = context.resources.getQuantityString(R.plurals.challenge_team_x_member, members, members)
    val separator = context.getString(R.string.challenge_dot_separator)
    val spotsAvailableText =
        context.resources.getQuantityString(R.plurals.challenge_team_x_spot_available, spotsAvailable, spotsAvailable)
    return membersText + " " + separator + " " + spotsAvailableText
}
