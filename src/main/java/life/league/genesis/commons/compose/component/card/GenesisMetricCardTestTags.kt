/*
 * Holds constant test tag strings, one for each part of a metric card, so tests can find those
 * nodes by name.
 */
package life.league.genesis.commons.compose.component.card

object GenesisMetricCardTestTags {
    /**
     * Each value must stay unique, or a lookup would match nodes from several parts.
     */
    const val GENESIS_METRIC_CARD = "genesis metric card tag"
    const val GENESIS_METRIC_CARD_BODY = "genesis metric card body tag"
    const val GENESIS_METRIC_CARD_RISK_LABEL = "genesis metric card risk label tag"
    const val GENESIS_METRIC_CARD_PROGRESSBAR = "genesis metric card progressbar"
    const val GENESIS_METRIC_CARD_THERMOBAR = "genesis metric card thermobar"
    const val GENESIS_METRIC_CARD_CHEVRON = "genesis metric card chevron"
    const val GENESIS_METRIC_CARD_IMAGE = "genesis metric card image tag"
}
