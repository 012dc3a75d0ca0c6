/*
 * Formats Date values into display strings for the user's locale and converts dates to and from
 * ISO-style text. Most display formatters pick between the two variants of a LocaleDateTimePattern
 * by comparing only the locale's language. The French variant is paired with the caller's locale
 * and the other variant with Locale.US, and many of them route through formatDate. Time-bearing
 * results pass through formatTimePeriod, which lowercases AM/PM. Each call builds its own
 * SimpleDateFormat, so no formatter state is shared across calls except the TIMESTAMP instance.
 */
package life.league.core.util

import android.annotation.SuppressLint
import android.content.Context
import life.league.core.R
import life.league.genesis.commons.extension.isNotNullOrEmpty
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Days
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.format.ISODateTimeFormat

@SuppressLint("SimpleDateFormat")
object DateUtils {

    /**
     * One formatter instance shared by every caller. Because it is a var, reassigning it changes
     * the output everywhere it is read.
     */
    @JvmStatic
    var TIMESTAMP = SimpleDateFormat(TIMESTAMP_FORMAT, Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    /**
     * Each pattern holds a canadaFrench variant, used with the caller's locale when its language
     * matches, and an other variant, always used with Locale.US.
     */
    internal val policyPattern = LocaleDateTimePattern("d MMM yyyy", "MMM d, yyyy")
    internal val twelveHrMinuteSecondPattern = LocaleDateTimePattern("H'h'mm'm's's'", "h:mm:ss a")
    internal val monthYearPattern = LocaleDateTimePattern("MMMM yyyy", "MMMM yyyy")
    internal val fullMonthPattern = LocaleDateTimePattern("d MMMM yyyy", "MMMM d, yyyy")
    internal val monthDayYearPattern = LocaleDateTimePattern("dd/MM/yy", "MM/dd/yy")
    internal val monthDayPattern = LocaleDateTimePattern("d MMM", "MMM d")
    internal val dayPattern = LocaleDateTimePattern("d", "d")
    internal val fullMonthDayPattern = LocaleDateTimePattern("d MMMM", "MMMM d")
    internal val newMessagePattern = LocaleDateTimePattern("EE d MMM '-' HH:mm", "EE, MMM d, h:mma")
    internal val dateRatingPattern = LocaleDateTimePattern("EEEE 'le' d MMMM 'à' HH:mm", "EEEE, MMMM d, 'at' h:mma")
    internal val transcriptHeaderPattern = LocaleDateTimePattern("d MMM yyyy · H'h'mm'm'", "MMM d, yyyy · h:mm a")
    internal val appointmentDateTimePattern = LocaleDateTimePattern("MMM d, yyyy (HH:mm)", "MMM d, yyyy (h:mm a)")
    internal val hourMinutePattern = LocaleDateTimePattern("HH:mm", "h:mm a")
    /**
     * Used as-is with the caller's locale; hh is a zero-padded 12-hour field, so 9 o'clock prints
     * as 09.
     */
    const val transcriptMessagePattern = "hh:mm:ss a - MMM d, yyyy"

    /**
     * The Z is a quoted literal, not an offset, so only the UTC zone set on TIMESTAMP makes the
     * text truly UTC.
     */
    private const val TIMESTAMP_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    /**
     * In DateTimeFormatter, xxx always prints a colon offset and never Z, so UTC comes out as
     * +00:00.
     */
    private const val TIMESTAMP_FORMAT_WITH_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ssxxx"
    const val currentDatePattern = "MMM dd,yyyy"
    const val currentTimePattern = "hh:mm a"
    const val yearOnlyPattern = "yyyy"

    const val iso8601Pattern = "yyyy-MM-dd"
    /**
     * Same text as iso8601Pattern; the parsers and short formatters here read this one.
     */
    const val shortDatePattern = "yyyy-MM-dd"
    const val fullDateWith12hrTimePattern = "MMMM dd, yyyy, h:mm a"
    /**
     * These skeletons list fields only; ICU chooses order and punctuation per locale in
     * formatDateWithIcuSkeleton.
     */
    const val ICU_SKELETON_YEAR_ABBREV_MONTH_DAY = "yMMMd"
    const val ICU_SKELETON_YEAR_MONTH_DAY = "yMMMMd"
    const val ICU_SKELETON_YEAR_MONTH = "yMMMM"

    @JvmStatic
    fun daysToMonths(days: Int): Int {
        // Integer division with 30-day months: 65 days gives 2, and 29 gives 0.
        return days / 30
    }

    @JvmStatic
    fun daysToWeeks(days: Int): Int {
        // Truncates, so 13 days gives 1 week.
        return days / 7
    }

    @JvmStatic
    fun formatAppointmentDateTime(locale: Locale, date: Date?): String {
        if (date == null) return ""

        // Only the language is compared, so fr-FR also takes the canadaFrench pattern; in the US
        // branch, 14:05 ends as "(2:05 pm)" after formatTimePeriod.
        val pattern = if (Locale.CANADA_FRENCH.language == locale.language) {
            SimpleDateFormat(appointmentDateTimePattern.canadaFrench, locale)
        } else {
            SimpleDateFormat(appointmentDateTimePattern.other, Locale.US)
        }
        return formatTimePeriod(pattern, date)
    }

    /**
     * Shared formatter for the LocaleDateTimePattern fields. The zone starts as the device
     * default, then UTC if useUTC is set, and then a non-empty timeZone id overrides both. For
     * example, useUTC true with "America/Toronto" formats in Toronto time.
     */
    private fun formatDate(
        locale: Locale,
        date: Date?,
        pattern: LocaleDateTimePattern,
        useUTC: Boolean = false,
        timeZone: String? = ""
    ): String {
        if (date == null) return ""

        val sdf = when {
            Locale.CANADA_FRENCH.language == locale.language -> SimpleDateFormat(pattern.canadaFrench, locale)
            // Spanish also takes the canadaFrench variant here, while the standalone formatters in
            // this object check French only.
            Locale.forLanguageTag("es-ES").language == locale.language -> SimpleDateFormat(pattern.canadaFrench, locale)
            else -> SimpleDateFormat(pattern.other, Locale.US)
        }

        if (useUTC) sdf.timeZone = TimeZone.getTimeZone("UTC")

        // The default "" and a null id both leave the zone as set above.
        if (timeZone.isNotNullOrEmpty()) sdf.timeZone = TimeZone.getTimeZone(timeZone)

        return sdf.format(date)
    }

    @JvmStatic
    fun formatDate12HrMinuteSecond(locale: Locale, date: Date?, useUTC: Boolean = false): String =
        formatDate(locale, date, twelveHrMinuteSecondPattern, useUTC)

    @JvmStatic
    fun formatDateCalendar(date: Date?): String {
        if (date == null) return ""
        // Locale.ROOT keeps the yyyy-MM-dd output in ASCII digits whatever the user's locale; the
        // zone is the device default.
        return SimpleDateFormat(shortDatePattern, Locale.ROOT).format(date)
    }

    /**
     * The TimeZone travels as its id, so null skips the override in formatDate.
     */
    @JvmStatic
    fun formatDateDay(
        locale: Locale,
        date: Date?,
        timeZone: TimeZone? = null
    ): String = formatDate(locale, date, dayPattern, timeZone = timeZone?.id)

    /**
     * Returns a today, yesterday or tomorrow label when the date falls on one of those days,
     * otherwise a month-day string without the year.
     */
    @JvmStatic
    fun formatDateForConversationTimestamp(context: Context, date: Date?): String {
        if (date == null) return ""

        // Both this and the reference DateTimes use the device zone, so "today" is judged by the
        // device's calendar.
        val messageDate = DateTime(date)

        val today = DateTime()
        val yesterday = DateTime().minusDays(1)
        val tomorrow = DateTime().plusDays(1)

        // Day-of-year and year are compared.
        if (messageDate.dayOfYear == today.dayOfYear &&
            messageDate.year == today.year
        ) return context.getString(R.string.core_today)

        // Year is checked per candidate because on the first day of a year, yesterday has day 365
        // or 366 of the previous year.
        if (messageDate.dayOfYear == yesterday.dayOfYear &&
            messageDate.year == yesterday.year
        ) return context.getString(R.string.core_yesterday)

        if (messageDate.dayOfYear == tomorrow.dayOfYear &&
            messageDate.year == tomorrow.year
        ) return context.getString(R.string.core_tomorrow)

        // No zone is passed, so the fallback is also formatted in the device zone.
        return formatDateMonthDay(LocaleUtils.getCurrentLocale(context), date)
    }

    @JvmStatic
    fun formatDateFullMonthDay(locale: Locale, date: Date?): String =
        formatDate(locale, date, fullMonthDayPattern)

    @JvmStatic
    fun formatDateMonthDay(
        locale: Locale,
        date: Date?,
        timeZone: TimeZone? = null
    ): String = formatDate(locale, date, monthDayPattern, timeZone = timeZone?.id)

    @JvmStatic
    fun formatDateMonthDayYear(locale: Locale, date: Date?): String =
        formatDate(locale, date, monthDayYearPattern)

    @JvmStatic
    fun formatDateMonthYearOnly(locale: Locale, date: Date?, useUTC: Boolean = false): String =
        formatDate(locale, date, monthYearPattern, useUTC)

    @JvmStatic
    fun formatDateNewMessage(locale: Locale, date: Date?): String =
        formatDate(locale, date, newMessagePattern)

    /**
     * useUTC and timeZone may both be given; timeZone wins when non-empty.
     */
    @JvmStatic
    fun formatDatePolicy(
        locale: Locale,
        date: Date?,
        useUTC: Boolean = false,
        timeZone: TimeZone? = null
    ): String = formatDate(locale, date, policyPattern, useUTC, timeZone?.id)

    /**
     * Unlike formatDate, Spanish falls to the Locale.US variant here.
     */
    @JvmStatic
    fun formatDatePolicyFullMonth(locale: Locale, date: Date?, useUTC: Boolean = false): String {
        if (date == null) return ""

        val sdf = if (Locale.CANADA_FRENCH.language == locale.language) {
            SimpleDateFormat(fullMonthPattern.canadaFrench, locale)
        } else {
            SimpleDateFormat(fullMonthPattern.other, Locale.US)
        }
        if (useUTC) {
            sdf.timeZone = TimeZone.getTimeZone("UTC")
        }

        return sdf.format(date)
    }

    /**
     * The id goes straight to TimeZone.getTimeZone, which yields GMT for an unrecognised id.
     */
    @JvmStatic
    fun formatDatePolicyWithTimeZone(
        locale: Locale,
        date: Date?,
        timeZone: String? = ""
    ): String = formatDate(locale, date, policyPattern, timeZone = timeZone)
    
    /**
     * Fixed pattern with Locale.ROOT, so month abbreviations do not follow the user's language;
     * the zone is the device default.
     */
    @JvmStatic
    fun formatDatePolicyWithoutLocaleAndTimezone(date: Date?): String {
        return if (date == null) {
            ""
        } else {
            SimpleDateFormat("MMM d, yyyy", Locale.ROOT).format(date)
        }
    }

    @JvmStatic
    fun formatDateRating(locale: Locale, date: Date?): String =
        formatDate(locale, date, dateRatingPattern)

    /**
     * Uses android.icu classes, available from API 24; the java.util zone is carried over by its
     * id.
     */
    @JvmStatic
    fun formatDateWithIcuSkeleton(date: Date, skeleton: String, locale: Locale, timeZone: TimeZone): String {
        val formatter = android.icu.text.DateFormat.getInstanceForSkeleton(skeleton, locale)
        formatter.timeZone = android.icu.util.TimeZone.getTimeZone(timeZone.id)
        return formatter.format(date)
    }

    /**
     * Caller's locale for month names and the AM/PM marker, with no lowercasing.
     */
    @JvmStatic
    fun formatFullDateWith12hrTime(locale: Locale, date: Date?): String {
        if (date == null) return ""

        return SimpleDateFormat(fullDateWith12hrTimePattern, locale).format(date)
    }

    @JvmStatic
    fun formatTimeHourMinute(locale: Locale, date: Date?, timeZone: TimeZone? = null): String {
        if (date == null) return ""

        val pattern = if (Locale.CANADA_FRENCH.language == locale.language) {
            SimpleDateFormat(hourMinutePattern.canadaFrench, locale)
        } else {
            SimpleDateFormat(hourMinutePattern.other, Locale.US)
        }

        // The zone is set here, so formatTimePeriod's own timeZone argument is left null.
        timeZone?.let { pattern.timeZone = timeZone }

        return formatTimePeriod(pattern, date)
    }

    @JvmStatic
    fun formatTranscriptHeader(locale: Locale, date: Date?): String {
        if (date == null) return ""

        return if (Locale.CANADA_FRENCH.language == locale.language) {
            formatTimePeriod(SimpleDateFormat(transcriptHeaderPattern.canadaFrench, locale), date)
        } else {
            // The trailing AM/PM marker is shown in upper case here
            formatTimePeriod(SimpleDateFormat(transcriptHeaderPattern.other, Locale.US), date).let {
                // The other pattern ends in "a", so the marker is the last two characters: "… ·
                // 2:05 pm" from formatTimePeriod becomes "… · 2:05 PM".
                it.substring(0, it.length - 2) + it.substring(it.length - 2).uppercase()
            }
        }
    }

    @JvmStatic
    fun formatTranscriptMessage(locale: Locale, date: Date?): String {
        if (date == null) return ""

        // AM/PM is lowercased afterwards only where the locale prints the Latin AM/PM text.
        val simpleDateFormat = SimpleDateFormat(transcriptMessagePattern, locale)

        return formatTimePeriod(simpleDateFormat, date)
    }

    /**
     * The current moment is formatted in the device zone.
     */
    @JvmStatic
    fun getCurrentDate(
        locale: Locale
    ): String =
        SimpleDateFormat(currentDatePattern, locale).format(Calendar.getInstance().time)

    @JvmStatic
    fun getCurrentTime(
        locale: Locale
    ): String =
        SimpleDateFormat(currentTimePattern, locale).format(Calendar.getInstance().time)

    /**
     * Whole hours from now until endDate, truncated toward zero: 90 minutes ahead gives 1, 90
     * minutes past gives -1, and null gives 0.
     */
    @JvmStatic
    fun getDifferenceInDateFromNowInHours(endDate: Date?): Long {
        return if (endDate == null) {
            0
        } else {
            val startDate = DateTime()
            val end = DateTime(endDate)
            val duration = Duration(startDate, end)

            duration.millis / (60 * 60 * 1000)
        }
    }

    @JvmStatic
    fun getISO8601DateString(
        date: Date?,
        timezone: TimeZone = TimeZone.getTimeZone("UTC")
    ): String? {
        return if (date == null) {
            null
        } else {
            // The offset printed is that of the given zone, UTC unless the caller passes another.
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.ROOT).apply {
                this.timeZone = timezone
            }.format(date)
        }
    }

