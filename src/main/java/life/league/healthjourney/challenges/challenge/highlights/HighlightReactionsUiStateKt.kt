/*
 * Maps domain reaction users to display models. The name is shortened to the first name plus the
 * last initial, so "Ann" and "Lee" become "Ann L.". When one part is empty, the other part is used
 * whole.
 */
package life.league.healthjourney.challenges.challenge.highlights

import life.league.healthjourney.challenges.challenge.usecase.models.FeedReactionUser

internal fun FeedReactionUser.toFeedReactionUiModel() =
    FeedReactionUserUiModel(
        userName = when {
            firstName.isEmpty() && lastName.isEmpty() -> ""
            firstName.isEmpty() -> lastName
            lastName.isEmpty() -> firstName
            else -> "$firstName ${lastName[0]}."
        },
        avatarUrl = avatarUrl,
        initials = initials
    )
internal fun List<FeedReactionUser>.toFeedReactionUiModels(): List<FeedReactionUserUiModel> = map { it.toFeedReactionUiModel() }
