/*
 * Joins the display names of device data types into one readable phrase, with commas between items
 * and the localized "and" text before the last one.
 */
package life.league.healthjourney.programs.utils

import android.content.Context
import life.league.devicescontract.model.DevicesDataType
import life.league.healthjourney.R
import life.league.healthjourney.programs.Programs

object DataPointsUtil {

    fun getDataPointString(context: Context, dataPoints: List<DevicesDataType>): String {
        val builder = StringBuilder()

        dataPoints.forEachIndexed { index, devicesDataType ->

            val displayText = Programs.component.devicesAdapter.devicesCoordinator?.let {
                // If the coordinator is null, the name is empty but separators are still added.
                context.resources.getString(it.getDisplayString(devicesDataType))
            }
            builder.append(displayText.orEmpty())
            // For example, three items get ", " after the first and "and" after the second. A
            // single item gets no separator.
            if (index < dataPoints.size - 2) {
                builder.append(", ")
            } else if (index == dataPoints.size - 2) {
                builder.append(context.resources.getString(R.string.healthjourney_and))
            }
        }

        return builder.toString()
    }
}
