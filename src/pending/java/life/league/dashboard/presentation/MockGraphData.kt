package life.league.dashboard.presentation

import life.league.genesis.commons.compose.component.graph.GraphAxis
import life.league.genesis.commons.compose.component.graph.GraphInfo
import life.league.genesis.commons.compose.component.graph.GraphScale
import life.league.genesis.commons.compose.component.graph.linegraph.model.GenesisLineGraphData
import life.league.genesis.commons.compose.component.graph.linegraph.model.LineGraphMetric
import life.league.genesis.commons.compose.component.graph.model.Bar
import life.league.genesis.commons.compose.component.graph.model.GenesisBarGraphData
import life.league.genesis.commons.compose.component.graph.rangegraph.model.GenesisRangeGraphData
import life.league.genesis.commons.compose.component.graph.rangegraph.model.RangeGraphSeries

/**
 * Two series, Systolic with id 0 and Diastolic with id 1, each with seven ranges in the order of
 * the x axis labels of getWeeklyRangeGraphInfo. A range with null start and end and an empty label
 * list marks a day without a reading. The empty days are not the same in the two series. When
 * start equals end, the label holds the single value instead of "start - end". The label strings
 * are written by hand and are not derived from start and end, so edit both together. Only the
 * weekly series pass mostActiveEnd; the monthly ones leave it at its default.
 */
private fun getWeeklyRangeGraphData() = GenesisRangeGraphData(
    arrayOf(
        RangeGraphSeries(
            name = "Systolic",
            unit = "mmHg",
            id = 0,
            mostActiveEnd = 20f,
            ranges = arrayOf<RangeGraphSeries.Range?>(
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 120f,
                    labels = listOf("100 - 120", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = null,
                    end = null,
                    labels = emptyList(),
                    labelTitle = "June 21, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 95f,
                    end = 110f,
                    labels = listOf("95 - 110", "mmHg"),
                    labelTitle = "June 22, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 100f,
                    labels = listOf("100", "mmHg"),
                    labelTitle = "June 23, 2022",
                ),
                RangeGraphSeries.Range(
                    start = null,
                    end = null,
                    labels = emptyList(),
                    labelTitle = "June 24, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 110f,
                    end = 120f,
                    labels = listOf("110 - 120", "mmHg"),
                    labelTitle = "June 25, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 97f,
                    end = 110f,
                    labels = listOf("97 - 110", "mmHg"),
                    labelTitle = "June 26, 2022",
                ),
            )
        ),

        RangeGraphSeries(
            name = "Diastolic",
            unit = "mmHg",
            id = 1,
            mostActiveEnd = 20f,
            ranges = arrayOf(
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    labels = listOf("65 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = null,
                    end = null,
                    labels = emptyList(),
                    labelTitle = "June 21, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 80f,
                    labels = listOf("70 - 80", "mmHg"),
                    labelTitle = "June 22, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 70f,
                    labels = listOf("70", "mmHg"),
                    labelTitle = "June 23, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 60f,
                    end = 60f,
                    labels = listOf("60", "mmHg"),
                    labelTitle = "June 24, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    labels = listOf("65 - 80", "mmHg"),
                    labelTitle = "June 25, 2022",
                ),
                RangeGraphSeries.Range(
                    start = null,
                    end = null,
                    labels = emptyList(),
                    labelTitle = "June 26, 2022",
                ),
            )
        ),
    )
)

/**
 * Lower bound shared by the line and bar graphs. The range graphs use their own 50 to 125 scale
 * instead.
 */
private const val GRAPH_SCALE_MIN = 0
/**
 * Upper bound shared by the line and bar graphs. The weekly line data peaks at exactly 20, so
 * raising any line value above 20 means raising this too. The "0", "10", "20" y labels of the line
 * graph assume this bound: two steps of (20 - 0) / 2 = 10.
 */
private const val GRAPH_SCALE_MAX = 20

/**
 * The y axis labels step by 25 from 50 to 125, so three steps cover the scale: (125 - 50) / 3 =
 * 25. The scale is passed as literals here rather than through GRAPH_SCALE_MIN and
 * GRAPH_SCALE_MAX, which stay at 0 and 20 for the line and bar graphs. Every weekly range value
 * lies between 60 and 120, inside 50 to 125. The x axis carries seven day labels, one for each of
 * the seven ranges per series.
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
 * entries share one labelTitle. Systolic values run from 95 to 123 and diastolic values from 60 to
 * 85, all inside the 50 to 125 scale of getMonthlyRangeGraphInfo. The value 123 sits just below
 * the top of that scale, so a larger systolic value would pass it.
 */
