/*
 * Pairs a segment's id and title with the composable content it shows.
 */
package life.league.genesis.core.alpha.component.segmentedcontrol.previews

import androidx.compose.runtime.Composable

data class ControlListItem(
	val id: String,
	val title: String,
	val screen: @Composable () -> Unit
)
