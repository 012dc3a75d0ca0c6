/*
 * Display data for a health metric range card: a heading and an optional labelled tag category.
 */
package life.league.dashboard.labs.components.healthMetricRangeCard

import life.league.genesis.core.component.tag.params.GenesisTagCategory

data class HealthMetricRangeCardUiModel(
    val heading: String,
    val tag: Tag?,
) {
    data class Tag(
        val label: String,
        val category: GenesisTagCategory,
    )
}
