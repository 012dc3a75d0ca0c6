/*
 * Draws one highlight card: a header row with the author's avatar, name and formatted date, then
 * the shared content, then a reaction row. Reactions follow the order of reactionTypes, and
 * reactionStates decides which of them appear. Buttons show only when showReactionButtons is true,
 * and counts only when above zero.
 */
package life.league.healthjourney.challenges.challenge.highlights

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import life.league.genesis.commons.compose.component.avatar.ProfileAvatar
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.Challenges
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightCardUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.HighlightReaction
import life.league.healthjourney.challenges.utils.formatChallengeDate

/**
 * One highlight of a challenge or team feed: who, when, what (HighlightCardContent), then one
 * reaction button and count per reaction type. Both listeners get the card and the reaction's
 * current state.
 */
@Composable
fun HighlightCard(
    model: HighlightCardUiModel,
    onReactionButtonClickListener: (model: HighlightCardUiModel, reaction: HighlightReaction) -> Unit,
    onReactionCountClickListener: (model: HighlightCardUiModel, reaction: HighlightReaction) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The horizontal padding sits before the surface's shape and colour, so the card is inset from
    // the list edges.
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        shape = GenesisTheme.shapes.large,
        color = GenesisTheme.colors.surface.cardSecondary,
    ) {
        Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                ProfileAvatar(
                    initials = model.usernameInitials,
                    textStyle = GenesisTheme.typography.subtitleOne,
                    modifier = Modifier.size(GenesisTheme.spacing.two),
                    imageUrl = model.profileImage,
                    backgroundColorValue = GenesisTheme.colors.onSurface.iconPrimary,
                    textColor = GenesisTheme.colors.onSurface.textReversed,
                    fallbackEnabled = false,
                )
                OneHorizontalSpacer()
                Column {
                    GenesisText(text = model.userName, style = GenesisTextStyle.BASE_EMPHASIZED)
                    GenesisText(
                        text = model.date.formatChallengeDate(model.formatDateContext),
                        style = GenesisTextStyle.SMALL_SUBTLE,
                    )
                }
            }
            HighlightCardContent(model)
            // A type without a state (a reaction of unknown type) gets neither button nor count.
            val reactions = model.reactionTypes.mapNotNull { type -> type?.let { model.reactionStates[it] } }
            // The spacer and row are left out when no reaction has a state, so such cards end at
            // the content.
            if (reactions.isNotEmpty()) {
                OneVerticalSpacer()
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
                ) {
                    reactions.forEach { state ->
                        val reaction = state.value
                        // Buttons can be hidden for a card while its counts still show.
                        if (model.showReactionButtons) {
                            // The icon follows reaction.reacted. The click reads state.value when
                            // tapped rather than the reaction captured in this composition.
                            GenesisIcon(
                                resId = if (reaction.reacted) {
                                    Challenges.drawables.highlightReactedIcon
                                } else {
                                    Challenges.drawables.highlightReactIcon
                                },
                                contentDescription = reaction.type?.text,
                                modifier = Modifier.clickable { onReactionButtonClickListener(model, state.value) },
                            )
                        }
                        // A zero count hides the text, and with it the count click. Example: a
                        // count of 3 picks the plural form for 3 and passes "3" as the format
                        // argument.
                        if (reaction.count > 0) {
                            GenesisText(
                                text = pluralStringResource(
                                    R.plurals.challenge_highlight_x_like,
                                    reaction.count,
                                    reaction.count.toString()
                                ),
                                modifier = Modifier.clickable { onReactionCountClickListener(model, state.value) },
                                style = GenesisTextStyle.SMALL,
                            )
                        }
                    }
                }
            }
        }
    }
}
