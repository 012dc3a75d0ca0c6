/*
 * Lists the selectable intervals, each with an integer value and an enabled flag that defaults to
 * true; Moshi reads them from lowercase JSON names.
 */
package life.league.dashboard.domain.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Suppress("KotlinDataCopyDetector")
@JsonClass(generateAdapter = false)
enum class Interval(val intervalValue: Int,val isEnable: Boolean = true ) {
    @Json(name = "weekly")
    WEEKLY(7),

    @Json(name = "monthly")
    MONTHLY(30),

    /**
     * This is the only constant built with isEnable set to false.
     */
    @Json(name = "instant")
    INSTANT(1, isEnable = false),

    /**
     * ALL has the same intervalValue, 30, as MONTHLY, so that value alone cannot identify the
     * constant.
     */
    @Json(name = "all")
    ALL(30)
}
