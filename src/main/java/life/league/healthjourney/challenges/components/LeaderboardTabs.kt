/*
 * Draws a pill-shaped, bordered row with one clickable text label per LeaderboardTab entry, in
 * enum declaration order. The selection belongs to the caller. The selected tab only picks the
 * styling, and a click just reports the tapped entry through the callback, so the caller must pass
 * the new tab back in.
 */
package life.league.healthjourney.challenges.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun LeaderboardTabs(
    selectedLeaderboardTab: LeaderboardTab,
    onLeaderboardTabSelected: (LeaderboardTab) -> Unit,
    modifier: Modifier = Modifier,
) {
    Surface(
        modifier = modifier,
        shape = GenesisTheme.shapes.pill,
        border = BorderStroke(
            width = GenesisTheme.border.radius.thinSize,
            color = GenesisTheme.colors.onSurface.borderSubdued,
        )
    ) {
        Row(
            modifier = Modifier.padding(GenesisTheme.spacing.quarter),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            LeaderboardTab.entries.forEachIndexed { index, enumTab ->
                val isSelected = selectedLeaderboardTab == enumTab

                // Both branches apply the same padding. The selected one adds a pill background
                // before it, so the fill covers the padded area and both label kinds keep the same
                // size.
                val tabModifier = if (isSelected) {
                    Modifier
                        .background(
                            color = GenesisTheme.colors.primary.backgroundDefault,
                            shape = GenesisTheme.shapes.pill,
                        )
                        .padding(
                            horizontal = GenesisTheme.spacing.one,
                            vertical = GenesisTheme.spacing.quarter,
                        )
                } else {
                    Modifier.padding(
                        horizontal = GenesisTheme.spacing.one,
                        vertical = GenesisTheme.spacing.quarter,
                    )
                }

                // Reversed text contrasts with the primary background of the selected pill, and
                // unselected labels use the normal primary text colour.
                val color = if (isSelected) {
                    GenesisTheme.colors.onSurface.textReversed
                } else {
                    GenesisTheme.colors.onSurface.textPrimary
                }

                // Because clickable is chained after the padding, it wraps only the area inside
                // that padding.
                GenesisText(
                    text = stringResource(enumTab.tabTitle),
                    modifier = tabModifier.clickable { onLeaderboardTabSelected(enumTab) },
                    style = GenesisTextStyle.SMALL_EMPHASIZED,
                    textStyle = TextStyle(color = color),
                )

                // With two entries, index 0 gets a spacer and index 1 does not, which leaves no
                // trailing gap after the last label.
                if (index < LeaderboardTab.entries.size - 1) {
                    HalfHorizontalSpacer()
                }
            }
        }
    }
}

/**
 * Renders the tabs in the given theme with INDIVIDUAL selected and a no-op callback, so taps do
 * not change the selection.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun LeaderboardTabPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        LeaderboardTabs(
            selectedLeaderboardTab = LeaderboardTab.INDIVIDUAL,
            onLeaderboardTabSelected = {},
        )
    }
}
