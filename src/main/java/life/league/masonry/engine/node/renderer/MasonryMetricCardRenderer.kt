/*
 * Turns a metric card node into a MetricCard composable. It reads the node's properties, actions
 * and config key, and maps the card data into the optional units list, risk label, thermobar and
 * progress bar. A click launches the node's click action and then an analytics action. Risk label
 * and thermobar indicator colours come from a style string mapped to a GenesisStatus. A thermobar
 * whose bounds or values do not fit is left off the card.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.coroutines.launch
import life.league.genesis.commons.compose.component.card.MetricCard
import life.league.genesis.commons.compose.component.card.MetricUnit
import life.league.genesis.commons.compose.component.card.ProgressBarContent
import life.league.genesis.commons.compose.component.card.RiskLabel
import life.league.genesis.commons.compose.component.card.Thermobar
import life.league.genesis.commons.compose.component.graph.thermobar.Indicator
import life.league.genesis.commons.compose.component.graph.thermobar.Tickmark
import life.league.genesis.core.component.status.params.GenesisStatus
import life.league.genesis.core.component.status.params.getIconTint
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.masonry.contract.data.RiskLabelData
import life.league.masonry.contract.data.TargetbarData
import life.league.masonry.contract.data.ThermobarData
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryMetricCardActions
import life.league.masonry.engine.node.properties.MasonryMetricCardRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.MasonryExtractInfo

class MasonryMetricCardRenderer : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        val nodeProperties = node.properties as? MasonryMetricCardRendererProperties
        val nodeActions = node.actions as? MasonryMetricCardActions
        val configKey = node.configKey
        val extractInfo = if (nodeProperties != null && nodeActions != null && configKey != null) {
            MasonryExtractInfo(nodeProperties, nodeActions, configKey)
        } else {
            null
        }
        // Nothing is rendered unless the node carries metric card properties, actions and a config key
        val (properties, actions) = extractInfo ?: return

        // The scope is tied to this composition, so click work that is still running is cancelled
        // when the card leaves the composition.
        val coroutineScope = rememberCoroutineScope()
        val onCardClick = {
            coroutineScope.launch {
                // The click action and the analytics action run in order inside one coroutine. The
                // analytics call starts only after this call returns, and it is skipped if this
                // call throws.
                controller.actionController.executeRawAction(
                    namespace = actions.onClick.namespace,
                    type = actions.onClick.type,
                    payload = actions.onClick.payload
                )
                // Analytics always go out under the fixed namespace "default" and type
                // "ANALYTICS", carrying the click action's analytics payload.
                controller.actionController.executeRawAction(
                    namespace = "default",
                    type = "ANALYTICS",
                    payload = actions.onClick.analytics
                )
            }
        }
        val cardModifier = modifier.setTestTagIdIfProvided(node.locatorId)
        val data = properties.data
        MetricCard(
            title = data.heading,
            imageUrl = data.imageUrl,
            imageAltText = data.imageContentDescription,
            timestamp = data.timestamp,
            body = data.body,
            unitsList = data.measurements?.map { measurement ->
                MetricUnit(measurement.unit, measurement.value)
            },
            riskLabel = data.riskLabel?.toRiskLabel(),
            thermobar = data.thermobar?.let { thermobarData ->
                val indicatorStatus = thermobarData.indicator.style
                    ?.getGenesisStatus()
                    ?: GenesisStatus.Neutral
                // When the thermobar data fails validation, this yields null and the card is drawn
                // without a thermobar.
                thermobarData.toThermobarOrNull(indicatorColor = indicatorStatus.getIconTint())
            },
            progressBar = data.targetBar?.toProgressbarContent(),
            onMetricCardClicked = { onCardClick() },
            modifier = cardModifier
        )
    }

    // Returns null when the range is empty or a tickmark or the indicator lies outside it
    internal fun ThermobarData.toThermobarOrNull(
        indicatorColor: Color
    ): Thermobar? {
        // Missing bounds fall back to 0 and 100 for validation. For example, min null and max 50
        // with an indicator at 60 gives 60 > 50, so the result is null.
        val min: Float = this.min ?: DEFAULT_THERMOBAR_MIN
        val max: Float = this.max ?: DEFAULT_THERMOBAR_MAX

        val tickmarkOutOfRange = tickmarks
            .any { tickmarkData -> (tickmarkData.value < min || tickmarkData.value > max) }
        val indicatorOutOfRange = indicator.value < min || indicator.value > max
        // Using <= also rejects equal bounds. For example, min 10 and max 10 is treated as an
        // empty range.
        val invalidParameters = max <= min || tickmarkOutOfRange || indicatorOutOfRange

        return when {
            invalidParameters -> null
            else -> Thermobar(
                tickmarks = tickmarks.map { data -> Tickmark(data.value, data.label) },
                indicator = Indicator(value = this.indicator.value, color = indicatorColor),
                min = this.min,
                max = this.max,
                accessibilityLabel = accessibilityLabel
            )
        }
    }

    /**
     * The match ignores case, and any string other than the three listed gives Neutral.
     */
    private fun String.getGenesisStatus(): GenesisStatus = when (lowercase()) {
        "success" -> GenesisStatus.Success
        "warning" -> GenesisStatus.Warning
        "error" -> GenesisStatus.Error
        else -> GenesisStatus.Neutral
    }

    @Composable
    private fun TargetbarData.toProgressbarContent() = ProgressBarContent(
        leadingText = leadingText,
        trailingText = trailingText,
        value = value,
        totalValue = totalValue
    )

    /**
     * The risk label's status uses the same style mapping as the thermobar indicator, so the two
     * share the same colour rules.
     */
    private fun RiskLabelData.toRiskLabel() = RiskLabel(
        label = label,
        status = style.getGenesisStatus()
    )

    private companion object {
        // These bounds are used only by the range check in toThermobarOrNull when the data gives
        // no min or max.
        const val DEFAULT_THERMOBAR_MIN: Float = 0.0f
        const val DEFAULT_THERMOBAR_MAX: Float = 100.0f
    }
}
