/*
 * Names where a metric's data came from, keyed by string.
 */
package life.league.dashboard.domain.model

enum class MetricDataSource(val source: String) {
    DEVICES("device"),
    SELF_REPORTED("self_reported"),
    MLS("health_plan"),
    UNKNOWN("");

    companion object {

        fun fromString(string: String): MetricDataSource {
            // Matching ignores case: "Device" lowercases to "device" and yields DEVICES, and no
            // match gives UNKNOWN.
            return MetricDataSource.values().find { it.source == string.lowercase() }
                ?: MetricDataSource.UNKNOWN
        }
    }
}
