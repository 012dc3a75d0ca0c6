/*
 * Formats dates and times for display in the given locale, following the device's 24-hour clock
 * setting read through the application context. Twelve-hour times get a lowercase, dot-free
 * day-period suffix, and the date form also has its dots removed.
 */
package life.league.livechat.presentation.util

import android.content.Context
import android.text.format.DateFormat

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class TimeFormatter(
    private val locale: Locale,
    private val applicationContext: Context
) {

    private fun getLowercaseAmPm(dateTime: LocalDateTime): String {
        return if (!is24HourFormat()) {
            val timeString = dateTime.format(
                DateTimeFormatter.ofPattern(" a").withLocale(locale)
            )
            // Removes dots and lowercases, so a marker such as " P.M." becomes " pm"; the
            // pattern's leading space separates it from the time.
            timeString.replace(".", "").lowercase()
        } else {
            ""
        }
    }

    private fun getTimeFormat(): String = if (is24HourFormat()) {
        "HH:mm"
    } else {
        "h:mm"
    }

    private fun is24HourFormat(): Boolean = DateFormat.is24HourFormat(applicationContext)

    fun getFormattedCurrentTime(): String {
        val date = LocalDate.now()
        val formattedDate = date.format(
            DateTimeFormatter.ofPattern(CHAT_TIME_FORMAT).withLocale(locale)
        )
        return formattedDate.replace(".", "")
    }

    fun getFormattedTime(localDate: LocalDateTime): String {
        val formattedDate = localDate.format(
            DateTimeFormatter.ofPattern(getTimeFormat()).withLocale(locale)
        )
        // For 14:05 in 12-hour mode, "2:05" plus " pm" gives "2:05 pm".
        val timeStamp = formattedDate + getLowercaseAmPm(localDate)
        return timeStamp
    }

    companion object {
        private const val CHAT_TIME_FORMAT = "MMM d, yyyy"
    }
}
