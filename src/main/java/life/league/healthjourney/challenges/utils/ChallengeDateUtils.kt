package life.league.healthjourney.challenges.utils

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine as combineAll
import life.league.healthjourney.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The zone and locale challenge dates are shown in.
 */
data class FormatDateContext(
    val userZoneId: ZoneId,
    val locale: Locale = Locale.getDefault(),
)

/**
 * A null date gives an empty string.
 */
fun Date?.formatChallengeDate(formatDateContext: FormatDateContext): String {
    val date = this ?: return ""
    return DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        .withLocale(formatDateContext.locale)
        .withZone(formatDateContext.userZoneId)
        .format(date.toInstant())
}

fun formatChallengePeriod(
    context: Context,
    startDate: Date,
    endDate: Date,
    formatDateContext: FormatDateContext,
): String = context.getString(
    R.string.challenge_running_period_text,
    startDate.formatChallengeDate(formatDateContext),
    endDate.formatChallengeDate(formatDateContext),
)

/**
 * Day header of an activity: weekday, month and day, e.g. "Tuesday, March 5". A null date gives
 * an empty string.
 */
fun formatChallengeActivityDate(date: Date?, formatDateContext: FormatDateContext): String {
    if (date == null) return ""
    return DateTimeFormatter.ofPattern("EEEE, MMMM d", formatDateContext.locale)
        .withZone(formatDateContext.userZoneId)
        .format(date.toInstant())
}

/**
 * Challenge dates come as ISO 8601 date-times ("2024-03-05T00:00:00Z", with or without
 * milliseconds or an offset) or as plain dates ("2024-03-05"), which are read as the start of that
 * day in the user's time zone. Null, blank or unreadable text gives null.
 */
fun parseChallengeDateStr(dateStr: String?, userTimeZoneId: String): Date? {
    if (dateStr.isNullOrBlank()) return null
    val timeZone = TimeZone.getTimeZone(userTimeZoneId.parseUserZoneId())
    val patterns = listOf(
        "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
        "yyyy-MM-dd'T'HH:mm:ssXXX",
        "yyyy-MM-dd'T'HH:mm:ss.SSS",
        "yyyy-MM-dd'T'HH:mm:ss",
        "yyyy-MM-dd",
    )
    for (pattern in patterns) {
        val format = SimpleDateFormat(pattern, Locale.US).apply {
            this.timeZone = timeZone
            isLenient = false
        }
        try {
            return format.parse(dateStr) ?: continue
        } catch (e: ParseException) {
            // Try the next pattern.
        }
    }
    return null
}

/**
 * An unknown or empty id gives the device's zone.
 */
fun String.parseUserZoneId(): ZoneId =
    if (this in ZoneId.getAvailableZoneIds()) ZoneId.of(this) else ZoneId.systemDefault()

/**
 * Enrollment is open from startDate to endDate, both included.
 */
fun canEnrollInChallenge(startDate: Date, endDate: Date, relativeTo: Date = Date()): Boolean =
    !relativeTo.before(startDate) && !relativeTo.after(endDate)

@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, R> combine(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    transform: suspend (T1, T2, T3, T4, T5, T6) -> R,
): Flow<R> = combineAll(flow1, flow2, flow3, flow4, flow5, flow6) { values ->
    transform(
        values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5,
        values[5] as T6,
    )
}

@Suppress("UNCHECKED_CAST")
fun <T1, T2, T3, T4, T5, T6, T7, T8, T9, R> combine(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    flow5: Flow<T5>,
    flow6: Flow<T6>,
    flow7: Flow<T7>,
    flow8: Flow<T8>,
    flow9: Flow<T9>,
    transform: suspend (T1, T2, T3, T4, T5, T6, T7, T8, T9) -> R,
): Flow<R> = combineAll(flow1, flow2, flow3, flow4, flow5, flow6, flow7, flow8, flow9) { values ->
    transform(
        values[0] as T1, values[1] as T2, values[2] as T3, values[3] as T4, values[4] as T5,
        values[5] as T6, values[6] as T7, values[7] as T8, values[8] as T9,
    )
}
