/*
 * Draws a pill-shaped status badge: a row filled with a color taken from the given status and
 * rounded with the theme's circle radius, holding an optional small tinted dot and a text label.
 * The preview renders all six statuses inside a theme, first with the dot and then without it.
 */
package life.league.genesis.core.component.status.badge

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.status.params.getBackgroundColor
import life.league.genesis.core.component.status.params.getIconTint
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.component.GenesisCircle
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
public fun GenesisStatusBadge(
    status: GenesisStatus,
    label: String,
    modifier: Modifier = Modifier,
    showIcon: Boolean = true,
) {
    val backgroundColor = status.getBackgroundColor()
    // Background is applied before padding, so the colored fill also covers the horizontal
    // padding; the inspector hook wraps the caller's modifier first.
    val modifierWithBackground = modifier
        .debugWithGenesisCoreInspector("GenesisStatusBadge")
        .background(
            color = backgroundColor,
            shape = RoundedCornerShape(GenesisTheme.border.radius.circle),
        ).padding(horizontal = GenesisTheme.spacing.half)
    // The test tag is added after background and padding, so the tagged node spans the whole
    // filled badge.
    Row(
        modifier = modifierWithBackground.setTestTagId("GenesisStatusBadge"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When false, both the dot and its spacer are skipped, so the label starts right after the
        // padding.
        if (showIcon) {
            val iconColor = status.getIconTint()
            // A fixed 10dp dot tinted by the status, independent of theme spacing.
            GenesisCircle(
                size = 10.dp,
                color = iconColor,
            )
            QuarterHorizontalSpacer()
        }

        // The label color is always the theme's primary text color, whatever the status; only the
        // background and dot vary.
        Text(
            text = label,
            modifier = Modifier.setTestTagId("GenesisStatusBadgeText"),
            style = GenesisTheme.typography.subtitleTwo.copy(color = GenesisTheme.colors.onSurface.textPrimary),
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
public fun PreviewStatusBadge(theme: GDSTheme) =
    GenesisTheme(theme) {
        // mapOf keeps insertion order, so badges appear in this order in both passes.
        val statusMap = mapOf(
            "Success" to GenesisStatus.Success,
            "Warning" to GenesisStatus.Warning,
            "Critical/Error" to GenesisStatus.Error,
            "Info" to GenesisStatus.Info,
            "Neutral" to GenesisStatus.Neutral,
            "Brand" to GenesisStatus.Brand,
        )
        Column(
            modifier = Modifier.padding(8.dp),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
        ) {
            statusMap.forEach { (tone, status) ->
                GenesisStatusBadge(
                    status = status,
                    label = "$tone Status",
                )
            }
            // The same six statuses again, without the dot, for side-by-side comparison.
            statusMap.forEach { (tone, status) ->
                GenesisStatusBadge(
                    status = status,
                    label = "$tone Status",
                    showIcon = false,
                )
            }
        }
    }
