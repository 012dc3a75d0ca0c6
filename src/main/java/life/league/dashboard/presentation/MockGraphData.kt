/*
 * Builds fixed sample data for range, line and bar graphs, each wrapped in a GraphInfo that holds
 * a title, an x axis, a y axis, a scale and the series data. Callers use the four public
 * get...Info functions. Each one calls a private data builder, and every call constructs new
 * arrays and objects, so callers never share an instance. The two file-level constants set the 0
 * to 20 scale used by the weekly line and bar graphs, while both range graphs pass 50 and 125
 * directly. No state is kept between calls, so the functions can be called in any order.
 */
package life.league.dashboard.presentation

import life.league.genesis.commons.compose.component.graph.GraphAxis
import life.league.genesis.commons.compose.component.graph.GraphInfo
import life.league.genesis.commons.compose.component.graph.GraphScale
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.commons.compose.component.graph.model.GenesisBarGraphData
import life.league.genesis.commons.compose.component.graph.rangegraph.model.GenesisRangeGraphData
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeries

/**
 * Two series, Systolic with order 0 and Diastolic with order 1, each with seven ranges in the order of
 * the x axis labels of getWeeklyRangeGraphInfo. A range with null start and end and an empty measurement
 * list marks a day without a reading. The empty days are not the same in the two series. When
 * start equals end, the measurement holds the single value instead of "start - end". The measurement strings
 * are written by hand and are not derived from start and end, so edit both together.
 */
