/*
 * Lists device brands, each carrying its wire string twice: in @Json for Moshi and in value for
 * code that reads the string directly.
 */
package life.league.devicescontract.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DeviceType(val value: String) {
    @Json(name = "health_connect") HEALTH_CONNECT("health_connect"),
    @Json(name = "fitbit") FITBIT("fitbit"),
    @Json(name = "garmin") GARMIN("garmin"),
    @Json(name = "strava") STRAVA("strava"),
    /**
     * The constant is spelled MiSFIT, so lookups by enum name such as valueOf need that exact
     * case, while its JSON name stays lowercase.
     */
    @Json(name = "misfit") MiSFIT("misfit"),
    @Json(name = "omron") OMRON("omron"),
    @Json(name = "polar") POLAR("polar"),
    @Json(name = "withings") WITHINGS("withings"),
    @Json(name = "ihealth") IHEALTH("ihealth"),
    @Json(name = "lose_it") LOSE_IT("lose_it"),
    @Json(name = "underarmour") UNDERARMOUR("underarmour"),
    @Json(name = "iglucose") IGLUCOSE("iglucose"),
    @Json(name = "biotel_care") BIOTEL_CARE("biotel_care")
}
