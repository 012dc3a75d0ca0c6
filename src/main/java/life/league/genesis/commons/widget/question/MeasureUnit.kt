/*
 * Lists measurement units with short display labels. The companion maps a short label back to a
 * string resource used for spoken accessibility text.
 */
package life.league.genesis.commons.widget.question

import android.util.Log
import life.league.genesis.commons.R

enum class MeasureUnit(val shortForm: String) {
    INCHES("in"),
    CENTIMETER("cm"),
    POUND("lbs"),
    KILOGRAM("kg"),
    FEET("ft");

    companion object {
        private const val TAG = "ValueQuestion"

        /**
         * Compares the input against each unit's shortForm. An unknown label such as "m" is logged
         * at debug level and returns null, so callers must handle a missing description.
         */
        fun getTalkBackText(shortForm: String): Int? {
            return when {
                shortForm == FEET.shortForm -> {
                    R.string.genesis_feet
                }
                shortForm == CENTIMETER.shortForm -> {
                    R.string.genesis_centimeter
                }
                shortForm == INCHES.shortForm -> {
                    R.string.genesis_inch
                }
                shortForm == POUND.shortForm -> {
                    R.string.genesis_pound
                }
                shortForm == KILOGRAM.shortForm -> {
                    R.string.genesis_kilogram
                }
                else -> {
                    Log.d(TAG, " unknown unit : $shortForm ")
                    null
                }
            }
        }
    }
}
