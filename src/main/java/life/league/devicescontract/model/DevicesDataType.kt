/*
 * Lists the health data points a device can supply, each with a wire string and a supported flag;
 * the DevicesDataTypeKt helpers convert these to and from strings and display ids.
 */
package life.league.devicescontract.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class DevicesDataType(val value: String, val supported: Boolean) {
    @Json(name = "steps") STEPS_TYPE("steps", true),
    @Json(name = "active_duration") ACTIVE_DURATION_TYPE("active_duration", true),
    @Json(name = "mindful_duration") MINDFUL_DURATION_TYPE("mindful_duration", false),
    @Json(name = "floors_climbed") FLOORS_CLIMBED_TYPE("floors_climbed", true),
    @Json(name = "sleep_duration") SLEEP_DURATION_TYPE("sleep_duration", true),
    @Json(name = "energy_burned") ENERGY_BURNED_TYPE("energy_burned", true),
    @Json(name = "distance") DISTANCE_TYPE("distance", true),
    @Json(name = "weight") WEIGHT_TYPE("weight", true),
    @Json(name = "heart_rate") HEART_RATE_TYPE("heart_rate", true),
    @Json(name = "nutrition") NUTRITION_TYPE("nutrition", true),
    @Json(name = "body_height") BODY_HEIGHT_TYPE("body_height", true),
    @Json(name = "body_weight") BODY_WEIGHT_TYPE("body_weight", true),
    @Json(name = "waist_circumference") WAIST_CIRCUMFERENCE_TYPE("waist_circumference", true),
    @Json(name = "blood_pressure") BLOOD_PRESSURE_TYPE("blood_pressure", true),
    NOT_SUPPORTED("", true);
}