private fun getMonthlyRangeGraphData() = GenesisRangeGraphData(
    arrayOf(
        RangeGraphSeries(
            name = "Systolic",
            unit = "mmHg",
            id = 0,
            ranges = arrayOf<RangeGraphSeries.Range?>(
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 120f,
                    labels = listOf("100 - 120", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 110f,
                    end = 123f,
                    labels = listOf("110 - 123", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 95f,
                    end = 110f,
                    labels = listOf("95 - 110", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 110f,
                    labels = listOf("100 - 110", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 115f,
                    labels = listOf("100 - 115", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 110f,
                    end = 120f,
                    labels = listOf("110 - 120", "mmHg"),
                    labelTitle = "July 10, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 97f,
                    end = 110f,
                    labels = listOf("97 - 110", "mmHg"),
                    labelTitle = "July 10, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 95f,
                    end = 110f,
                    labels = listOf("95 - 110", "mmHg"),
                    labelTitle = "July 10, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 100f,
                    labels = listOf("100", "mmHg"),
                    labelTitle = "July 10, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 115f,
                    labels = listOf("100 - 115", "mmHg"),
                    labelTitle = "July 10, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 110f,
                    labels = listOf("100 - 110", "mmHg"),
                    labelTitle = "July 10, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 115f,
                    labels = listOf("100 - 115", "mmHg"),
                    labelTitle = "July 10, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 110f,
                    end = 120f,
                    labels = listOf("110 - 120", "mmHg"),
                    labelTitle = "July 10, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 97f,
                    end = 110f,
                    labels = listOf("97 - 110", "mmHg"),
                    labelTitle = "July 10, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 95f,
                    end = 110f,
                    labels = listOf("95 - 110", "mmHg"),
                    labelTitle = "August 17, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 95f,
                    end = 110f,
                    labels = listOf("95 - 110", "mmHg"),
                    labelTitle = "August 17, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 120f,
                    labels = listOf("100 - 120", "mmHg"),
                    labelTitle = "August 17, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 115f,
                    labels = listOf("100 - 115", "mmHg"),
                    labelTitle = "August 17, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 110f,
                    end = 120f,
                    labels = listOf("110 - 120", "mmHg"),
                    labelTitle = "August 17, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 97f,
                    end = 110f,
                    labels = listOf("97 - 110", "mmHg"),
                    labelTitle = "August 17, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 95f,
                    end = 110f,
                    labels = listOf("95 - 110", "mmHg"),
                    labelTitle = "August 17, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 100f,
                    labels = listOf("100", "mmHg"),
                    labelTitle = "August 17, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 115f,
                    labels = listOf("100 - 115", "mmHg"),
                    labelTitle = "September 9, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 100f,
                    labels = listOf("100", "mmHg"),
                    labelTitle = "September 9, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 97f,
                    end = 110f,
                    labels = listOf("97 - 110", "mmHg"),
                    labelTitle = "September 9, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 115f,
                    labels = listOf("100 - 115", "mmHg"),
                    labelTitle = "September 9, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 110f,
                    end = 120f,
                    labels = listOf("110 - 120", "mmHg"),
                    labelTitle = "September 9, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 110f,
                    labels = listOf("100 - 110", "mmHg"),
                    labelTitle = "September 9, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 100f,
                    end = 115f,
                    labels = listOf("100 - 115", "mmHg"),
                    labelTitle = "September 9, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 110f,
                    end = 120f,
                    labels = listOf("110 - 120", "mmHg"),
                    labelTitle = "September 9, 2022",
                ),
            )
        ),

        RangeGraphSeries(
            name = "Diastolic",
            unit = "mmHg",
            id = 1,
            ranges = arrayOf(
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    labels = listOf("60 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 85f,
                    labels = listOf("70 - 85", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 80f,
                    labels = listOf("70 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 70f,
                    labels = listOf("70", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 60f,
                    end = 75f,
                    labels = listOf("60 - 75", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    labels = listOf("65 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 85f,
                    labels = listOf("70 - 85", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 85f,
                    labels = listOf("70 - 85", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 80f,
                    labels = listOf("70 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 60f,
                    end = 75f,
                    labels = listOf("60 - 75", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    labels = listOf("65 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    labels = listOf("65 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 85f,
                    labels = listOf("70 - 85", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 80f,
                    labels = listOf("70 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 80f,
                    labels = listOf("70 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 70f,
                    labels = listOf("70", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    labels = listOf("65 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    labels = listOf("65 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    labels = listOf("65 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    labels = listOf("65 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    labels = listOf("65 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    labels = listOf("65 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 85f,
                    labels = listOf("70 - 85", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    labels = listOf("65 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 85f,
                    labels = listOf("70 - 85", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 80f,
                    labels = listOf("70 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 80f,
                    labels = listOf("70 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 70f,
                    end = 76f,
                    labels = listOf("70 - 76", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    labels = listOf("65 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
                RangeGraphSeries.Range(
                    start = 65f,
                    end = 80f,
                    labels = listOf("65 - 80", "mmHg"),
                    labelTitle = "June 20, 2022",
                ),
            ),
        ),
    )
)

/**
 * Uses the same y axis and scale as the weekly range graph, so both datasets fit one 50 to 125
 * scale. The four x labels are sparse markers over thirty ranges, not one label per entry.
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
 * value goes with an empty label list to mark a day without a reading. Values run from 4 to 20,
 * within the 0 to 20 scale. Only the last metric passes a fifth argument, "TODAY"; the others
 * leave that parameter at its default.
 */
private fun getWeeklyLineGraphData() = GenesisLineGraphData(
    arrayOf(
        LineGraphMetric(
            4.0f,
            listOf("4", "km"),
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
            listOf("10", "km"),
            "Aug 26, 2023",
            "weight"
        ),
        LineGraphMetric(
            15f,
            listOf("15", "km"),
            "Aug 27, 2023",
            "weight"
        ),
        LineGraphMetric(
            20f,
            listOf("20", "km"),
            "Aug 28, 2023",
            "weight"
        ),
        LineGraphMetric(
            15f,
            listOf("15", "km"),
            "Aug 29, 2023",
            "weight"
        ),
        LineGraphMetric(
            18f,
            listOf("18", "km"),
            "Aug 30, 2023",
            "weight",
            "TODAY"
        )
    )
)

/**
 * Both axes pass 0 and no labels, unlike the other graphs in this file. With the shared 0 to 20
 * scale and no bar taller than 2, the tallest bar reaches 2 / 20 = 10% of the scale.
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
 * Seven bars, Mon through Sun. The day names are held in each bar's labelTitle, while the x axis
 * in getWeeklyBarGraphInfo passes no labels. A null value with an empty label marks a day without
 * a distance. Every other value is 1 or 2.
 */
private fun getWeeklyBarGraphData() = GenesisBarGraphData(
    arrayOf(
        Bar(
            value = 2f,
            label = listOf("2", "km"),
            labelTitle = "Mon",
            labelDate = "May 31, 2022",
            subtitle = "Monday, May 31, total distance is 2 Km"
        ),
        Bar(
            value = null,
            label = emptyList(),
            labelTitle = "Tue",
            labelDate = "June 1, 2022",
            subtitle = "Tuesday, June 1, total distance is 8 Km"
        ),
        Bar(
            value = 1f,
            label = listOf("1", "km"),
            labelTitle = "Wed",
            tag = "Today",
            labelDate = "June 2, 2022",
            subtitle = "Wednesday, June 2, total distance is 1 Km"
        ),
        Bar(
            value = 1f,
            label = listOf("1", "km"),
            labelTitle = "Thu",
            tag = "Today",
            labelDate = "June 3, 2022",
            subtitle = "Bar 4"
        ),
        Bar(
            value = 1f,
            label = listOf("1", "Km"),
            labelTitle = "Fri",
            tag = "Today",
            labelDate = "June 4, 2022",
            subtitle = "Bar 5"
        ),
        Bar(
            value = 1f,
            label = listOf("1", "Km"),
            labelTitle = "Sat",
            tag = "Today",
            labelDate = "June 5, 2022",
            subtitle = "Bar 6"
        ),
        Bar(
            value = 1f,
            label = listOf("1", "Km"),
            labelTitle = "Sun",
            tag = "Today",
            labelDate = "Today, 3:45 PM",
            subtitle = "Bar 7"
        ),
    ),
    unit = "Distance"
)
