/*
 * Draws a horizontal notification banner with an optional remote thumbnail, a title, an optional
 * subtitle and an optional close icon. NotificationBanner builds the row inside a Surface. When a
 * dismiss callback is given, it adds DismissButton as a second child of that Surface, so the icon
 * is drawn on top of the row at its top-right. Taps on the row go to onClick, and taps on the icon
 * go only to onDismiss. The preview wraps one fully populated banner in a theme.
 */
package life.league.genesis.commons.compose.component.banner

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The full-width row with end arrangement pushes the icon to the right edge of its container.
 * Padding comes after clickable in the chain, so the half-spacing inset is inside the tappable
 * area.
 */
@Composable
private fun DismissButton(onDismiss: () -> Unit, contentDescription: String?) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End
    ) {
        Image(
            painterResource(R.drawable.league_genesis_core_ic_close),
            contentDescription,
            Modifier
                .clickable { onDismiss() }
                .padding(GenesisTheme.spacing.half)
        )
    }
}

/**
 * Passing null for onClick makes the row inert, and passing null for onDismiss hides the close
 * icon. A null subtitle drops the second text line. The url is only used when a placeholder is
 * present.
 */
@Composable
fun NotificationBanner(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    url: String,
    onClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    dismissContentDescription: String?,
    placeholder: Painter?
) {
    Surface(modifier = modifier) {
        // The clickable modifier is always attached but only enabled when onClick exists. Its role
        // is null otherwise, so accessibility services do not announce a button.
        Row(
            modifier = Modifier
                .setTestTagId("NotificationBanner")
                .background(GenesisTheme.colors.surface.backgroundSecondary, RectangleShape)
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(
                    enabled = onClick != null,
                    role = if (onClick != null) Role.Button else null
                ) { onClick?.invoke() },
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The remote image is only shown when a placeholder is provided
            if (placeholder != null) {
                // The null content description marks the image as decorative. It is cropped to
                // fill a square of two and a half spacing units.
                RemoteImage(
                    url,
                    null,
                    Modifier
                        .padding(start = GenesisTheme.spacing.one)
                        .size(GenesisTheme.spacing.twoAndHalf),
                    contentScale = ContentScale.Crop,
                    placeholder = placeholder
                )
            }
            OneHorizontalSpacer()
            // The three-unit end padding leaves space at the right edge, where the overlaid
            // dismiss icon sits.
            Column(
                modifier = Modifier
                    .padding(
                        end = GenesisTheme.spacing.three,
                        top = GenesisTheme.spacing.threeQuarters,
                        bottom = GenesisTheme.spacing.threeQuarters
                    )
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Center
            ) {
                GenesisText(
                    text = title,
                    style = GenesisTextStyle.SMALL_EMPHASIZED
                )
                // This spacer is emitted even when the subtitle is null, so a title-only banner
                // keeps a quarter-unit gap below the title.
                QuarterVerticalSpacer()
                if (subtitle != null) {
                    GenesisText(
                        text = subtitle,
                        style = GenesisTextStyle.SMALL_SUBTLE
                    )
                }
            }
            OneHorizontalSpacer()
        }
        // The dismiss button is laid over the banner content
        if (onDismiss != null) {
            // Declared after the Row, so it draws above it.
            DismissButton(onDismiss, dismissContentDescription)
        }
    }
}

/**
 * Every optional argument is supplied, so the preview shows the thumbnail slot, the subtitle and
 * the close icon together.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun NotificationBannerPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        NotificationBanner(
            title = "Make your check-in time even better",
            subtitle = "Enable your notifications",
            url = "https://images.example/notifications_banner.png",
            onClick = {},
            onDismiss = {},
            dismissContentDescription = "Dismiss",
            placeholder = painterResource(R.drawable.league_genesis_core_ic_close)
        )
    }
}
