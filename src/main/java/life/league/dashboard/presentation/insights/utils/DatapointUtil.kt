/*
 * Formats insights datapoints for display: sync times, values, averages, units, percentages and
 * trend text. getDatapointIntervalFromTimestamp buckets the day gap between a sync date and today.
 * formatTimeBasedOnDataPointInterval uses that bucket to choose between a clock time and a
 * month-day date. The value and unit helpers branch on DevicesDataType: distance keeps one
 * decimal, while count-like types are rounded to whole numbers. The object holds no mutable state,
 * and the formatting reads the default locale at call time.
 */
package life.league.dashboard.presentation.insights.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt
import life.league.core.extension.formatWithComma
import life.league.core.util.DateUtils
import life.league.core.util.StringProvider
import life.league.dashboard.R
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDeviceDataTypeDisplayName

object DatapointUtil {
    /**
     * The today parameter lets callers fix the clock. A null lastSyncedAt falls into OLDER and
     * still reaches formatDateMonthDay as null.
     */
    internal fun formatTimeBasedOnDataPointInterval(lastSyncedAt: Date?, today: Date = Date()): String {
        val dateInterval = getDatapointIntervalFromTimestamp(lastSyncedAt, today)
        return when (dateInterval) {
            DatapointInterval.TODAY -> {
                // Kotlin's uppercase() without a locale uses invariant rules, so the result does
                // not depend on the device language.
                DateUtils.formatTimeHourMinute(Locale.getDefault(), lastSyncedAt).uppercase()
            }

            else -> {
                DateUtils.formatDateMonthDay(Locale.getDefault(), lastSyncedAt)
            }
        }
    }

    val dashboardSupportedDataType : List<DevicesDataType> = listOf(
        DevicesDataType.STEPS_TYPE,
        DevicesDataType.DISTANCE_TYPE,
        DevicesDataType.ACTIVE_DURATION_TYPE,
        DevicesDataType.ENERGY_BURNED_TYPE,
        DevicesDataType.FLOORS_CLIMBED_TYPE
    )

    /**
     * Chooses the unit label that is shown next to a value.
     */
    internal fun getDatatypePreferredUnit(
        stringProvider: StringProvider,
        defaultUnit: String,
        value: Float,
        dataType: DevicesDataType
    ): String {
        // The match is exact and case-sensitive. For "count", the data type's own display name is
        // used in lowercase, whatever the value.
        if (defaultUnit.equals("count")) {
            return stringProvider.getString(dataType.getDeviceDataTypeDisplayName()).lowercase(Locale.ROOT)
        }
        // The singular strings are used only when the value is exactly 1. For example, steps at 1F
        // give the dashboard_step string, while steps at 2F return defaultUnit unchanged.
        return when (dataType) {
            DevicesDataType.STEPS_TYPE -> getUnitRes(value, stringProvider, R.string.dashboard_step, defaultUnit)
            DevicesDataType.ACTIVE_DURATION_TYPE -> getUnitRes(value, stringProvider, R.string.dashboard_active_minute, defaultUnit)
            DevicesDataType.FLOORS_CLIMBED_TYPE -> getUnitRes(value, stringProvider, R.string.dashboard_flight_climbed, defaultUnit)
            DevicesDataType.DISTANCE_TYPE -> {
                // Distance has a singular form only for miles, matched in any case. Any other
                // unit, such as km, is returned as given even at 1.
                return when (defaultUnit.lowercase(Locale.ROOT)) {
                    "miles" -> {
                        getUnitRes(value, stringProvider, R.string.dashboard_mile, defaultUnit)
                    }
                    else -> {
                        defaultUnit
                    }
                }
            }
            else -> {
                defaultUnit
            }
        }
    }


    /**
     * The comparison is exact, so 1.04F returns defaultUnit.
     */
    private fun getUnitRes(value: Float, stringProvider: StringProvider, stringRes: Int, defaultUnit: String): String =
        if (value == 1F) {
            stringProvider.getString(stringRes
            )
        } else {
            defaultUnit
        }


