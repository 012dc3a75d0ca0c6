/*
 * A link's text and target, with an optional span style; null means underline only.
 */
package life.league.genesis.core.component.typography.params

import androidx.compose.ui.text.SpanStyle

data class LinkAnnotationStyled(
  val name: String,
  val url: String,
  val style: SpanStyle? = null
)
