/*
 * Previews the card title with a long activity name that already ends in an ellipsis.
 */
package life.league.healthjourney.experience.presentation.components.healthactivitycard.content

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
private fun titleContent(): Unit =
  HealthActivityCardTitleContent("Let’s Learn: What happens When You Sl...")
