/*
 * Previews the activity card eyebrow as rows stacked in one top-aligned, start-aligned column, all
 * using the same campaign name.
 */
package life.league.healthjourney.experience.presentation.components.healthactivitycard.content

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.healthjourney.experience.domain.models.Campaign

@Preview
@Composable
private fun eyebrowContent() {
  Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
    HealthActivityCardEyebrowContent(false, "2024 Wellness Rewards Program", Campaign.Type.REWARD)
    // After one row with the flag false, adds one flagged row per campaign type, so a new enum
    // entry shows up here automatically.
    Campaign.Type.entries.forEach { type ->
      HealthActivityCardEyebrowContent(true, "2024 Wellness Rewards Program", type)
    }
  }
}
