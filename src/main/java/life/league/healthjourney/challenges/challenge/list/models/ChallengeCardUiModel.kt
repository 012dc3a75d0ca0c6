/*
 * Turns a Challenge into the text a challenge list card shows: a description, a caption and a tag.
 * The wellness-and-rewards flag, the challenge type and the challenge's dates pick which string
 * resource each getter resolves. Dates are formatted in the challenge's userZoneId through a
 * formatter that callers can replace. The model holds no mutable state, so the getters can be
 * called in any order and as often as needed.
 */
package life.league.healthjourney.challenges.challenge.list.models

import android.content.Context
import java.time.ZoneId
import java.util.Date
import life.league.healthjourney.R
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.repository.models.canUserEnroll
import life.league.healthjourney.challenges.utils.FormatDateContext
import life.league.healthjourney.challenges.utils.formatChallengeDate

/**
 * Only id, image and name are public; the type, the full challenge, the flag and the activity
 * count stay private and are used only by the getters.
 */
data class ChallengeCardUiModel(
    val id: String,
    val image: String,
    val name: String,
    private val challengeType: Challenge.Type,
    private val challenge: Challenge,
    private val isChallengesWellnessAndRewardsEnabled: Boolean,
    private val numOfActivities: Int
) {

    /**
     * Returns the running period built from the start and end dates, or an empty string when the
     * card should show no description.
     */
    fun getDescription(
        context: Context,
        challengeDateFormatter: (Date, ZoneId) -> String = { date, zone ->
            date.formatChallengeDate(FormatDateContext(zone))
        }
    ): String {
        // With the flag on, only GROUP challenges keep a description. For example, flag on with
        // SOLO gives "", while flag off gives the date range for every type.
        if (isChallengesWellnessAndRewardsEnabled && challengeType != Challenge.Type.GROUP) {
            return ""
        }

        // The formatter runs once for each date, and both calls use the challenge's userZoneId.
        return context.getString(
            R.string.challenge_running_period_text,
            challengeDateFormatter.invoke(challenge.startDate, challenge.userZoneId),
            challengeDateFormatter.invoke(challenge.endDate, challenge.userZoneId)
        )
    }

    /**
     * The caption is chosen by time: relativeTo defaults to now and is compared against the
     * enrollment window.
     */
    fun getCaption(
        context: Context,
        relativeTo: Date = Date(),
        challengeDateFormatter: (Date, ZoneId) -> String = { date, zone ->
            date.formatChallengeDate(FormatDateContext(zone))
        }
    ): String {
        // Branches are tried in order, so a SOLO card with the flag on always shows its activity
        // count and never enrollment text.
        return when {
            // Without wellness and rewards every card shows the enrollment deadline
            !isChallengesWellnessAndRewardsEnabled -> {
                context.getString(
                    R.string.challenge_group_challenge_enrollment_open_text,
                    challengeDateFormatter.invoke(challenge.endEnroll, challenge.userZoneId)
                )
            }
            // numOfActivities both selects the plural form and fills the placeholder; for example,
            // 1 picks the singular string and 3 the plural.
            isChallengesWellnessAndRewardsEnabled && challengeType == Challenge.Type.SOLO -> {
                context.resources.getQuantityString(
                    R.plurals.challenge_solo_challenge_activities_count_text,
                    numOfActivities,
                    numOfActivities
                )
            }
            // This branch must come before the "begins" one: while canUserEnroll(relativeTo) is
            // true, the caption shows the endEnroll deadline.
            isChallengesWellnessAndRewardsEnabled && challenge.canUserEnroll(relativeTo) -> {
                context.getString(
                    R.string.challenge_group_challenge_enrollment_open_text,
                    challengeDateFormatter.invoke(challenge.endEnroll, challenge.userZoneId)
                )
            }
            // For example, with enrollment not open and relativeTo earlier than startEnroll, the
            // caption shows the startEnroll date.
            isChallengesWellnessAndRewardsEnabled && relativeTo.before(challenge.startEnroll) -> {
                context.getString(
                    R.string.challenge_group_challenge_enrollment_begins_text,
                    challengeDateFormatter.invoke(challenge.startEnroll, challenge.userZoneId)
                )
            }
            else -> {
                // This is reached once enrollment is not open and relativeTo is not before
                // startEnroll.
                context.getString(R.string.challenge_group_challenge_enrollment_closed_text)
            }
        }
    }

    /**
     * With the flag off, every card gets the same generic tag; with it on, the tag names the group
     * or solo type.
     */
    fun getTag(context: Context): String {
        return context.getString(
            when {
                !isChallengesWellnessAndRewardsEnabled -> R.string.challenge_card_challenge_tag
                challengeType == Challenge.Type.GROUP -> R.string.challenge_group_label_name
                else -> R.string.challenge_solo_label_name
            }
        )
    }
}
