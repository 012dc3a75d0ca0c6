/*
 * Converts DevicesDataType to and from string forms and picks string resource ids for display.
 * Parsing takes comma-joined text or a list and matches each token exactly against value, dropping
 * unknown tokens. getDevicesString and getDevicesStringList produce those same values, so a list
 * round-trips through them.
 */
package life.league.devicescontract.model

import android.content.Context
import life.league.devicescontract.R

/**
 * Fitbit uses its own table, which differs from the default only for steps; Garmin gets one fixed
 * string; any other brand or null uses the default table.
 */
fun DevicesDataType.getDeviceDataTypeDisplayName(deviceType: DeviceType? = null): Int {
    return if (deviceType == DeviceType.FITBIT) {
        when (this) {
            DevicesDataType.STEPS_TYPE -> R.string.devices_steps_fitbit
            DevicesDataType.ACTIVE_DURATION_TYPE -> R.string.devices_active_duration
            DevicesDataType.MINDFUL_DURATION_TYPE -> R.string.devices_mindful_duration
            DevicesDataType.FLOORS_CLIMBED_TYPE -> R.string.devices_flight_climbed
            DevicesDataType.SLEEP_DURATION_TYPE -> R.string.devices_sleep_duration
            DevicesDataType.ENERGY_BURNED_TYPE -> R.string.devices_energy_burned
            DevicesDataType.DISTANCE_TYPE -> R.string.devices_distance
            DevicesDataType.WEIGHT_TYPE -> R.string.devices_weight
            DevicesDataType.HEART_RATE_TYPE -> R.string.devices_heart_rate
            DevicesDataType.NUTRITION_TYPE -> R.string.devices_nutrition
            DevicesDataType.BODY_HEIGHT_TYPE -> R.string.devices_height
            // BODY_WEIGHT_TYPE and WEIGHT_TYPE share one label, so they look the same on screen.
            DevicesDataType.BODY_WEIGHT_TYPE -> R.string.devices_weight
            DevicesDataType.WAIST_CIRCUMFERENCE_TYPE -> R.string.devices_waist_circumference
            DevicesDataType.BLOOD_PRESSURE_TYPE -> R.string.devices_blood_pressure
            DevicesDataType.NOT_SUPPORTED -> R.string.devices_not_supported
        }
    } else if (deviceType == DeviceType.GARMIN) {
        // Every data type maps to the Garmin steps label here, so SLEEP_DURATION_TYPE with GARMIN
        // still yields devices_steps_garmin.
        R.string.devices_steps_garmin
    } else {
        when (this) {
            DevicesDataType.STEPS_TYPE -> R.string.devices_steps
            DevicesDataType.ACTIVE_DURATION_TYPE -> R.string.devices_active_duration
            DevicesDataType.MINDFUL_DURATION_TYPE -> R.string.devices_mindful_duration
            DevicesDataType.FLOORS_CLIMBED_TYPE -> R.string.devices_flight_climbed
            DevicesDataType.SLEEP_DURATION_TYPE -> R.string.devices_sleep_duration
            DevicesDataType.ENERGY_BURNED_TYPE -> R.string.devices_energy_burned
            DevicesDataType.DISTANCE_TYPE -> R.string.devices_distance
            DevicesDataType.WEIGHT_TYPE -> R.string.devices_weight
            DevicesDataType.HEART_RATE_TYPE -> R.string.devices_heart_rate
            DevicesDataType.NUTRITION_TYPE -> R.string.devices_nutrition
            DevicesDataType.BODY_HEIGHT_TYPE -> R.string.devices_height
            DevicesDataType.BODY_WEIGHT_TYPE -> R.string.devices_weight
            DevicesDataType.WAIST_CIRCUMFERENCE_TYPE -> R.string.devices_waist_circumference
            DevicesDataType.BLOOD_PRESSURE_TYPE -> R.string.devices_blood_pressure
            DevicesDataType.NOT_SUPPORTED -> R.string.devices_not_supported
        }
    }
}

/**
 * Null or blank text gives an empty list; otherwise the comma-separated pieces are matched, so
 * "steps,heart_rate,foo" yields STEPS_TYPE and HEART_RATE_TYPE.
 */
fun getDevicesDataPointsFromStrings(
    datatypestring: String?
): List<DevicesDataType> {
    datatypestring?.takeIf { it.isNotBlank() }?.let { str ->
        val strValues = str.split(",")
        // split does not trim, so "steps, distance" keeps only STEPS_TYPE because " distance" has
        // a leading space.
        return strValues.mapNotNull { it ->
            getDevicesDataTypeFromString(it)
        }.toList()
    }
    return emptyList()
}

/**
 * Scans all constants in order and returns the first whose value equals the input
 * case-sensitively, or null when none do.
 */
fun getDevicesDataTypeFromString(dataTypeStr: String): DevicesDataType? {
    DevicesDataType.values().forEach { dataType ->
        if (dataType.value == dataTypeStr) {
            return dataType
        }
    }
    return null
}

/**
 * Joins lowercased default labels with ", " (deviceType null, so no Fitbit or Garmin wording); a
 * null list gives an empty string.
 */
fun getDevicesDisplayStringList(
    context: Context,
    datatypes: List<DevicesDataType>?,
): String {
    return datatypes?.joinToString(", ") {
        context.resources.getString(it.getDeviceDataTypeDisplayName(null)).lowercase()
    } ?: ""
}

/**
 * Joins wire values with a bare comma, the format the String parser splits on, so [STEPS_TYPE,
 * DISTANCE_TYPE] gives "steps,distance".
 */
fun getDevicesString(
    datatypes: List<DevicesDataType>?
): String {
    return datatypes?.joinToString(",") { it.value } ?: ""
}

/**
 * Returns the same values as getDevicesString but as a list; null input gives an empty list.
 */
fun getDevicesStringList(
    datatypes: List<DevicesDataType>?
): List<String> {
    return datatypes?.map { it.value } ?: emptyList()
}

/**
 * List overload of the parser: each string is matched whole, unknown ones are dropped, and an
 * empty list returns early.
 */
fun getDevicesDataPointsFromStrings(
    datatypesStringList: List<String>
): List<DevicesDataType> {
    if (datatypesStringList.isNotEmpty()) {
        return datatypesStringList.mapNotNull { str ->
            if (str != null) getDevicesDataTypeFromString(str) else null
        }
    }
    return emptyList()
}
