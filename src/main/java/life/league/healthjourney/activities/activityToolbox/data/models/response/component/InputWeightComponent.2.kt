package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Rounds the decimal text rather than the binary value, so 2.345f gives "2.35".
 */
private fun Float.roundTo2DecimalPlace() =
    BigDecimal(toString()).setScale(2, RoundingMode.HALF_UP).toString()
