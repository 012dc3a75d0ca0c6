/*
 * Renders the health-profile empty state as a top-aligned, start-aligned column. From top to
 * bottom it shows an optional points banner, the title and body copy, an optional time caption, an
 * optional learn-more link and a full-width action button. All text comes from the EmptyState
 * model, and both click lambdas are forwarded unchanged, so the caller owns navigation. Each
 * optional section carries its own trailing spacer, so hiding a section also removes its gap.
 */
package life.league.health.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.ui.text.AnnotatedString
import life.league.genesis.commons.R as GenesisCommonsR
import life.league.genesis.commons.compose.component.button.GenesisButton
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.health.R
import life.league.health.model.profile.EmptyState
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Stateless and driven only by emptyState and showCompletionPoints; the caller's modifier is
 * applied to the outer column only, not to the inner rows.
 */
@Composable
fun HealthProfileEmptyState(
  modifier: Modifier = Modifier,
  emptyState: EmptyState,
  showCompletionPoints: Boolean,
  onBuildHealthProfileClick: () -> Unit,
  onLinkClick: () -> Unit,
) {
  Column(
    modifier = modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // Both conditions must hold. With showCompletionPoints true and completionPoints 100, the
    // banner shows the earn-points string formatted with 100. With 0 points the banner is hidden
    // even when the flag is true, and a false flag hides it for any count.
    if (showCompletionPoints && emptyState.completionPoints > 0) {
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        // The icon is decorative: its contentDescription is null, so screen readers announce only
        // the adjacent points text.
        Icon(
          painter = painterResource(R.drawable.league_genesis_commons_ic_points_star),
          contentDescription = null,
          tint = GenesisTheme.colors.highlight.icon,
        )

        Text(
          modifier = Modifier.padding(start = GenesisTheme.spacing.half),
          text = stringResource(GenesisCommonsR.string.genesis_earn_points, emptyState.completionPoints),
          color = GenesisTheme.colors.onSurface.textPrimary,
        )
      }
      // The spacer sits inside the if, so the gap above the title disappears together with the
      // banner.
      OneVerticalSpacer()
    }
    Text(
      text = emptyState.title,
      color = GenesisTheme.colors.onSurface.textPrimary,
      style = GenesisTheme.typography.headingTwo,
    )

    HalfVerticalSpacer()
    Text(
      text = emptyState.content,
      style = GenesisTheme.typography.bodyTwo,
      color = GenesisTheme.colors.onSurface.textSubdued,
    )

    HalfVerticalSpacer()

    // The clock caption row and its 1.5-unit spacer appear only when isNotNullOrEmpty accepts the
    // caption.
    if (emptyState.caption.isNotNullOrEmpty()) {
      Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
      ) {
        Icon(
          painter = painterResource(R.drawable.league_genesis_commons_ic_clock),
          contentDescription = null,
          tint = GenesisTheme.colors.onSurface.textPrimary,
        )

        Text(
          modifier = Modifier.padding(start = GenesisTheme.spacing.half),
          text = emptyState.caption,
          style = GenesisTheme.typography.subtitleTwo,
        )
      }
      OneAndHalfVerticalSpacer()
    }

    if (emptyState.learnMoreTitle.isNotNullOrEmpty()) {
      // The click offset that ClickableText passes is ignored, so a tap anywhere on the link text
      // fires onLinkClick.
      ClickableText(
        text = AnnotatedString(emptyState.learnMoreTitle),
        modifier = Modifier.fillMaxWidth(),
        style = GenesisTheme.typography.subtitleTwo,
        onClick = { onLinkClick() },
      )
      OneAndHalfVerticalSpacer()
    }

    // The button renders whether or not any optional section is shown.
    GenesisButton(
      modifier = Modifier.fillMaxWidth(),
      text = emptyState.actionTitle,
      onClick = { onBuildHealthProfileClick() },
    )
    // This trailing spacer keeps a gap below the button inside the column.
    OneAndHalfVerticalSpacer()
  }
}

/**
 * Sample data with every optional section filled and points enabled, so every branch renders under
 * the given theme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
private fun HealthProfileEmptyStatePreview(theme: GDSTheme) {
  GenesisTheme(theme) {
    HealthProfileEmptyState(
      emptyState = EmptyState(
        title = "Build your health profile",
        content = "Answer a few questions to personalize your experience.",
        caption = "5 minutes",
        learnMoreTitle = "Learn more",
        actionTitle = "Get started",
        completionPoints = 100,
      ),
      showCompletionPoints = true,
      onBuildHealthProfileClick = {},
      onLinkClick = {},
    )
  }
}
