/*
 * Renders a goal card: a full-width secondary card holding one row with a 48dp image or
 * placeholder, an optional count badge over that image's corner, a heading and subheading column,
 * and a trailing chevron. GoalCardView is the only public entry point. It passes the same
 * GoalCardUiModel to the leading and text helpers, and each helper decides from the model's
 * nullable fields what to draw. Each drawn element carries a tag from GoalCardViewTestTags so UI
 * tests can find it.
 */
package life.league.healthjourney.landing.presentation.components.goalcard

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme

@Composable
private fun GoalCardLeadingContent(
    model: GoalCardUiModel,
) {
    // BottomEnd alignment makes the badge, drawn after the image, sit over the image's
    // bottom-right corner rather than beside it.
    Box(
        contentAlignment = Alignment.BottomEnd,
    ) {
        if (model.imageSrc != null) {
            GenesisImage(
                imageUrl = model.imageSrc,
                modifier = Modifier.size(48.dp),
                properties = GenesisImageProperties(
                    imageContentScale = ContentScale.Crop,
                    imageContentDescription = model.imageAltText,
                ),
            )
        } else {
            // With no image URL, a plain 48dp box in the secondary card colour keeps the same
            // footprint, so the text column starts at the same offset on every card.
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .background(
                        color = GenesisTheme.colors.surface.cardSecondary,
                        shape = RectangleShape,
                    ),
            )
        }

        // The badge appears only for a positive count: null, 0 or a negative number hide it, while
        // 3 shows a badge reading "3".
        if (model.actionNumber != null && model.actionNumber > 0) {
            GoalCardNotificationBadge(
                count = model.actionNumber,
            )
        }
    }
}

@Composable
private fun GoalCardNotificationBadge(
    count: Int,
) {
    // A 1dp circular border in the card's primary surface colour outlines the 20dp
    // critical-coloured circle where it overlaps the image.
    Box(
        modifier = Modifier
            .testTag(GoalCardViewTestTags.BADGE)
            .background(
                color = GenesisTheme.colors.primary.backgroundCriticalDefault,
                shape = CircleShape,
            )
            .border(
                width = 1.dp,
                color = GenesisTheme.colors.surface.cardPrimary,
                shape = CircleShape,
            )
            .size(20.dp),
        contentAlignment = Alignment.Center,
    ) {
        // The count is printed as-is in extra-small text, and the circle stays 20dp whatever the
        // number of digits.
        GenesisText(
            text = count.toString(),
            modifier = Modifier.testTag(GoalCardViewTestTags.BADGE_TEXT),
            style = GenesisTextStyle.X_SMALL,
            textStyle = TextStyle(color = GenesisTheme.colors.primary.textCriticalDefault),
        )
    }
}

@Composable
private fun GoalCardTextContent(
    model: GoalCardUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
    ) {
        // Heading and subheading are each skipped when null, so the column may hold none, one or
        // both lines.
        if (model.heading != null) {
            GenesisHeadingText(
                text = model.heading,
                style = GenesisHeadingTextStyle.MEDIUM,
                modifier = Modifier.testTag(GoalCardViewTestTags.HEADING),
                textStyle = GenesisTheme.typography.subtitleOne,
            )
        }

        if (model.subheading != null) {
            GenesisParagraphText(
                text = model.subheading,
                modifier = Modifier.testTag(GoalCardViewTestTags.SUBHEADING),
                style = GenesisParagraphTextStyle.SMALL,
            )
        }
    }
}

/**
 * Emits a spacer and an icon without a wrapping layout, so both are placed directly in the calling
 * Row after the text column.
 */
@Composable
private fun GoalCardTrailingIndicator() {
    Spacer(modifier = Modifier.width(GenesisTheme.spacing.one))

    GenesisIcon(
        resId = GenesisTheme.icons.`interface`.chevronRight,
        contentDescription = null,
        color = GenesisTheme.colors.onSurface.iconPrimary,
    )
}

@Composable
fun GoalCardView(
    uiModel: GoalCardUiModel,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
) {
    // fillMaxWidth is appended to the caller's modifier so the card takes the available width, and
    // onClick is forwarded unchanged to GenesisCard.
    GenesisCard(
        modifier = modifier.fillMaxWidth(),
        onClick = onClick,
        color = GenesisCardColor.Secondary,
    ) {
        Row(
            modifier = Modifier.testTag(GoalCardViewTestTags.CONTENT),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            GoalCardLeadingContent(model = uiModel)

            Spacer(modifier = Modifier.width(GenesisTheme.spacing.oneAndHalf))

            // weight(1f) gives the text column the width left after the leading content, spacer
            // and chevron are measured, which keeps the chevron at the row's end.
            GoalCardTextContent(
                model = uiModel,
                modifier = Modifier.weight(1f),
            )

            GoalCardTrailingIndicator()
        }
    }
}
