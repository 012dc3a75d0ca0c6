/*
 * Builds a header of a centred avatar image with text beneath it. Each AvatarHeader overload hands
 * its Text block, as a ColumnScope lambda, to EmptyAvatarHeader. EmptyAvatarHeader lays out a
 * top-arranged, horizontally centred Column, draws the image first and then runs that lambda, so
 * the text always sits below the avatar. The avatar defaults to 162 dp.
 */
package life.league.genesis.commons.compose.component.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun AvatarHeader(
    modifier: Modifier = Modifier,
    avatarPainterRes: Painter,
    size: Dp = AVATAR_BASE_SIZE_DP.dp,
    subtitle: String,
) {
    // A single centred subtitle, spaced half a theme step below the avatar.
    EmptyAvatarHeader(modifier, avatarPainterRes, size) {
        Text(
            text = subtitle,
            modifier = Modifier.padding(top = GenesisTheme.spacing.half),
            color = GenesisTheme.colors.onSurface.textPrimary,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.subtitleOne,
        )
    }
}

@Composable
fun AvatarHeader(
    modifier: Modifier = Modifier,
    avatarPainterRes: Painter,
    size: Dp = AVATAR_BASE_SIZE_DP.dp,
    title: String,
    description: String,
) {
    // The title gets the larger oneAndHalf gap from the avatar, while the description gets only a
    // half gap from the title.
    EmptyAvatarHeader(modifier, avatarPainterRes, size) {
        Text(
            text = title,
            modifier = Modifier.padding(top = GenesisTheme.spacing.oneAndHalf),
            color = GenesisTheme.colors.onSurface.textPrimary,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.headingTwo,
        )

        Text(
            text = description,
            modifier = Modifier.padding(top = GenesisTheme.spacing.half),
            color = GenesisTheme.colors.onSurface.textPrimary,
            textAlign = TextAlign.Center,
            style = GenesisTheme.typography.bodyOne,
        )
    }
}

/**
 * Because padding comes after size on the Image, the top spacing is taken from inside the size
 * box, so a 162 dp avatar draws its picture in less height rather than growing taller; the null
 * contentDescription keeps the image out of accessibility services.
 */
@Composable
fun EmptyAvatarHeader(
    modifier: Modifier,
    avatarPainterRes: Painter,
    size: Dp,
    content: @Composable ColumnScope.() -> Unit,
) = Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // Avatar Image
    Image(
        painter = avatarPainterRes,
        contentDescription = null,
        modifier = Modifier
            .size(size)
            .padding(top = GenesisTheme.spacing.oneAndHalf)
    )

    // Runs after the Image so caller content stacks below it, and in ColumnScope so that content
    // can use align or weight.
    content()
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun AvatarHeaderPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
    }
}

/**
 * Default avatar edge length in dp, converted with .dp in each overload's default value.
 */
private const val AVATAR_BASE_SIZE_DP = 162
