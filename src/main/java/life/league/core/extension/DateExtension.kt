/*
 * Date helpers built on Calendar for day boundaries and day arithmetic, in the default or a given
 * time zone. The "away" checks compare start-of-day values against now plus a Joda duration.
 */
package life.league.core.extension

import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

import org.joda.time.Duration
import org.joda.time.Instant

/**
 * Sets the instant first, then the zone, so the calendar fields are read in the given zone.
 */
fun Date.toCalendar(timeZone: TimeZone = TimeZone.getDefault()) = Calendar.getInstance().apply {
    time = this@toCalendar
    this.timeZone = timeZone
}

fun Date.startOfDay() = toCalendar().apply {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}.time

fun Date.midnight(timeZone: TimeZone = TimeZone.getDefault()): Date {
    val cal = toCalendar(timeZone)
    cal.set(Calendar.HOUR_OF_DAY, 0)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)
    return cal.time
}

fun Date.noon(): Date {
    val cal = toCalendar()
    cal.set(Calendar.HOUR_OF_DAY, 12)
    cal.set(Calendar.MINUTE, 0)
    cal.set(Calendar.SECOND, 0)
    cal.set(Calendar.MILLISECOND, 0)
    return cal.time
}

/**
 * Same day means an equal year and day-of-year in the given zone.
 */
fun Date.onSameDayAs(date: Date, timeZone: TimeZone = TimeZone.getDefault()): Boolean {
    val cal = toCalendar(timeZone)
    val other = date.toCalendar(timeZone)
    return cal.get(Calendar.YEAR) == other.get(Calendar.YEAR) &&
        cal.get(Calendar.DAY_OF_YEAR) == other.get(Calendar.DAY_OF_YEAR)
}

/**
 * Compares days, not instants. At 15:00 today, any time tomorrow, today or earlier gives true; the
 * day after tomorrow gives false. greaterThanDayAway is its exact opposite. The week and month
 * checks use 7 and 30 days the same way.
 */
fun Date.lessThanDayAway() = startOfDay().let { startOfDay ->
    startOfDay <= Instant().plus(Duration.standardDays(1L)).toDate().startOfDay()
}

fun Date.greaterThanDayAway() = startOfDay().let { startOfDay ->
    startOfDay > Instant().plus(Duration.standardDays(1L)).toDate().startOfDay()
}

fun Date.lessThanWeekAway() = startOfDay().let { startOfDay ->
    startOfDay <= Instant().plus(Duration.standardDays(7L)).toDate().startOfDay()
}

fun Date.lessThanMonthAway() = startOfDay().let { startOfDay ->
    startOfDay <= Instant().plus(Duration.standardDays(30L)).toDate().startOfDay()
}

fun Date.greaterThanMonthAway() = startOfDay().let { startOfDay ->
    startOfDay > Instant().plus(Duration.standardDays(30L)).toDate().startOfDay()
}

fun Date.addToDayOfYear(numberOfDays: Int, timeZone: TimeZone = TimeZone.getDefault()): Date {
    val cal = toCalendar(timeZone)
    cal.add(Calendar.DAY_OF_YEAR, numberOfDays)
    return cal.time
}

/**
 * Reads the instant's UTC wall-clock time and reinterprets it as local time in the system zone.
 * For example, 12:00 UTC becomes 12:00 in UTC-5, which is 17:00 UTC.
 */
fun Date.changeTimeZoneToLocal(): Date {
    return Date.from(ZonedDateTime.of(
        LocalDateTime.ofInstant(this.toInstant(), ZoneId.of("UTC")),
        ZoneId.of("UTC"))
        .withZoneSameLocal(ZoneId.systemDefault())
        .toInstant())
}
