/*
 * Supplies sample line-graph data sets, one monthly and one weekly, each a GenesisLineGraphData
 * wrapping an array of LineGraphMetric entries in date order. Both are top-level properties with
 * custom getters, so every access builds new metrics and a new array instead of sharing one
 * instance. Each metric pairs a nullable float value with a list of GenesisMeasurement text and
 * unit pairs, a formatted date label and a data type string. In every entry with a non-null value,
 * the first measurement text is that value written as a whole number, for example 14f with "14". A
 * null value stands for a day without a reading. Each set gives highlightText only to its final
 * entry, as a named argument after the four positional ones, so the other entries use
 * LineGraphMetric's default for it.
 */
package life.league.genesis.commons.compose.component.graph.linegraph

import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric

/**
 * Each read of this getter builds a new array, so one caller changing it does not affect another.
 * It holds 30 daily points, Aug 1 to Aug 30, in date order. Null values with empty measurements
 * mark days with no reading, including runs of several days (Aug 4–6) and two days just before the
 * last point. Aug 19 is the one case with a null value but a non-empty measurement list. Only the
 * final point carries highlightText, marking it as today.
 */
val monthlyLineGraphData
    get() =
        GenesisLineGraphData(
            arrayOf(
                LineGraphMetric(
                    null,
                    emptyList(),
                    "Aug 1, 2023",
                    "weight",
                ),
                LineGraphMetric(14f, listOf(GenesisMeasurement("14", "km")), "Aug 2, 2023", "weight"),
                LineGraphMetric(10f, listOf(GenesisMeasurement("10", "km")), "Aug 3, 2023", "weight"),
                LineGraphMetric(
                    null,
                    emptyList(),
                    "Aug 4, 2023",
                    "weight",
                ),
                LineGraphMetric(
                    null,
                    emptyList(),
                    "Aug 5, 2023",
                    "weight",
                ),
                LineGraphMetric(
                    null,
                    emptyList(),
                    "Aug 6, 2023",
                    "weight",
                ),
                LineGraphMetric(14f, listOf(GenesisMeasurement("14", "km")), "Aug 7, 2023", "weight"),
                LineGraphMetric(10f, listOf(GenesisMeasurement("10", "km")), "Aug 8, 2023", "weight"),
                LineGraphMetric(9f, listOf(GenesisMeasurement("9", "km")), "Aug 9, 2023", "weight"),
                LineGraphMetric(6f, listOf(GenesisMeasurement("6", "km")), "Aug 10, 2023", "weight"),
                LineGraphMetric(4f, listOf(GenesisMeasurement("4", "km")), "Aug 11, 2023", "weight"),
                LineGraphMetric(14f, listOf(GenesisMeasurement("14", "km")), "Aug 12, 2023", "weight"),
                LineGraphMetric(19f, listOf(GenesisMeasurement("19", "km")), "Aug 13, 2023", "weight"),
                LineGraphMetric(9f, listOf(GenesisMeasurement("9", "km")), "Aug 14, 2023", "weight"),
                LineGraphMetric(20f, listOf(GenesisMeasurement("20", "km")), "Aug 15, 2023", "weight"),
                LineGraphMetric(
                    null,
                    emptyList(),
                    "Aug 16, 2023",
                    "weight",
                ),
                LineGraphMetric(13f, listOf(GenesisMeasurement("13", "km")), "Aug 17, 2023", "weight"),
                LineGraphMetric(10f, listOf(GenesisMeasurement("10", "km")), "Aug 18, 2023", "weight"),
                LineGraphMetric(
                    null,
                    listOf(GenesisMeasurement("13", "km")),
                    "Aug 19, 2023",
                    "weight",
                ),
                LineGraphMetric(13f, listOf(GenesisMeasurement("13", "km")), "Aug 20, 2023", "weight"),
                LineGraphMetric(4f, listOf(GenesisMeasurement("4", "km")), "Aug 21, 2023", "weight"),
                LineGraphMetric(14f, listOf(GenesisMeasurement("14", "km")), "Aug 22, 2023", "weight"),
                LineGraphMetric(10f, listOf(GenesisMeasurement("10", "km")), "Aug 23, 2023", "weight"),
                LineGraphMetric(15f, listOf(GenesisMeasurement("15", "km")), "Aug 24, 2023", "weight"),
                LineGraphMetric(
                    null,
                    emptyList(),
                    "Aug 25, 2023",
                    "weight",
                ),
                LineGraphMetric(
                    null,
                    emptyList(),
                    "Aug 26, 2023",
                    "weight",
                ),
                LineGraphMetric(30f, listOf(GenesisMeasurement("30", "km")), "Aug 27, 2023", "weight"),
                LineGraphMetric(10f, listOf(GenesisMeasurement("10", "km")), "Aug 28, 2023", "weight"),
                LineGraphMetric(
                    null,
                    emptyList(),
                    "Aug 29, 2023",
                    "weight",
                ),
                LineGraphMetric(
                    null,
                    emptyList(),
                    "Aug 30, 2023",
                    "weight",
                    highlightText = "TODAY",
                ),
            ),
        )

/**
 * Like monthlyLineGraphData, this getter builds a new array on each read, holding seven
 * consecutive daily points. Only the second point has a null value and an empty measurement list.
 * Every other point has a value and one matching km measurement. Its values do not come from the
 * monthly set. For example, its last point is 18f with highlightText set, while the monthly set's
 * last point has a null value.
 */
val weeklyLineGraphData
    get() =
        GenesisLineGraphData(
            arrayOf(
                LineGraphMetric(4f, listOf(GenesisMeasurement("4", "km")), "Aug 24, 2023", "weight"),
                LineGraphMetric(
                    null,
                    emptyList(),
                    "Aug 25, 2023",
                    "weight",
                ),
                LineGraphMetric(10f, listOf(GenesisMeasurement("10", "km")), "Aug 26, 2023", "weight"),
                LineGraphMetric(15f, listOf(GenesisMeasurement("15", "km")), "Aug 27, 2023", "weight"),
                LineGraphMetric(20f, listOf(GenesisMeasurement("20", "km")), "Aug 28, 2023", "weight"),
                LineGraphMetric(15f, listOf(GenesisMeasurement("15", "km")), "Aug 29, 2023", "weight"),
                LineGraphMetric(18f, listOf(GenesisMeasurement("18", "km")), "Aug 30, 2023", "weight", highlightText = "TODAY"),
            ),
        )
