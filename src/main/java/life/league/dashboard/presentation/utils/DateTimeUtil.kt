/*
 * Formats an hour and minute as zero-padded text, adding an am or pm suffix and a 12-hour hour
 * when not in 24-hour mode.
 */
package life.league.dashboard.presentation.utils

import java.util.Locale

internal object DateTimeUtil {

    private const val HOURS_12 = 12

    fun getFormattedTime(
        hour: Int,
        minute: Int,
        is24hour: Boolean,
    ): String {
        val amPm: String
        var mHour: Int = hour
        if (!is24hour) {
            amPm = if (hour < HOURS_12) "am" else "pm"
            // return 12 for 12 am and 12 pm
            if (hour != 0 && hour != HOURS_12) {
                // For example, hour 15 with minute 7 becomes 3 and prints 03:07pm, while hour 0
                // prints 12 with am.
                mHour = hour % HOURS_12
            } else {
                mHour = 12
            }
        } else {
            amPm = ""
        }
        return String.format(Locale.getDefault(), "%02d:%02d%s", mHour, minute, amPm)
    }
}
