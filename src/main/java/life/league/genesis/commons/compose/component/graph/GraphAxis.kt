/*
 * Holds an axis title, a section number and labels; every property is open to overriding.
 */
package life.league.genesis.commons.compose.component.graph

open class GraphAxis(open val title: String, open val section: Int, open val labels: Array<String>)
