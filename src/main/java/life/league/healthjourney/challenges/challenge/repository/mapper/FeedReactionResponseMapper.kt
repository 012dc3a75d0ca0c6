/*
 * Converts feed reaction responses into domain FeedReaction objects. Each reacting user's profile
 * becomes a FeedReactionUser, and the reaction text is resolved through toReactionType.
 */
package life.league.healthjourney.challenges.challenge.repository.mapper

import life.league.healthjourney.challenges.challenge.repository.response.FeedReactionResponse
import life.league.healthjourney.challenges.challenge.repository.response.FeedReactionUserResponse
import life.league.healthjourney.challenges.challenge.usecase.models.FeedReaction
import life.league.healthjourney.challenges.challenge.usecase.models.FeedReactionUser

/**
 * The reaction type is null when its text matches no ReactionType, and users keep the order of
 * userProfiles.
 */
fun FeedReactionResponse.toFeedReaction(): FeedReaction = FeedReaction(
    id = id,
    reactionType = reactionType.toReactionType(),
    users = userProfiles.map {
        it.toFeedReactionUser()
    }
)


fun FeedReactionUserResponse.toFeedReactionUser() = FeedReactionUser(
    avatarUrl = avatarUrl,
    firstName = firstName,
    lastName = lastName,
    initials = initials
)