private fun getWeeklyRangeGraphData() = GenesisRangeGraphData(
    arrayOf(
        RangeGraphSeries(
            seriesName = "Systolic",
            seriesUnit = "mmHg",
            seriesOrder = 0,
            values = arrayOf(
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 120f,
                    measurements = listOf(GenesisMeasurement("100 - 120", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = null,
                    end = null,
                    measurements = emptyList(),
                    formattedDate = "June 21, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 95f,
                    end = 110f,
                    measurements = listOf(GenesisMeasurement("95 - 110", "mmHg")),
                    formattedDate = "June 22, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 100f,
                    measurements = listOf(GenesisMeasurement("100", "mmHg")),
                    formattedDate = "June 23, 2022",
                ),
                RangeGraphSeries.Range(
                    start = null,
                    end = null,
                    measurements = emptyList(),
                    formattedDate = "June 24, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 110f,
                    end = 120f,
                    measurements = listOf(GenesisMeasurement("110 - 120", "mmHg")),
                    formattedDate = "June 25, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 97f,
                    end = 110f,
                    measurements = listOf(GenesisMeasurement("97 - 110", "mmHg")),
                    formattedDate = "June 26, 2022",
                ),
            )
        ),

        RangeGraphSeries(
            seriesName = "Diastolic",
            seriesUnit = "mmHg",
            seriesOrder = 1,
            values = arrayOf(
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("65 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = null,
                    end = null,
                    measurements = emptyList(),
                    formattedDate = "June 21, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("70 - 80", "mmHg")),
                    formattedDate = "June 22, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 70f,
                    measurements = listOf(GenesisMeasurement("70", "mmHg")),
                    formattedDate = "June 23, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 60f,
                    end = 60f,
                    measurements = listOf(GenesisMeasurement("60", "mmHg")),
                    formattedDate = "June 24, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("65 - 80", "mmHg")),
                    formattedDate = "June 25, 2022",
                ),
                RangeGraphSeries.Range(
                    start = null,
                    end = null,
                    measurements = emptyList(),
                    formattedDate = "June 26, 2022",
                ),
            )
        ),
    )
)

/**
 * Lower bound of the GraphScale that getWeeklyLineGraphInfo and getWeeklyBarGraphInfo share;
 * neither range graph reads it. Changing it moves the floor of both graphs at once. The line
 * graph's y axis labels "0", "10" and "20" are literals and are not derived from this constant or
 * from GRAPH_SCALE_MAX, so keep those labels in step by hand when either bound changes.
 */
private const val GRAPH_SCALE_MIN = 0
/**
 * Upper bound of that shared scale. The line data's largest value is 20, so it sits exactly on
 * this bound, and any lower maximum would leave that point above the scale. The bar data uses only
 * 1 and 2, and 2 is one tenth of 20, so those bars use a small share of the scale. A value raised
 * in either data builder must stay at or below this constant to remain inside the scale.
 */
private const val GRAPH_SCALE_MAX = 20

/**
 * Pairs the seven weekly ranges with the seven x labels "Sat" through "Fri", matched by index. A
 * change to the number of ranges in either series therefore needs a matching change to this label
 * array and to the 7 passed with it. The y labels 50, 75, 100 and 125 are literals that step by 25
 * across GraphScale(50, 125), which leaves three gaps between four labels; that matches the 3
 * passed to that axis. The x axis instead passes 7 for seven labels, so the number does not follow
 * the label count the same way on both axes. Every non-null start and end lies between 60 and 120,
 * so all of them fit the scale.
 */
fun getWeeklyRangeGraphInfo() = GraphInfo(
    "Range graph",
    GraphAxis(
        "DAY OF THE WEEK", 7, arrayOf("Sat", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri")
    ),
    GraphAxis(
        "MMHG", 3, arrayOf("50", "75", "100", "125")
    ),
    GraphScale(
        50, 125
    ),
    getWeeklyRangeGraphData()
)

/**
 * Both series hold thirty ranges with no nulls, so every slot has a value. Many consecutive
 * entries share one formattedDate. Systolic values run from 95 to 123 and diastolic values from 60 to
 * 85, all inside the 50 to 125 scale of getMonthlyRangeGraphInfo. The value 123 sits just below
 * the top of that scale, so a larger systolic value would pass it.
 */
private fun getMonthlyRangeGraphData() = GenesisRangeGraphData(
    arrayOf(
        RangeGraphSeries(
            seriesName = "Systolic",
            seriesUnit = "mmHg",
            seriesOrder = 0,
            values = arrayOf(
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 120f,
                    measurements = listOf(GenesisMeasurement("100 - 120", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 110f,
                    end = 123f,
                    measurements = listOf(GenesisMeasurement("110 - 123", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 95f,
                    end = 110f,
                    measurements = listOf(GenesisMeasurement("95 - 110", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 110f,
                    measurements = listOf(GenesisMeasurement("100 - 110", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 115f,
                    measurements = listOf(GenesisMeasurement("100 - 115", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 110f,
                    end = 120f,
                    measurements = listOf(GenesisMeasurement("110 - 120", "mmHg")),
                    formattedDate = "July 10, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 97f,
                    end = 110f,
                    measurements = listOf(GenesisMeasurement("97 - 110", "mmHg")),
                    formattedDate = "July 10, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 95f,
                    end = 110f,
                    measurements = listOf(GenesisMeasurement("95 - 110", "mmHg")),
                    formattedDate = "July 10, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 100f,
                    measurements = listOf(GenesisMeasurement("100", "mmHg")),
                    formattedDate = "July 10, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 115f,
                    measurements = listOf(GenesisMeasurement("100 - 115", "mmHg")),
                    formattedDate = "July 10, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 110f,
                    measurements = listOf(GenesisMeasurement("100 - 110", "mmHg")),
                    formattedDate = "July 10, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 115f,
                    measurements = listOf(GenesisMeasurement("100 - 115", "mmHg")),
                    formattedDate = "July 10, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 110f,
                    end = 120f,
                    measurements = listOf(GenesisMeasurement("110 - 120", "mmHg")),
                    formattedDate = "July 10, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 97f,
                    end = 110f,
                    measurements = listOf(GenesisMeasurement("97 - 110", "mmHg")),
                    formattedDate = "July 10, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 95f,
                    end = 110f,
                    measurements = listOf(GenesisMeasurement("95 - 110", "mmHg")),
                    formattedDate = "August 17, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 95f,
                    end = 110f,
                    measurements = listOf(GenesisMeasurement("95 - 110", "mmHg")),
                    formattedDate = "August 17, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 120f,
                    measurements = listOf(GenesisMeasurement("100 - 120", "mmHg")),
                    formattedDate = "August 17, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 115f,
                    measurements = listOf(GenesisMeasurement("100 - 115", "mmHg")),
                    formattedDate = "August 17, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 110f,
                    end = 120f,
                    measurements = listOf(GenesisMeasurement("110 - 120", "mmHg")),
                    formattedDate = "August 17, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 97f,
                    end = 110f,
                    measurements = listOf(GenesisMeasurement("97 - 110", "mmHg")),
                    formattedDate = "August 17, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 95f,
                    end = 110f,
                    measurements = listOf(GenesisMeasurement("95 - 110", "mmHg")),
                    formattedDate = "August 17, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 100f,
                    measurements = listOf(GenesisMeasurement("100", "mmHg")),
                    formattedDate = "August 17, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 115f,
                    measurements = listOf(GenesisMeasurement("100 - 115", "mmHg")),
                    formattedDate = "September 9, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 100f,
                    measurements = listOf(GenesisMeasurement("100", "mmHg")),
                    formattedDate = "September 9, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 97f,
                    end = 110f,
                    measurements = listOf(GenesisMeasurement("97 - 110", "mmHg")),
                    formattedDate = "September 9, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 115f,
                    measurements = listOf(GenesisMeasurement("100 - 115", "mmHg")),
                    formattedDate = "September 9, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 110f,
                    end = 120f,
                    measurements = listOf(GenesisMeasurement("110 - 120", "mmHg")),
                    formattedDate = "September 9, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 110f,
                    measurements = listOf(GenesisMeasurement("100 - 110", "mmHg")),
                    formattedDate = "September 9, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 115f,
                    measurements = listOf(GenesisMeasurement("100 - 115", "mmHg")),
                    formattedDate = "September 9, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 110f,
                    end = 120f,
                    measurements = listOf(GenesisMeasurement("110 - 120", "mmHg")),
                    formattedDate = "September 9, 2022",
                ),
            )
        ),

        RangeGraphSeries(
            seriesName = "Diastolic",
            seriesUnit = "mmHg",
            seriesOrder = 1,
            values = arrayOf(
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("65 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 85f,
                    measurements = listOf(GenesisMeasurement("70 - 85", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("70 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 70f,
                    measurements = listOf(GenesisMeasurement("70", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 60f,
                    end = 75f,
                    measurements = listOf(GenesisMeasurement("60 - 75", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("65 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 85f,
                    measurements = listOf(GenesisMeasurement("70 - 85", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 85f,
                    measurements = listOf(GenesisMeasurement("70 - 85", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("70 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 60f,
                    end = 75f,
                    measurements = listOf(GenesisMeasurement("60 - 75", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("65 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("65 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 85f,
                    measurements = listOf(GenesisMeasurement("70 - 85", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("70 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("70 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 70f,
                    measurements = listOf(GenesisMeasurement("70", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("65 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("65 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("65 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("65 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("65 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("65 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 85f,
                    measurements = listOf(GenesisMeasurement("70 - 85", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("65 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 85f,
                    measurements = listOf(GenesisMeasurement("70 - 85", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("70 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("70 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 76f,
                    measurements = listOf(GenesisMeasurement("70 - 76", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("65 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    measurements = listOf(GenesisMeasurement("65 - 80", "mmHg")),
                    formattedDate = "June 20, 2022",
                ),
            ),
        ),
    )
)

/**
 * Uses the same y axis and the same 50 to 125 scale as getWeeklyRangeGraphInfo. The x axis passes
 * 5 with only four labels, "May 16", "22", "28" and "Jun 3", which are six days apart, while each
 * series holds thirty ranges. The labels therefore mark points along the axis instead of naming
 * each range. They are literals and are not derived from any range's formattedDate, so editing the
 * data does not move them. For example, adding a range makes the series thirty-one long while the
 * four labels stay as they are.
 */
fun getMonthlyRangeGraphInfo() = GraphInfo(
    "Range graph",
    GraphAxis(
        "DAY OF THE MONTH", 5, arrayOf("May 16", "22", "28", "Jun 3")
    ),
    GraphAxis(
        "MMHG", 3, arrayOf("50", "75", "100", "125")
    ),
    GraphScale(
        50, 125
    ),
    getMonthlyRangeGraphData()
)

// create some line graph info
fun getWeeklyLineGraphInfo() = GraphInfo(
    "some description",
    GraphAxis(
        "x label",
        7,
        arrayOf("Mon", "tues", "wed", "thur", "fri", "sat", "sun")
    ),
    GraphAxis(
        "y label",
        2,
        arrayOf("0", "10", "20")
    ),
    GraphScale(GRAPH_SCALE_MIN, GRAPH_SCALE_MAX),
    getWeeklyLineGraphData()
)

/**
 * Seven metrics, one per x axis label of getWeeklyLineGraphInfo and in the same order. A null
 * value goes with an empty measurement list to mark a day without a reading. Values run from 4 to 20,
 * within the 0 to 20 scale. Only the last metric passes a fifth argument, "TODAY"; the others
 * leave that parameter at its default.
 */
private fun getWeeklyLineGraphData() = GenesisLineGraphData(
    arrayOf(
        LineGraphMetric(
            4.0f,
            listOf(GenesisMeasurement("4", "km")),
            "Aug 24, 2023",
            "weight"
        ),
        LineGraphMetric(
            null,
            emptyList(),
            "Aug 25, 2023",
            "weight"
        ),
        LineGraphMetric(
            10f,
            listOf(GenesisMeasurement("10", "km")),
            "Aug 26, 2023",
            "weight"
        ),
        LineGraphMetric(
            15f,
            listOf(GenesisMeasurement("15", "km")),
            "Aug 27, 2023",
            "weight"
        ),
        LineGraphMetric(
            20f,
            listOf(GenesisMeasurement("20", "km")),
            "Aug 28, 2023",
            "weight"
        ),
        LineGraphMetric(
            15f,
            listOf(GenesisMeasurement("15", "km")),
            "Aug 29, 2023",
            "weight"
        ),
        LineGraphMetric(
            18f,
            listOf(GenesisMeasurement("18", "km")),
            "Aug 30, 2023",
            "weight",
            "TODAY"
        )
    )
)

/**
 * Both axes pass 0 and an empty label array, so no axis tick text is supplied here. The day names
 * reach the graph only through each Bar's label, and any readable axis description comes from the
 * title string. The title text is written by hand and is not checked against the bars or the
 * scale, so it must be edited together with them. The scale reuses GRAPH_SCALE_MIN and
 * GRAPH_SCALE_MAX, 0 to 20, while the bar values are at most 2. Raising a bar above 20 would pass
 * the top of the scale unless GRAPH_SCALE_MAX rises too, and that change would also move the line
 * graph.
 */
fun getWeeklyBarGraphInfo() = GraphInfo(
    "Bar graph for May 31 to June 6, X axis is Day of the week, Y axis is Distance in Km",
    GraphAxis(
        "Day of the week", 0, arrayOf()
    ),
    GraphAxis(
        "Distance(Km)", 0, arrayOf()
    ), GraphScale(GRAPH_SCALE_MIN, GRAPH_SCALE_MAX),
    getWeeklyBarGraphData()
)

/**
 * Seven bars, Mon through Sun. The day names are held in each bar's label, while the x axis
 * in getWeeklyBarGraphInfo passes no labels. A null value with no measurements marks a day without
 * a distance. Every other value is 1 or 2.
 */
private fun getWeeklyBarGraphData() = GenesisBarGraphData(
    arrayOf(
        Bar(
            value = 2f,
            measurements = listOf(GenesisMeasurement("2", "km")),
            label = "Mon",
            tooltipHeadingText = "May 31, 2022",
            contentDescription = "Monday, May 31, total distance is 2 Km"
        ),
        Bar(
            value = null,
            measurements = emptyList(),
            label = "Tue",
            tooltipHeadingText = "June 1, 2022",
            contentDescription = "Tuesday, June 1, no distance recorded"
        ),
        Bar(
            value = 1f,
            measurements = listOf(GenesisMeasurement("1", "km")),
            label = "Wed",
            topLabel = "Today",
            tooltipHeadingText = "June 2, 2022",
            contentDescription = "Wednesday, June 2, total distance is 1 Km"
        ),
        Bar(
            value = 1f,
            measurements = listOf(GenesisMeasurement("1", "km")),
            label = "Thu",
            topLabel = "Today",
            tooltipHeadingText = "June 3, 2022",
            contentDescription = "Bar 4"
        ),
        Bar(
            value = 1f,
            measurements = listOf(GenesisMeasurement("1", "Km")),
            label = "Fri",
            topLabel = "Today",
            tooltipHeadingText = "June 4, 2022",
            contentDescription = "Bar 5"
        ),
        Bar(
            value = 1f,
            measurements = listOf(GenesisMeasurement("1", "Km")),
            label = "Sat",
            topLabel = "Today",
            tooltipHeadingText = "June 5, 2022",
            contentDescription = "Bar 6"
        ),
        Bar(
            value = 1f,
            measurements = listOf(GenesisMeasurement("1", "Km")),
            label = "Sun",
            topLabel = "Today",
            tooltipHeadingText = "Today, 3:45 PM",
            contentDescription = "Bar 7"
        ),
    ),
    tooltipTitle = "Distance"
)
