/*
 * Renders a tappable card for a missed health activity, showing the activity name centered and an
 * optional greyscale pill with its reward amount. The public card builds one accessibility
 * description for the whole card from the name and points value, and hands the same click handler
 * to both the card and the pill, so a tap on either does the same thing. The private PillButton
 * formats the number, picks points or tokens wording by type, and greys out the icon. The preview
 * wraps the card in a theme and omits points, so it shows no pill.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.button.PillButton as GenesisPillButton
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun MissedHealthActivityCard(
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    points: HealthActivityPoints? = null,
) {
    // The value is passed twice: first as the plural quantity that picks the grammatical form,
    // then as a format argument after the name. With null points both become 0, so the
    // zero-quantity form is used.
    val cardContentDescription = pluralStringResource(
        R.plurals.genesis_missed_activity_card_content_description,
        points?.value ?: 0,
        name,
        points?.value ?: 0,
    )
    // All three card paddings are zeroed so that spacing comes only from the spacers and the
    // horizontal padding inside the Column.
    GenesisCard(
        modifier = modifier
            .semantics {
                contentDescription = cardContentDescription
            }
            .setTestTagId("missed_card"),
        onClick = onClick,
        headerPadding = PaddingValues(),
        mainPadding = PaddingValues(),
        footerPadding = PaddingValues(),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            OneAndHalfVerticalSpacer()
            Text(
                text = name,
                color = GenesisTheme.colors.onSurface.textPrimary,
                style = GenesisTheme.typography.subtitleOne,
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                    .setTestTagId("name_text")
            )
            // The pill, and with it the second click target, appears only when points is non-null.
            points?.let {
                PillButton(points = it, onClick = onClick)
            }
            OneAndHalfVerticalSpacer()
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun MissedHealthActivityCardPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Points are left out, so this preview shows only the name between two spacers.
        MissedHealthActivityCard(
            name = "Name",
            onClick = {},
        )
    }
}

@Composable
private fun PillButton(
    points: HealthActivityPoints,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val text = stringResource(R.string.genesis_comma_separated_number, points.value)

    val contentColor = GenesisTheme.colors.onSurface.textSubdued
    val containerColor = GenesisTheme.colors.surface.backgroundSecondary

    // Any type other than POINTS falls through to the tokens wording.
    val contentDescription = if (points.type == HealthActivityPointsType.POINTS) {
        pluralStringResource(
            id = R.plurals.genesis_points_missed_pill_text_content_description,
            count = points.value,
            points.value,
        )
    } else {
        pluralStringResource(
            id = R.plurals.genesis_tokens_missed_pill_text_content_description,
            count = points.value,
            points.value
        )
    }

    // The pill gets its own spoken description here, while the icon passes null, so screen readers
    // announce the wording rather than the bare number and the image.
    GenesisPillButton(
        modifier = modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        text = text,
        leading = {
            Image(
                painter = painterResource(id = points.icon),
                modifier = Modifier.size(12.dp),
                contentDescription = null,
                // Draw the icon in greyscale
                colorFilter = ColorFilter.colorMatrix(ColorMatrix().apply { setToSaturation(0f) })
            )
        },
        textColor = contentColor,
        backgroundColor = containerColor,
        contentDescription = contentDescription,
        onClick = onClick,
    )
}
