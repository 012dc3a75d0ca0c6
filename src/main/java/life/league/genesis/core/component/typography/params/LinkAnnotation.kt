/*
 * A link's visible text, its target and an optional colour.
 */
package life.league.genesis.core.component.typography.params

import androidx.compose.ui.graphics.Color

data class LinkAnnotation(
  val name: String,
  val url: String,
  val color: Color = Color.Unspecified
)
