/*
 * Converts a Highlight into a HighlightCardUiModel, shortening the name for display and building a
 * mutable reaction state per non-null reaction type through a caller-supplied generator. The zone
 * (UTC by default) and locale (device default) go into the model's FormatDateContext.
 */
@file:JvmName("HighlightCardUiModelKt")

package life.league.healthjourney.challenges.challenge.usecase.models

import androidx.compose.runtime.MutableState
import java.time.ZoneId
import java.util.Locale
import life.league.healthjourney.challenges.utils.FormatDateContext

/**
 * With both names set, the result is the first name plus the last initial, so Ana and Lopez
 * becomes "Ana L."; if only one is set, it is shown whole.
 */
fun Highlight.getDisplayUserName(): String {
    return when {
        firstName.isEmpty() && lastName.isEmpty() -> {
            ""
        }
        firstName.isEmpty() -> {
            lastName
        }
        lastName.isEmpty() -> {
            firstName
        }
        else -> {
            "$firstName ${lastName[0]}."
        }
    }
}

fun Highlight.toHighlightCardDataModel(
    reactionStateGenerator: (highlightId: String, reactionType: ReactionType, reactionData: HighlightReaction) -> MutableState<HighlightReaction>,
    showReactionButtons: Boolean,
    userZoneId: ZoneId = ZoneId.of("UTC"),
    locale: Locale = Locale.getDefault(),
): HighlightCardUiModel {
    // Null reaction types stay in reactionTypes but get no state entry, and a repeated type keeps
    // the state generated for its last reaction.
    return HighlightCardUiModel(
        id = id,
        userName = getDisplayUserName(),
        usernameInitials = initials,
        profileImage = profileImage,
        teamImage = teamImage,
        highlightImage = highlightImage,
        date = date,
        reactionTypes = reactions.map { it.type },
        reactionStates = HashMap<ReactionType, MutableState<HighlightReaction>>().also { reactionStates ->
            reactions.forEach { reactionData ->
                reactionData.type?.let { reactionStates[it] = reactionStateGenerator.invoke(id, it, reactionData) }
            }
        },
        highlightType = highlightType,
        type = type,
        value = value,
        teamName = teamName,
        feedItemReactions = feedItemReactions,
        showReactionButtons = showReactionButtons,
        formatDateContext = FormatDateContext(locale = locale, userZoneId = userZoneId),
    )
}
