/*
 * Compose previews of HighlightCard in several situations: Spanish, French and Australian English
 * locales, an image URL, reaction states, an empty reaction map, and several cards in a
 * LazyColumn. Each preview wraps the card in AreaPreviewSurface and passes no-op lambdas for both
 * callbacks. Their data comes from getPreviewHighlightCard or getMockHighlightCardsList, sometimes
 * adjusted with copy.
 */
package life.league.healthjourney.challenges.challenge.highlights

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction
import life.league.healthjourney.challenges.challenge.usecase.models.ReactionType

/**
 * @brief Preview with Spanish locale
 */
@Preview(
    name = "Spanish",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun SpanishHighlightCard() {
    // Both callbacks take two ignored arguments, so taps in the preview do nothing.
    AreaPreviewSurface {
        // Spain is built from the "es-ES" language tag, while the French preview uses the
        // Locale.FRANCE constant.
        HighlightCard(
            highlightCardUiModel = getPreviewHighlightCard(java.util.Locale.forLanguageTag("es-ES")),
            onCardClick = { _, _ -> },
            onReactionClick = { _, _ -> }
        )
    }
}

/**
 * @brief Preview with French locale
 */
@Preview(
    name = "French",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun FranceHighlightCard() {
    AreaPreviewSurface {
        HighlightCard(
            highlightCardUiModel = getPreviewHighlightCard(java.util.Locale.FRANCE),
            onCardClick = { _, _ -> },
            onReactionClick = { _, _ -> },
        )
    }
}

/**
 * @brief Preview with Australian English locale
 */
@Preview(
    name = "Australian English",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
internal fun AustralianHighlightCard() {
    AreaPreviewSurface {
        HighlightCard(
            highlightCardUiModel = getPreviewHighlightCard(java.util.Locale.forLanguageTag("en-AU")),
            onCardClick = { _, _ -> },
            onReactionClick = { _, _ -> }
        )
    }
}

/**
 * @brief Preview with a placeholder image URL
 */
@Preview(
    name = "With Image",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun HighlightCardWithImage() {
    AreaPreviewSurface {
        // Only the image argument is overridden; every other field keeps the value
        // getPreviewHighlightCard gives it by default.
        HighlightCard(
            highlightCardUiModel = getPreviewHighlightCard(imageUrl = "https://placehold.co/600x400"),
            onCardClick = { _, _ -> },
            onReactionClick = { _, _ -> }
        )
    }
}

@Preview(
    name = "With Default Reaction FaceSmile",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun WithDefaultFaceSmileReaction() {
    AreaPreviewSurface {
        // isLiked = false shows the card's default, unselected like state.
        HighlightCard(
            highlightCardUiModel = getPreviewHighlightCard(isLiked = false),
            onCardClick = { _, _ -> },
            onReactionClick = { _, _ -> },
        )
    }
}

@Preview(
    name = "With New FaceSmile Reaction Selected",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
private fun WithNewFaceSmileReactionSelected() {
    AreaPreviewSurface {
        // remember keeps the same MutableState across recompositions of this preview. The map
        // built from it therefore holds one stable state object, not a new one on each pass.
        val reactionState = remember {
            mutableStateOf(
                HighlightReaction(0, ReactionType.LIKE, false)
            )
        }

        // Passed through copy, this map replaces the model's userReactionsMap, so the LIKE entry
        // is the only reaction the card sees.
        val reactionMap = mapOf(ReactionType.LIKE to reactionState)

        HighlightCard(
            highlightCardUiModel = getPreviewHighlightCard(isLiked = true).copy(
                userReactionsMap = reactionMap
            ),
            onCardClick = { _, _ -> },
            onReactionClick = { _, _ -> },
        )
    }
}

/**
 * @brief Preview of a card without reactions
 */
@Preview(
    name = "Empty Card",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF
)
@Composable
internal fun EmptyHighlightCard() {
    AreaPreviewSurface {
        // An empty map shows how the card lays out with no reaction entries.
        HighlightCard(
            highlightCardUiModel = getPreviewHighlightCard().copy(
                userReactionsMap = emptyMap()
            ),
            onCardClick = { _, _ -> },
            onReactionClick = { _, _ -> }
        )
    }
}

/**
 * @brief Multiple cards in LazyColumn for integration preview
 */
@Preview(
    name = "Highlight Cards In LazyColumn",
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    heightDp = 1200
)
@Composable
private fun HighlightCardsLazyColumn() {
    AreaPreviewSurface {
        // heightDp = 1200 in the annotation leaves room for several cards, and spacedBy puts an
        // 8dp gap between them.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            items(
                items = getMockHighlightCardsList()
            ) { card ->
                HighlightCard(
                    highlightCardUiModel = card,
                    onCardClick = { _, _ -> },
                    onReactionClick = { _, _ -> }
                )
            }
        }
    }
}
