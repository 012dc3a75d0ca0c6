/*
 * Builds a fixed pair of highlight cards for previews that differ only in id, user name, initials
 * and highlight type. Every other field is shared between them. Each call returns a new list, and
 * the one input, showReactionButtons, is copied into both cards.
 */
package life.league.healthjourney.challenges.challenge.team.highlights

import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightType
import life.league.healthjourney.challenges.challenge.usecase.models.ReactionType
import life.league.healthjourney.challenges.utils.FormatDateContext
import java.time.ZoneId
import java.util.Date
import java.util.EnumMap
import java.util.Locale

/**
 * Date(0) is the Unix epoch, so both cards carry the same timestamp, paired with a UTC, US-locale
 * FormatDateContext. Each card lists one LIKE, holds an empty EnumMap keyed by ReactionType for
 * the user's own reactions, and has no other members who reacted. Passing false lets a caller
 * preview cards with reaction buttons turned off.
 */
fun getPreviewHighlightsList(showReactionButtons: Boolean = true): List<HighlightCardUiModel> =
    listOf(
        HighlightCardUiModel(
            id = "1",
            userName = "Alex P.",
            userInitials = "AP",
            userAvatarUrl = "",
            userMilestoneAvatarUrl = "",
            userSpotlightAvatarUrl = "",
            date = Date(0),
            highlightData = "",
            teamPoints = "20",
            type = HighlightType.ACTIVE_MINUTES,
            challengeName = "Divide & Conquer",
            likes = listOf(ReactionType.LIKE),
            userHighlightReactions = EnumMap(ReactionType::class.java),
            showReactionButtons = showReactionButtons,
            formatDateContext = FormatDateContext(
                zoneId = ZoneId.of("UTC"),
                locale = Locale.US
            ),
            otherMembersWhoReacted = emptyList(),
        ),
        HighlightCardUiModel(
            id = "2",
            userName = "Sam R.",
            userInitials = "SR",
            userAvatarUrl = "",
            userMilestoneAvatarUrl = "",
            userSpotlightAvatarUrl = "",
            date = Date(0),
            highlightData = "",
            teamPoints = "20",
            type = HighlightType.ACTIVITY_COMPLETED,
            challengeName = "Divide & Conquer",
            likes = listOf(ReactionType.LIKE),
            userHighlightReactions = EnumMap(ReactionType::class.java),
            showReactionButtons = showReactionButtons,
            formatDateContext = FormatDateContext(
                zoneId = ZoneId.of("UTC"),
                locale = Locale.US
            ),
            otherMembersWhoReacted = emptyList(),
        ),
    )
