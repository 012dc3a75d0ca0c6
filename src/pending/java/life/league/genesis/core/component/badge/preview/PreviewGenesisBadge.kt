/*
 * Renders four badges under the given theme, stacked top to bottom and centered horizontally in
 * one column. They form a two-by-two set: small shape or pill shape, each with and without a lock
 * icon. All four share the same background color and eyebrow emphasized text style, so only the
 * shape and the icon change between them. The content runs inside GenesisTheme(theme), which is
 * the scope where GenesisTheme.shapes and icons are read.
 */
package life.league.genesis.core.component.badge.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.badge.GenesisBadge
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme

import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

import app.crop.util.b0_2

import x3.h_2

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewGenesisBadge(theme: GDSTheme) = GenesisTheme(theme) {
    Column(
        modifier = Modifier.backgroundModifier(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Text-only baseline: painter is null and no genesisImage is passed.
        GenesisBadge(
            tag = "badge",
            properties = GenesisBadgeProperties(
                shape = GenesisTheme.shapes.small,
                backgroundColor = themeColor,
                style = GenesisTextStyle.EYEBROW_EMPHASIZED
            ),
            painter = null
        )

        OneVerticalSpacer()

        // Uses the same properties as the first badge and only adds genesisImage and painter, so
        // any visible difference comes from the icon.
        GenesisBadge(
            tag = "badge with image",
            properties = GenesisBadgeProperties(
                shape = GenesisTheme.shapes.small,
                backgroundColor = themeColor,
                style = GenesisTextStyle.EYEBROW_EMPHASIZED
            ),
            genesisImage = GenesisImageProperties(
                frame = h_2(b0_2.a(16f, 16f)),
            ),
            painter = GenesisTheme.icons.descriptive.securityLock
        )

        OneVerticalSpacer()

        // Only the shape changes to pill, so the change in corner rounding can be seen on its own.
        GenesisBadge(
            tag = "pill variant",
            properties = GenesisBadgeProperties(
                shape = GenesisTheme.shapes.pill,
                backgroundColor = themeColor,
                style = GenesisTextStyle.EYEBROW_EMPHASIZED
            ),
            painter = null
        )
        OneVerticalSpacer()

        // Pill version of the image badge, with the same frame and the same lock icon.
        GenesisBadge(
            tag = "pill variant with image",
            properties = GenesisBadgeProperties(
                shape = GenesisTheme.shapes.pill,
                backgroundColor = themeColor,
                style = GenesisTextStyle.EYEBROW_EMPHASIZED
            ),
            genesisImage = GenesisImageProperties(
                frame = h_2(b0_2.a(16f, 16f)),
            ),
            painter = GenesisTheme.icons.descriptive.securityLock
        )

        // Spacer after the last badge leaves space at the bottom of the column.
        OneVerticalSpacer()
    }
}
