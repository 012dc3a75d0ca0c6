/*
 * Holds everything one highlight card displays: a display name and initials, images, date, the
 * reaction types plus per-type mutable Compose state, the highlight kind, team name,
 * reaction-button visibility and the date-formatting context.
 */
package life.league.healthjourney.challenges.challenge.usecase.models

import androidx.compose.runtime.MutableState
import java.util.Date
import life.league.healthjourney.challenges.utils.FormatDateContext

/**
 * When built by toHighlightCardDataModel, reactionStates may have fewer keys than reactionTypes,
 * because null types get no state.
 */
data class HighlightCardUiModel(
    val id: String,
    val userName: String,              // Challenge user name
    val usernameInitials: String,
    val profileImage: String,
    val teamImage: String,
    val highlightImage: String,
    val date: Date,
    val reactionTypes: List<ReactionType?>,
    val reactionStates: Map<ReactionType, MutableState<HighlightReaction>?>,   // Reaction type to its state
    val highlightType: HighlightType?,
    val type: String,
    val value: String,
    val teamName: String,
    val feedItemReactions: List<FeedReaction>,
    val showReactionButtons: Boolean,
    val formatDateContext: FormatDateContext,
)
