/*
 * Maps the exact strings line, range and bar to GraphType values.
 */
package life.league.dashboard.domain.model

enum class GraphType {
    LINE,
    RANGE,
    BAR;

    companion object {
        /**
         * Any other string, including a different case, returns null.
         */
        fun fromString(arg: String): GraphType? {
            return when (arg) {
                "line" -> LINE
                "bar" -> BAR
                "range" -> RANGE
                else -> null
            }
        }
    }

}
