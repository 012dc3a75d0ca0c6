/*
 * Builds the bar models for an insights chart. getEmptyBarModelList first makes one zero-value
 * placeholder bar per day of the interval, counting back from the end date. toBarModelList then
 * fills each placeholder in place with the insight synced on that day. getBarLabel and
 * getContentDescriptionWithDatatype supply each bar's visible label and spoken description, and
 * days without data keep the placeholder's empty values.
 */
package life.league.dashboard.presentation.insights.mapper

import java.util.Date
import java.util.Locale
import life.league.core.util.DateUtils
import life.league.core.util.StringProvider
import life.league.dashboard.R
import life.league.dashboard.domain.model.Insight
import life.league.dashboard.domain.model.Interval
import life.league.dashboard.presentation.insights.utils.DatapointUtil
import life.league.dashboard.presentation.insights.utils.addToDayOfYear
import life.league.devicescontract.model.DevicesDataType
import life.league.genesis.commons.compose.component.graph.common.model.GenesisMeasurement
import life.league.genesis.commons.compose.component.graph.model.Bar

/**
 * Weekly bars are labelled with the short week day, all other intervals with month and day.
 */
fun getBarLabel(
    lastSyncedDate: Date?,
    interval: Interval
): String {
    return when (interval) {
        Interval.WEEKLY -> DateUtils.shortWeekDay(Locale.getDefault(), lastSyncedDate)
        else -> DateUtils.formatDateMonthDay(Locale.getDefault(), lastSyncedDate)
    }
}

/**
 * Picks the voice-over template for the data type and fills it with the value, the full week day
 * and a full-month date. Types outside the six listed, such as sleep or weight, get null, so their
 * bars are left without a description.
 */
fun getContentDescriptionWithDatatype(
    value: String,
    devicesDataType: DevicesDataType,
    date: Date,
    stringProvider: StringProvider
): String? {
    val resId = when (devicesDataType) {
        DevicesDataType.STEPS_TYPE -> R.string.dashboard_steps_chart_accessiblity_voice_over
        DevicesDataType.ACTIVE_DURATION_TYPE -> R.string.dashboard_active_duration_chart_accessiblity_voice_over
        DevicesDataType.MINDFUL_DURATION_TYPE -> R.string.dashboard_mindful_duration_chart_accessiblity_voice_over
        DevicesDataType.FLOORS_CLIMBED_TYPE -> R.string.dashboard_floors_climbed_chart_accessiblity_voice_over
        DevicesDataType.ENERGY_BURNED_TYPE -> R.string.dashboard_energy_burned_chart_accessiblity_voice_over
        DevicesDataType.DISTANCE_TYPE -> R.string.dashboard_distance_chart_accessiblity_voice_over
        else -> null
    }

    return resId?.let {
        stringProvider.getString(
            it, value,
            DateUtils.weekDay(Locale.getDefault(), date),
            DateUtils.formatDatePolicyFullMonth(Locale.getDefault(), date, true)
        )
    }


}

fun getEmptyBarModelList(
    interval: Interval,
    endDate: Date,
    stringProvider: StringProvider
): MutableList<Bar> {
    val items = mutableListOf<Bar>()
    val intervalValue = interval.intervalValue
    // True only when endDate falls on the current day, and it decides whether the newest bar is
    // captioned and read out as today.
    val isLastDayToday = DateUtils.dayDiff(Date(), endDate) == 0


    // Offsets run from 0 down to 1 - intervalValue, so the first bar added is endDate and the last
    // is the oldest day. For an interval value of 7, index 6 gives offset 0 and index 0 gives
    // offset -6.
    for (index in intervalValue - 1 downTo 0) {
        val dayOffset = -intervalValue + index + 1
        val date = endDate.addToDayOfYear(dayOffset)
        val label = getBarLabel(endDate.addToDayOfYear(dayOffset), interval)
        // Only the first bar, at offset 0, can be the today bar. Every other bar is read out with
        // its formatted date.
        val voiceOverLabel = if (isLastDayToday && index == intervalValue - 1)
            stringProvider.getString(R.string.dashboard_about_data_today)
        else DateUtils.formatDatePolicy(Locale.getDefault(), date, true)

        // The placeholder has a zero value, no measurements and an empty content description. Its
        // lastSyncedDate is the key that toBarModelList matches insights against.
        items.add(
            Bar(
                0f,
                emptyList(),
                label,
                if (isLastDayToday && index == intervalValue - 1) stringProvider.getString(R.string.dashboard_about_data_today) else null,
                voiceOverLabel,
                "",
                lastSyncedDate = date,
            )
        )
    }

    return items
}

fun List<Insight>.toBarModelList(
    interval: Interval,
    endDate: Date,
    stringProvider: StringProvider,
    dataTypeUnit: String,
): List<Bar> {
    // The placeholders are mutable and are filled in place below, so bars without a matching
    // insight stay as zero bars.
    val placeHolderList = getEmptyBarModelList(interval, endDate, stringProvider)

    placeHolderList.forEach { placeHolderBar ->
        val insightForDate = this.find {
            val lastSyncedAt = it.lastSyncedAt
            // A bar without a date never matches. An insight with a null lastSyncedAt yields a
            // null diff and is skipped. When several insights fall on the same day, find keeps the
            // first one in list order.
            val referenceDate = placeHolderBar.lastSyncedDate ?: return@find false

            val diff = lastSyncedAt?.let { DateUtils.daysBetweenDates(referenceDate, it) }
            diff == 0
        }

        insightForDate?.let { insight ->

            val rawValue = insight.value ?: 0f
            // Rounded per data type for display, and a null value is rounded as 0.
            val displayValue = DatapointUtil.getRoundedValue(
                value = rawValue,
                devicesDataType = insight.dataType
            )
            placeHolderBar.value = insight.value
            // The unit text is the preferred unit for the data type and dataTypeUnit. It falls
            // back to an empty string when the value is null or no unit is found.
            placeHolderBar.measurements = listOf(
                GenesisMeasurement(
                    displayValue,
                    insight.value?.let {
                        DatapointUtil.getDatatypePreferredUnit(
                            stringProvider,
                            dataTypeUnit,
                            it,
                            insight.dataType
                        ) ?: ""
                    } ?: ""
                )
            )
            // Replaces the placeholder's computed date with the insight's own sync time.
            placeHolderBar.lastSyncedDate = insight.lastSyncedAt
            // A description is set only when the sync time and the value both exist and the data
            // type has a template; otherwise it becomes null.
            placeHolderBar.contentDescription =
                insight.lastSyncedAt?.let { lastSyncedAt ->
                    insight.value?.let { value ->
                        getContentDescriptionWithDatatype(
                            DatapointUtil.getRoundedValue(value, insight.dataType),
                            insight.dataType,
                            lastSyncedAt,
                            stringProvider
                        )
                    }

                }
        }
    }
    // Returns a read-only copy of the working list.
    return placeHolderList.toList()
}
