package life.league.genesis.core.alpha.component.segmentedcontrol.previews

import androidx.compose.runtime.Composable
import life.league.genesis.core.component.typography.text.GenesisText

/**
 * Takes no parameters: each of these composables emits one fixed GenesisText, so the label never
 * changes with state.
 */
@Composable
fun outOfNetworkSegment() {
	GenesisText("Out-of-Network")
}

@Composable
fun inAndOutOfNetworkSegment() {
	GenesisText("In-And-Out-of-network")
}

@Composable
fun intermittentNetworkSegment() {
	GenesisText("intermittent-network")
}

@Composable
fun outOfNetworkLabel() {
	GenesisText("Out-of-Network")
}

@Composable
fun inNetworkSegmentAlt() {
	GenesisText("In-Network")
}

@Composable
fun inNetworkLabel() {
	GenesisText("In-Network")
}

/**
 * Shows the same text as inNetworkSegmentAlt, inNetworkLabel and inNetworkBadge.
 */
@Composable
fun inNetworkSegment() {
	GenesisText("In-Network")
}

@Composable
fun outOfNetworkTag() {
	GenesisText("Out-of-Network")
}

@Composable
fun faintNetworkSegment() {
	GenesisText("faint-network")
}

@Composable
fun outOfNetworkBadge() {
	GenesisText("Out-of-Network")
}

@Composable
fun inNetworkBadge() {
	GenesisText("In-Network")
}

@Composable
fun inAndOutOfNetworkBadge() {
	GenesisText("In-And-Out-of-network")
}