    /**
     * A null type, or any type not listed, falls through to Float.toString.
     */
    internal fun getRoundedValue(value: Float, devicesDataType: DevicesDataType?): String {
        return when (devicesDataType) {
            DevicesDataType.STEPS_TYPE
            , DevicesDataType.ACTIVE_DURATION_TYPE
            , DevicesDataType.MINDFUL_DURATION_TYPE
            , DevicesDataType.FLOORS_CLIMBED_TYPE
            , DevicesDataType.ENERGY_BURNED_TYPE -> {
                // roundToInt rounds halves upward, so 1234.5F becomes 1235 before formatWithComma
                // is applied.
                value.roundToInt().formatWithComma()
            }
            DevicesDataType.DISTANCE_TYPE -> {
                // Uses grouping and one decimal in the default locale, so 1234.56F prints as
                // "1,234.6" in an English locale.
                return String.format(Locale.getDefault(), "%,.1f", value)
            }
            else -> value.toString()
        }
    }
    /**
     * Follows the same rules as getRoundedValue, except that every non-distance type is rounded to
     * a whole number.
     */
    internal fun getAverageValueFormat(
        averageValue: Double,
        devicesDataType: DevicesDataType
    ) : String {
        return when (devicesDataType) {
            DevicesDataType.DISTANCE_TYPE -> {
                String.format(Locale.getDefault(), "%,.1f", averageValue)
            }
            else -> {
                averageValue.roundToInt().formatWithComma()
            }
        }
    }
    internal fun getDatapointIntervalFromTimestamp(
        dataPointLastSynedDate: Date?,
        today: Date
    ): DatapointInterval {
        // daysBetween stays null when there is no sync date. The nullable in-checks then fail, so
        // the result is OLDER.
        val daysBetween = dataPointLastSynedDate?.let { DateUtils.daysBetweenDates(it, today) }
        // Boundaries: 0 gives TODAY, 7 gives PAST_7_DAYS, 8 gives PAST_30_DAYS and 31 gives OLDER.
        // Any other result, including a negative gap, also gives OLDER. NO_DATA_AVAILABLE is never
        // returned here.
        return when {
            daysBetween == 0 -> {
                DatapointInterval.TODAY
            }

            daysBetween in 1..7 -> {
                DatapointInterval.PAST_7_DAYS
            }

            daysBetween in 8..30 -> {
                DatapointInterval.PAST_30_DAYS
            }

            else -> {
                DatapointInterval.OLDER
            }
        }
    }

    internal fun getDataIntervalDisplayName(datapointInterval: DatapointInterval): Int {
        return when (datapointInterval) {
            DatapointInterval.TODAY -> R.string.dashboard_interval_today
            DatapointInterval.PAST_7_DAYS -> R.string.dashboard_interval_past_7_days
            DatapointInterval.PAST_30_DAYS -> R.string.dashboard_interval_past_30_days
            DatapointInterval.OLDER -> R.string.dashboard_interval_older
            DatapointInterval.NO_DATA_AVAILABLE -> R.string.dashboard_interval_no_data_available
        }
    }

    /**
     * Returns 0 when maxValue is zero or negative, which avoids dividing by zero. The result is
     * not clamped: 50 of 200 gives 25, and 300 of 200 gives 150.
     */
    internal fun Float.getPercentage(maxValue: Float): Float {
        return if (maxValue > 0) {
            (this / maxValue) * 100
        } else {
            0F
        }
    }

    /**
     * Turns a fraction into a signed whole percent: 0.12 gives "+12", -0.05 gives "-5" and 0 gives
     * "+0". A null trend gives an empty string.
     */
    internal fun getTrendInfo(trend: Double?) =
        trend?.let { trendValue ->
            String.format(Locale.getDefault(), "%+.0f", trendValue * 100)
        }.orEmpty()

    /**
     * Going through Float.toString rounds the decimal text as printed, so 2.345F at n=2 rounds
     * HALF_UP to 2.35 before it is converted back to the nearest Float.
     */
    internal fun Float.roundToNDecimalPlace(n: Int): Float =
        BigDecimal(this.toString()).setScale(n, RoundingMode.HALF_UP).toFloat()
}
