/*
 * Previews the two MiniCard overloads one above the other and fills their slots from private
 * ColumnScope helpers. The image slot always gets the same 42 dp avatar drawable, cropped to fill.
 * The text slot gets a heading above a short body line.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * The two MiniCard calls use different overloads, one with an image slot and a title and one
 * with image and text slots.
 */
@Preview
@Composable
fun miniCardPreview() {
    // The column adds no padding, so each card carries its own horizontal padding in its modifier.
    Column(
        horizontalAlignment = Alignment.Start
    ) {
        MiniCard(
            imageContent = {
                avatarPlaceholderContentAlt()
            },
            onClick = {},
            title = "Heading",
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        )
        OneVerticalSpacer()
        MiniCard(
            imageContent = {
                avatarPlaceholderContent()
            },
            textContent = {
                headingContent()
            },
            onClick = {},
            modifier = Modifier
                .padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        )
    }
}

/**
 * The ColumnScope receiver means this can only be called from a column slot. The two texts stack
 * in the caller's column with a half spacer between them, capped at two and three lines.
 */
@Composable
private fun ColumnScope.headingContent() {
    Text("Heading", maxLines = 2, style = GenesisTheme.typography.subtitleOne)
    HalfVerticalSpacer()
    Text("Turpis diam commodo turpis.", maxLines = 3, style = GenesisTheme.typography.bodyTwo)
}

/**
 * The receiver is unused, hence the suppression, and it only limits where the helper can be
 * called. A null contentDescription leaves the image out of accessibility announcements.
 */
@Composable
@Suppress("UnusedReceiverParameter")
private fun ColumnScope.avatarPlaceholderContent() {
    Image(
        modifier = Modifier.size(42.dp),
        painter = painterResource(R.drawable.league_genesis_commons_theme_avatar_placeholder),
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}

/**
 * The body is the same as avatarPlaceholderContent, and the first card uses this helper.
 */
@Composable
@Suppress("UnusedReceiverParameter")
private fun ColumnScope.avatarPlaceholderContentAlt() {
    Image(
        modifier = Modifier.size(42.dp),
        painter = painterResource(R.drawable.league_genesis_commons_theme_avatar_placeholder),
        contentDescription = null,
        contentScale = ContentScale.Crop,
    )
}
