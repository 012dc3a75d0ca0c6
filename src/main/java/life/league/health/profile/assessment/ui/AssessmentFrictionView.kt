/*
 * Shows a centred progress state for assessments: a 120dp-tall progress bar above a title and a
 * muted description, both centred with matching side padding. Every colour, font and spacing comes
 * from GenesisTheme, so the look follows whichever theme is active.
 */
package life.league.health.profile.assessment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.component.progress.GenesisIntermittentProgressBar
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Fills all available space and centres its children on both axes, so the group stays in the
 * middle of any container. Title and description are shown exactly as given.
 */
@Composable public fun AssessmentFrictionView(title: String, description: String): Unit {
  // Read once so every child takes colours, spacing and type from the same theme instance.
  val theme = GenesisTheme
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally) {
    // The bar is given a fixed height but no width, and it uses the primary action colour.
    GenesisIntermittentProgressBar(modifier = Modifier.height(120.dp), color =
        theme.colors.interactive.actionPrimary)
    OneAndHalfVerticalSpacer()
    Text(
      text = title,
      modifier = Modifier.fillMaxWidth().padding(horizontal = theme.spacing.oneAndHalf),
      style = theme.typography.headingTwo.copy(textAlign = TextAlign.Center))
    OneAndHalfVerticalSpacer()
    Text(
      text = description,
      modifier = Modifier.fillMaxWidth().padding(horizontal = theme.spacing.oneAndHalf),
      color = theme.colors.onSurface.textSubdued,
      style = theme.typography.bodyTwoSecondary.copy(textAlign = TextAlign.Center))
  }
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun AssessmentFrictionViewPreview(theme: GDSTheme) {
  // Wraps the view in the given theme so the preview draws with that theme's colours and type.
  GenesisTheme(theme) {
    AssessmentFrictionView(title = "Title", description = "Description")
  }
}