    /**
     * Keeps the wall-clock time and swaps the zone, so the instant changes. For example, 10:00
     * read in a -05:00 device zone with target UTC prints 10:00:00+00:00, and milliseconds are
     * dropped.
     */
    @JvmStatic
    fun getISO8601DateStringWithChangingTimeZone(
        date: Date?,
        targetTimeZone: TimeZone = TimeZone.getTimeZone("UTC")
    ): String? {
        return if (date != null) {
            val sourceZonedDateTime = ZonedDateTime.of(
                LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault()),
                ZoneId.systemDefault()
            )
            val formatter = DateTimeFormatter.ofPattern(TIMESTAMP_FORMAT_WITH_TIMEZONE)
            sourceZonedDateTime.withZoneSameLocal(targetTimeZone.toZoneId())
                .format(formatter)
        } else {
            null
        }
    }

    @JvmStatic
    fun getShortDateString(
        date: Date?
    ): String? =
        if (date == null) {
            null
        } else {
            // Formatted in the device zone with ASCII digits.
            SimpleDateFormat(shortDatePattern, Locale.ROOT).format(date)
        }

    @JvmStatic
    fun getTomorrowDate(): Date =
        Calendar.getInstance().apply { add(Calendar.DAY_OF_YEAR, 1) }.time

    @JvmStatic
    fun getYesterdayDate(): Date =
        Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -1)
        }.time

    /**
     * Joda's ISO parser accepts an optional time and offset, and the result is that instant; null
     * or empty gives null, while malformed text makes Joda throw IllegalArgumentException.
     */
    @JvmStatic
    fun parseISO8601(dateString: String?): Date? =
        if (dateString.isNullOrEmpty()) {
            null
        } else {
            ISODateTimeFormat.dateTimeParser().parseDateTime(dateString).toDate()
        }

    /**
     * Read as a local date-time and turned into a Date in the device zone; a bare date gives
     * midnight.
     */
    @JvmStatic
    fun parseISO8601WithoutTimezone(dateString: String?): Date? =
        if (dateString.isNullOrEmpty()) {
            null
        } else {
            ISODateTimeFormat.localDateOptionalTimeParser().parseLocalDateTime(dateString).toDate()
        }

    /**
     * Only a ParseException becomes null; SimpleDateFormat is lenient by default, so out-of-range
     * fields roll over instead of failing.
     */
    @JvmStatic
    fun parseShortDate(shortDate: String): Date? {
        return try {
            SimpleDateFormat(shortDatePattern, Locale.ROOT).parse(shortDate)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * EE is the short weekday name in the caller's locale, with the device zone unless timeZone is
     * given.
     */
    @JvmStatic
    fun shortWeekDay(locale: Locale, date: Date?, timeZone: TimeZone? = null): String {
        if (date == null) return ""

        val sdf = SimpleDateFormat("EE", locale)
        if (timeZone != null) sdf.timeZone = timeZone

        return sdf.format(date)
    }

    /**
     * Full weekday name in the caller's locale, in the device zone.
     */
    @JvmStatic
    fun weekDay(locale: Locale, date: Date): String {
        return SimpleDateFormat("EEEE", locale)
          .format(date)
    }

    /**
     * Counts whole 24-hour blocks, truncated: 47 hours gives 1, and a 23-hour day across a clock
     * change gives 0.
     */
    fun dayDiff(start: Date, end: Date): Int =
        (Duration(DateTime(start), DateTime(end)).millis / 86400000).toInt()

    /**
     * Counts calendar dates in the device zone instead, so 23:00 to 01:00 the next day gives 1
     * where dayDiff gives 0.
     */
    fun daysBetweenDates(start: Date, end: Date): Int{
        return Days.daysBetween(LocalDate(start), LocalDate(end)).days
    }
    /**
     * Picks a relative-time string from the gap between the dates; a null date returns "". An end
     * before the start gives a negative gap, which falls into the seconds < 5 branch.
     */
    fun differenceBetweenDate(context: Context, startDate: Date?, endDate: Date?): String? {
        try {
            if (startDate != null && endDate != null) {

                val diff: Long = endDate.time - startDate.time

                val seconds = TimeUnit.MILLISECONDS.toSeconds(diff)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(diff)

                return when {
                    seconds < 5 -> {
                        context.getString(R.string.core_just_now)
                    }
                    seconds < 60 -> {
                        context.getString(R.string.core_seconds_ago, seconds)
                    }
                    // 90 seconds falls here as "a minute ago"; from 120 seconds the minute-based
                    // branches take over.
                    seconds < 120 -> {
                        context.getString(R.string.core_a_minute_ago)
                    }
                    minutes < 60 -> {
                        context.getString(R.string.core_minutes_ago, minutes)
                    }
                    minutes < 120 -> {
                        context.getString(R.string.core_an_hour_ago)
                    }
                    minutes < 60 * 24 -> {
                        context.getString(R.string.core_hours_ago, minutes / 60)
                    }
                    minutes < 60 * 48 -> {
                        // Lowercased with Locale.ROOT so the label reads mid-sentence.
                        context.getString(R.string.core_yesterday).lowercase(Locale.ROOT)
                    }
                    minutes < 60 * 24 * 7 -> {
                        // From 2880 minutes: 3000 minutes gives 3000 / 1440 = 2 days.
                        context.getString(R.string.core_days_ago, minutes / 1440)
                    }
                    minutes < 60 * 24 * 14 -> {
                        context.getString(R.string.core_a_week_ago)
                    }
                    minutes < 60 * 24 * 25 -> {
                        // 10080 minutes is a week, so 24 days gives 34560 / 10080 = 3 weeks.
                        context.getString(R.string.core_weeks_ago, minutes / 10080)
                    }
                    // 25 to 31 days inclusive all read as one month.
                    minutes <= 60 * 24 * 31 -> {
                        context.getString(R.string.core_a_month_ago)
                    }
                    minutes < 60 * 24 * 335 -> {
                        // 40320 minutes is 28 days, so 40 days gives 57600 / 40320 = 1 month.
                        context.getString(R.string.core_months_ago, minutes / 40320)
                    }
                    minutes < 60 * 24 * 731 -> {
                        context.getString(R.string.core_a_year_ago)
                    }
                    else -> {
                        // 525600 minutes is 365 days, so 800 days gives 2 years.
                        context.getString(R.string.core_years_ago, minutes / 525600)
                    }
                }
            }
        } catch (e: ParseException) {
            return null
        }
        return ""
    }
    // Formats the date and shows the AM/PM marker in lower case
    fun formatTimePeriod(
        dateFormat: SimpleDateFormat,
        date: Date,
        timeZone: TimeZone? = null
    ): String {
        timeZone?.let {
            dateFormat.timeZone = it
        }
        return dateFormat.format(date).let {
            it.replace("AM", "am").replace("PM", "pm")
        }
    }

    /**
     * Four-digit year in the caller's locale and the device zone.
     */
    fun formatYearOnlyFromDate(locale: Locale, date: Date): String {
        return SimpleDateFormat(yearOnlyPattern, locale).format(date)
    }

    /**
     * Blank input returns null, while malformed ISO text makes Joda throw; otherwise whole days
     * between the two parsed instants are counted.
     */
    fun daysBetweenDates(start: String, end: String): Int? {
        if(start.isBlank() || end.isBlank()) return null
        val formatter = ISODateTimeFormat.dateTimeParser()
        val startDateTime = formatter.parseDateTime(start)
        val endDateTime = formatter.parseDateTime(end)
        val duration = Days.daysBetween(startDateTime, endDateTime)
        return duration.days
    }
}
