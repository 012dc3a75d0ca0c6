/*
 * Holds one bar of a bar graph: a nullable value and label, plus optional measurements, top label
 * text and value, content description, last synced date and tooltip details. Every field except
 * the two tooltip ones is a var, so those can be reassigned after creation.
 */
package life.league.genesis.commons.compose.component.graph.model

import java.util.Date

import life.league.genesis.commons.compose.component.graph.common.model.GenesisGraphTooltipIndicator
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement

data class Bar(
    var value: Float?,
    var measurements: List<GenesisMeasurement>? = null,
    var label: String?,
    var topLabel: String? = null,
    var topLabelValue: String? = null,
    var contentDescription: String? = null,
    var lastSyncedDate: Date? = null,
    val tooltipHeadingText: String? = null,
    val tooltipIndicator: GenesisGraphTooltipIndicator? = null
)
