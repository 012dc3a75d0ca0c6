/*
 * Supplies fixed sample highlight cards for Compose previews. mockHighlightCardsList builds eight
 * cards, each with a different HighlightType. They share the name, initials, timestamp, challenge
 * title and UTC/US date formatting. They differ in id, type, reactionsCount text, and the LIKE
 * reaction's feedReactionId and interacted flag. getPreviewHighlightCard builds a single card in
 * which the caller can vary the image, the locale and the isCurrentUser flag.
 */
package life.league.healthjourney.challenges.challenge.highlights

import androidx.compose.runtime.mutableStateOf
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightType
import life.league.healthjourney.challenges.challenge.usecase.models.ReactionType
import life.league.healthjourney.challenges.utils.FormatDateContext
import java.time.ZoneId
import java.util.Date
import java.util.Locale

/**
 * Declared with a getter, so every read builds a fresh list with fresh mutableStateOf holders. A
 * preview that changes a card's LIKE state therefore changes only its own copy. All eight cards
 * set isCurrentUser to true and offer every ReactionType entry, but reactionsBreakdown holds only
 * a LIKE entry. Cards 1 and 2 mark that like as made by the current user, with feedReactionId 38.
 * Cards 3 to 8 do not mark it. Card 4 carries a text phrase in reactionsCount rather than a
 * number.
 */
val mockHighlightCardsList get() = listOf(
    HighlightCardUiModel(
        id = "1",
        name = "Preferred Name L.",
        initials = "PN",
        avatarUrl = "",
        cardImageLarge = "",
        cardImageSmall = "",
        timestamp = Date(1689624810148),
        reactionTypes = ReactionType.entries,
        reactionsBreakdown = hashMapOf(
            ReactionType.LIKE to mutableStateOf(
                HighlightReaction(
                    feedReactionId = 38,
                    reactionType = ReactionType.LIKE,
                    isReactionInteractedByCurrentUser = true
                )
            )
        ),
        type = HighlightType.JOINED_CHALLENGE,
        title = "",
        reactionsCount = "5000",
        challengeTitle = "Divide & Conquer",
        highlightLinks = listOf(),
        isCurrentUser = true,
        formatContext = FormatDateContext(ZoneId.of("UTC"), Locale.US)
    ),

    HighlightCardUiModel(
        id = "2",
        name = "Preferred Name L.",
        initials = "PN",
        avatarUrl = "",
        cardImageLarge = "",
        cardImageSmall = "",
        timestamp = Date(1689624810148),
        reactionTypes = ReactionType.entries,
        reactionsBreakdown = hashMapOf(
            ReactionType.LIKE to mutableStateOf(
                HighlightReaction(
                    feedReactionId = 38,
                    reactionType = ReactionType.LIKE,
                    isReactionInteractedByCurrentUser = true
                )
            )
        ),
        type = HighlightType.CREATED_TEAM,
        title = "",
        reactionsCount = "5000",
        challengeTitle = "Divide & Conquer",
        highlightLinks = listOf(),
        isCurrentUser = true,
        formatContext = FormatDateContext(ZoneId.of("UTC"), Locale.US)
    ),

    HighlightCardUiModel(
        id = "3",
        name = "Preferred Name L.",
        initials = "PN",
        avatarUrl = "",
        cardImageLarge = "",
        cardImageSmall = "",
        timestamp = Date(1689624810148),
        reactionTypes = ReactionType.entries,
        reactionsBreakdown = hashMapOf(
            ReactionType.LIKE to mutableStateOf(
                HighlightReaction(
                    feedReactionId = 1,
                    reactionType = ReactionType.LIKE,
                    isReactionInteractedByCurrentUser = false
                )
            )
        ),
        type = HighlightType.JOINED_TEAM,
        title = "",
        reactionsCount = "5000",
        challengeTitle = "Divide & Conquer",
        highlightLinks = listOf(),
        isCurrentUser = true,
        formatContext = FormatDateContext(ZoneId.of("UTC"), Locale.US)
    ),

    HighlightCardUiModel(
        id = "4",
        name = "Preferred Name L.",
        initials = "PN",
        avatarUrl = "",
        cardImageLarge = "",
        cardImageSmall = "",
        timestamp = Date(1689624810148),
        reactionTypes = ReactionType.entries,
        reactionsBreakdown = hashMapOf(
            ReactionType.LIKE to mutableStateOf(
                HighlightReaction(
                    feedReactionId = 8,
                    reactionType = ReactionType.LIKE,
                    isReactionInteractedByCurrentUser = false
                )
            )
        ),
        type = HighlightType.EARNED_ACHIEVEMENT,
        title = "",
        reactionsCount = "Walk 100 steps",
        challengeTitle = "Divide & Conquer",
        highlightLinks = listOf(),
        isCurrentUser = true,
        formatContext = FormatDateContext(ZoneId.of("UTC"), Locale.US)
    ),

    HighlightCardUiModel(
        id = "5",
        name = "Preferred Name L.",
        initials = "PN",
        avatarUrl = "",
        cardImageLarge = "",
        cardImageSmall = "",
        timestamp = Date(1689624810148),
        reactionTypes = ReactionType.entries,
        reactionsBreakdown = hashMapOf(
            ReactionType.LIKE to mutableStateOf(
                HighlightReaction(
                    feedReactionId = 8,
                    reactionType = ReactionType.LIKE,
                    isReactionInteractedByCurrentUser = false
                )
            )
        ),
        type = HighlightType.STEPS_WALKED,
        title = "",
        reactionsCount = "200",
        challengeTitle = "Divide & Conquer",
        highlightLinks = listOf(),
        isCurrentUser = true,
        formatContext = FormatDateContext(ZoneId.of("UTC"), Locale.US)
    ),

    HighlightCardUiModel(
        id = "6",
        name = "Preferred Name L.",
        initials = "PN",
        avatarUrl = "",
        cardImageLarge = "",
        cardImageSmall = "",
        timestamp = Date(1689624810148),
        reactionTypes = ReactionType.entries,
        reactionsBreakdown = hashMapOf(
            ReactionType.LIKE to mutableStateOf(
                HighlightReaction(
                    feedReactionId = 8,
                    reactionType = ReactionType.LIKE,
                    isReactionInteractedByCurrentUser = false
                )
            )
        ),
        type = HighlightType.ACTIVE_MINUTES,
        title = "",
        reactionsCount = "2000",
        challengeTitle = "Divide & Conquer",
        highlightLinks = listOf(),
        isCurrentUser = true,
        formatContext = FormatDateContext(ZoneId.of("UTC"), Locale.US)
    ),

    HighlightCardUiModel(
        id = "7",
        name = "Preferred Name L.",
        initials = "PN",
        avatarUrl = "",
        cardImageLarge = "",
        cardImageSmall = "",
        timestamp = Date(1689624810148),
        reactionTypes = ReactionType.entries,
        reactionsBreakdown = hashMapOf(
            ReactionType.LIKE to mutableStateOf(
                HighlightReaction(
                    feedReactionId = 8,
                    reactionType = ReactionType.LIKE,
                    isReactionInteractedByCurrentUser = false
                )
            )
        ),
        type = HighlightType.MINDFUL_MINUTES,
        title = "",
        reactionsCount = "2000",
        challengeTitle = "Divide & Conquer",
        highlightLinks = listOf(),
        isCurrentUser = true,
        formatContext = FormatDateContext(ZoneId.of("UTC"), Locale.US)
    ),

    HighlightCardUiModel(
        id = "8",
        name = "Preferred Name L.",
        initials = "PN",
        avatarUrl = "",
        cardImageLarge = "",
        cardImageSmall = "",
        timestamp = Date(1689624810148),
        reactionTypes = ReactionType.entries,
        reactionsBreakdown = hashMapOf(
            ReactionType.LIKE to mutableStateOf(
                HighlightReaction(
                    feedReactionId = 8,
                    reactionType = ReactionType.LIKE,
                    isReactionInteractedByCurrentUser = false
                )
            )
        ),
        type = HighlightType.ACTIVITY_COMPLETED,
        title = "",
        reactionsCount = "5000",
        challengeTitle = "Divide & Conquer",
        highlightLinks = listOf(),
        isCurrentUser = true,
        formatContext = FormatDateContext(ZoneId.of("UTC"), Locale.US)
    )
)

