/*
 * Renders a clickable card for a completed health activity, with a completion icon at the top end,
 * the activity name and, only when points are given, a pill showing them. The whole card gets one
 * spoken description built from the name and the point value. The pill gets its own description,
 * chosen by the point type. The card's header, main and footer paddings are all zeroed, so spacing
 * comes only from the inner column's spacers and paddings.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.card.HealthActivityPointsType.POINTS
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun CompletedHealthActivityCard(
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    points: HealthActivityPoints? = null,
) {
    // With points null, both the plural quantity and the value argument fall back to 0, so a card
    // with no points still gets a description, using the locale's form for zero. With a value of
    // 5, the resource is formatted with the name and 5.
    val cardContentDescription = pluralStringResource(
        R.plurals.genesis_completed_activity_card_content_description,
        points?.value ?: 0,
        name,
        points?.value ?: 0,
    )
    GenesisCard(
        modifier = modifier
            .semantics(mergeDescendants = false) {
                contentDescription = cardContentDescription
            }
            .setTestTagId("completed_card"),
        onClick = onClick,
        headerPadding = PaddingValues(),
        mainPadding = PaddingValues(),
        footerPadding = PaddingValues(),
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(fraction = 1f),
        ) {
            HalfVerticalSpacer()
            // The icon carries no description because the card's description already covers it.
            // Alignment.End pins the 24dp icon to the trailing edge of the full-width column.
            Image(
                painter = painterResource(R.drawable.league_genesis_commons_ic_activity_completed),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = GenesisTheme.spacing.half)
                    .size(24.dp)
                    .align(Alignment.End)
                    .setTestTagId("placeholder_icon"),
            )
            Text(
                text = name,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                    .setTestTagId("name_text"),
                style = GenesisTheme.typography.subtitleOne,
            )
            points?.let {
                // Only POINTS uses the points wording, and every other type falls to the tokens
                // wording. Both branches use the value as the plural quantity and as the format
                // argument.
                val contentDescription = if (points.type == POINTS) {
                    pluralStringResource(
                        R.plurals.genesis_points_earned_pill_text_content_description,
                        points.value,
                        it.value,
                    )
                } else {
                    pluralStringResource(
                        R.plurals.genesis_tokens_earned_pill_text_content_description,
                        points.value,
                        it.value,
                    )
                }
                // The pill reuses the card's onClick, so tapping either one triggers the same
                // action.
                HealthActivityPointsPill(
                    points = it,
                    contentDescription = contentDescription,
                    onClick = onClick,
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                )
            }
            OneAndHalfVerticalSpacer()
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun CompletedHealthActivityCardPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
    }
}
