/*
 * Renders a clickable health program card: an image on top, then an optional label, a title of up
 * to three lines, an optional overline and an optional description. The public overload unpacks a
 * HealthProgram, turns its show flags into null values and picks the label from challengeInfo. The
 * middle overload wraps the image URL in a RemoteImage slot. The innermost overload lays
 * everything out in one Column that handles clicks. The public overload never passes a tag, so its
 * label comes only from the program and challenge flags.
 */
package life.league.healthjourney.programs.library.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.clickable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.programs.models.HealthProgram
import life.league.healthjourney.programs.models.ext.getOverline
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import androidx.compose.ui.res.stringResource

/**
 * getOverline is always called here; takeIf only discards its result when showOverline is false,
 * and description becomes null the same way when showDescription is false.
 */
@Composable
fun HealthProgramCard(
    healthProgram: HealthProgram,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    descriptionStyle: TextStyle = GenesisTheme.typography.bodyTwo,
    titleStyle: TextStyle = GenesisTheme.typography.subtitleOne,
    fontWeight: FontWeight? = null,
    showDescription: Boolean = true,
    showOverline: Boolean = true,
    showChallengeInfo: Boolean = true,
    isCompleted: Boolean = false,
    aspectRatio: Float? = 16f / 9f,
    contentScale: ContentScale = ContentScale.Crop,
    showPlaceholder: Boolean = false,
) = with(healthProgram) {
    // Without showPlaceholder both flags are false and no label appears; with it, exactly one is
    // true, for example isChallenge when challengeInfo is non-null.
    HealthProgramCard(
        name = name,
        imageUrl = imageUrl,
        onClick = onClick,
        modifier = modifier,
        titleStyle = titleStyle,
        fontWeight = fontWeight,
        overline = getOverline(
            context = LocalContext.current,
            isCompleted = isCompleted,
            showChallengeInfo = showChallengeInfo,
        ).takeIf { showOverline },
        description = description.takeIf { showDescription },
        descriptionStyle = descriptionStyle,
        aspectRatio = aspectRatio,
        contentScale = contentScale,
        isChallenge = showPlaceholder && challengeInfo != null,
        isProgram = showPlaceholder && challengeInfo == null,
    )
}

/**
 * Passes the image as the content slot of the innermost overload and forwards every other argument
 * unchanged.
 */
@Composable
private fun HealthProgramCard(
    name: String,
    imageUrl: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    titleStyle: TextStyle = GenesisTheme.typography.subtitleOne,
    fontWeight: FontWeight? = null,
    overline: String? = null,
    tag: String? = null,
    description: String? = null,
    descriptionStyle: TextStyle = GenesisTheme.typography.bodyTwo,
    aspectRatio: Float? = 16f / 9f,
    contentScale: ContentScale = ContentScale.Crop,
    isChallenge: Boolean = false,
    isProgram: Boolean = false,
) = HealthProgramCard(
    title = name,
    onClick = onClick,
    content = {
        RemoteImage(
            url = imageUrl,
            contentDescription = null,
            modifier = if (aspectRatio == null) {
                // A null aspectRatio gives a fixed 152 by 104 dp thumbnail instead of a full-width
                // image.
                Modifier
                    .clip(GenesisTheme.shapes.medium)
                    .size(width = 152.dp, height = 104.dp)
            } else {
                // Height follows width through the ratio; at the default 16/9, a 320 dp wide card
                // gets a 180 dp tall image.
                Modifier
                    .clip(GenesisTheme.shapes.medium)
                    .fillMaxWidth()
                    .aspectRatio(ratio = aspectRatio)
            },
            contentScale = contentScale,
            placeholder = ColorPainter(GenesisTheme.colors.surface.backgroundSecondary),
        )
    },
    modifier = modifier,
    isChallenge = isChallenge,
    isProgram = isProgram,
    tag = tag,
    titleStyle = titleStyle,
    fontWeight = fontWeight,
    overline = overline,
    description = description,
    descriptionStyle = descriptionStyle,
)

/**
 * Draws the content slot first, so the image sits above all the text; the clickable modifier
 * covers the whole Column with the Button role.
 */
@Composable
private fun HealthProgramCard(
    title: String,
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit,
    modifier: Modifier = Modifier,
    isChallenge: Boolean = false,
    isProgram: Boolean = false,
    tag: String? = null,
    titleStyle: TextStyle = GenesisTheme.typography.subtitleOne,
    fontWeight: FontWeight? = null,
    overline: String? = null,
    description: String? = null,
    descriptionStyle: TextStyle = GenesisTheme.typography.bodyTwo,
) = Column(
    modifier = modifier.clickable(role = Role.Button, onClick = onClick),
) {
    // Runs in the Column's scope, so the slot can use ColumnScope modifiers.
    content()

    OneVerticalSpacer()

    // Without a tag, a program or challenge label is shown instead
    val textToDisplay = when {
        // The tag is checked first, so it wins over both flags; isProgram is checked before
        // isChallenge, so the program label wins if both are set.
        tag.isNotNullOrEmpty() -> tag
        isProgram -> stringResource(id = R.string.healthjourney_program)
        isChallenge -> stringResource(id = R.string.healthjourney_challenge)
        else -> null
    }

    // A null result skips the label Text entirely, leaving the title directly under the spacer.
    if (textToDisplay != null) {
        Text(
            text = textToDisplay,
            color = GenesisTheme.colors.onSurface.textSubdued,
            style = GenesisTheme.typography.overline,
        )
    }
    // Titles longer than three lines are cut off with an ellipsis.
    Text(
        text = title,
        color = GenesisTheme.colors.onSurface.textPrimary,
        fontWeight = fontWeight,
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = titleStyle,
    )

    if (overline != null) {
        // The spacer sits inside the null check, so no gap is left when there is no overline.
        QuarterVerticalSpacer()
        Text(
            text = overline,
            color = GenesisTheme.colors.onSurface.textSubdued,
            style = GenesisTheme.typography.caption,
        )
    }

    if (description != null) {
        // The description gets a half spacer only when it is present, just as the overline does.
        HalfVerticalSpacer()
        Text(
            text = description,
            color = GenesisTheme.colors.onSurface.textSubdued,
            style = descriptionStyle,
        )
    }
}

/**
 * Wraps an empty body in GenesisTheme for the given GDSTheme, and its annotation keeps it out of
 * generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun HealthProgramCardPreview(
    theme: GDSTheme
) = GenesisTheme(theme) {
}
