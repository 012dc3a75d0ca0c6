/*
 * Maps a highlight feed response to the Highlight domain model. The event's type and value pick a
 * HighlightType, image URLs are found by their type tag, and reactions are converted through
 * toReactionType, which feed reactions also use.
 */
package life.league.healthjourney.challenges.challenge.repository.mapper

import java.util.Date

import life.league.core.util.DateUtils
import life.league.healthjourney.challenges.challenge.repository.response.HighlightEventResponse
import life.league.healthjourney.challenges.challenge.repository.response.HighlightReactionResponse
import life.league.healthjourney.challenges.challenge.repository.response.HighlightResponse
import life.league.healthjourney.challenges.challenge.usecase.models.Highlight
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightType
import life.league.healthjourney.challenges.challenge.usecase.models.ReactionType

/**
 * When DateUtils.parseISO8601 returns null for createdAt, date falls back to defaultTimestamp,
 * which is the call time unless one is given. The raw event type and value are kept alongside the
 * derived highlightType.
 */
fun HighlightResponse.toHighlight(defaultTimestamp: Date = Date()): Highlight = Highlight(
    id = id,
    highlightType = event.toHighlightType(),
    date = DateUtils.parseISO8601(createdAt) ?: defaultTimestamp,
    firstName = firstName,
    lastName = lastName,
    initials = initials,
    profileImage = findImageUrl(HighlightImage.USER_PROFILE),
    teamImage = findImageUrl(HighlightImage.TEAM_PROFILE),
    highlightImage = findImageUrl(HighlightImage.HEADER_IMAGE),
    reactions = reactions.map { it.toHighlightReaction() },
    type = event.type,
    value = event.value,
    teamName = this.teamName,
    feedItemReactions = challengeFeedItemReaction.map { feedReactionResponse ->
        feedReactionResponse.toFeedReaction()
    }
)

private fun HighlightReactionResponse.toHighlightReaction() = HighlightReaction(
    count = this.count,
    type = this.type.toReactionType(),
    reacted = this.reacted
)

/**
 * The type match is exact and case-sensitive, while value is lowercased first. A challenge event
 * with value "Joined" maps to JOINED_CHALLENGE, but any other challenge value, or an unknown type,
 * gives null.
 */
private fun HighlightEventResponse.toHighlightType(): HighlightType? = when(type) {
    "activeMinute" -> HighlightType.ACTIVE_MINUTES
    "mindfulMinute" -> HighlightType.MINDFUL_MINUTES
    "step" -> HighlightType.STEPS_WALKED
    "token" -> HighlightType.EARNED_TOKENS
    "challenge" -> if (this.value.lowercase() == "joined") HighlightType.JOINED_CHALLENGE else null
    "team" -> getTeamHighlightType(this.value)
    "activityCompleted" -> HighlightType.ACTIVITY_COMPLETED
    "achievement" -> HighlightType.EARNED_ACHIEVEMENT
    else -> null
}

/**
 * "joined" and "created" are checked before the last branch.
 */
private fun getTeamHighlightType(value: String): HighlightType?  = when {
    value.lowercase() == "joined" -> HighlightType.JOINED_TEAM
    value.lowercase() == "created" -> HighlightType.CREATED_TEAM
    value.isOnlyDigits() -> HighlightType.TEAM_EARNED_TOKENS
    else -> null
}

private fun String.isOnlyDigits(): Boolean = this.all { it.isLetter() }.not()

/**
 * Takes the first image whose type equals the enum's tag, for example "team-profile" for
 * TEAM_PROFILE, and gives an empty string when none matches.
 */
private fun HighlightResponse.findImageUrl(highlightImage: HighlightImage) = images.firstOrNull { it.type == highlightImage.type }?.imageUrl ?: ""

/**
 * Matches each ReactionType's text exactly and case-sensitively, and gives null when none matches.
 */
fun String.toReactionType(): ReactionType? = ReactionType.entries.find { it.text == this }