/**
 * Builds one ACTIVITY_COMPLETED sample card. highlightImage goes into cardImageSmall only, while
 * cardImageLarge stays empty. locale feeds only the FormatDateContext, and the zone stays UTC, so
 * the same fixed timestamp can be previewed in different locales. showReactionButtons is stored as
 * isCurrentUser. With all defaults, the result has the same field values as card 8 of
 * mockHighlightCardsList: id "8", feedReactionId 8, not interacted, and reactionsCount "5000".
 */
fun getPreviewHighlightCard(
    locale: Locale = Locale.US,
    highlightImage: String = "",
    showReactionButtons: Boolean = true
): HighlightCardUiModel {
    // Returns a new model on every call, including a new mutableStateOf holder for the LIKE
    // reaction, so two previews built from this function never share reaction state.
    // reactionsCount is the fixed string "5000" whatever the breakdown holds.
    return HighlightCardUiModel(
        id = "8",
        name = "Preferred Name L.",
        initials = "PN",
        avatarUrl = "",
        cardImageLarge = "",
        cardImageSmall = highlightImage,
        timestamp = Date(1689624810148),
        reactionTypes = ReactionType.entries,
        reactionsBreakdown = hashMapOf(
            ReactionType.LIKE to mutableStateOf(
                HighlightReaction(
                    feedReactionId = 8,
                    reactionType = ReactionType.LIKE,
                    isReactionInteractedByCurrentUser = false
                )
            )
        ),
        type = HighlightType.ACTIVITY_COMPLETED,
        title = "",
        reactionsCount = "5000",
        challengeTitle = "Divide & Conquer",
        highlightLinks = listOf(),
        isCurrentUser = showReactionButtons,
        formatContext = FormatDateContext(ZoneId.of("UTC"), locale = locale)
    )
}
