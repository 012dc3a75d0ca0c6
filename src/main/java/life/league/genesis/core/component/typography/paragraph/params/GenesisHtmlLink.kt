/*
 * Pairs the visible label of a link with the address it points to.
 */
package life.league.genesis.core.component.typography.paragraph.params

data class GenesisHtmlLink(
  val label: String,
  val url: String
)
