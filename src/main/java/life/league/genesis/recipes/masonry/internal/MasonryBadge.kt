/*
 * Wraps GenesisBadge as a masonry badge. By default it uses a small shape, the primary background
 * and emphasized eyebrow text, and it always carries a fixed test tag. A preview shows it with the
 * text "New" under a given theme.
 */
package life.league.genesis.recipes.masonry.internal

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.badge.GenesisBadge
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun MasonryBadge(
    text: String,
    modifier: Modifier = Modifier,
    properties: GenesisBadgeProperties = GenesisBadgeProperties(
        shape = GenesisTheme.shapes.small,
        backgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
        textStyle = GenesisTextStyle.EYEBROW_EMPHASIZED,
    ),
) {
    // The test tag is added to the caller's modifier, and no drawable resource is passed.
    GenesisBadge(
        text = text,
        badgeProperties = properties,
        modifier = modifier.setTestTagId("MasonryBadge"),
        resId = null,
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMasonryBadge(
    theme: GDSTheme,
) {
    // The badge is wrapped in GenesisTheme because its default properties read theme shapes and
    // colors.
    GenesisTheme(theme = theme) {
        MasonryBadge(text = "New")
    }
}
