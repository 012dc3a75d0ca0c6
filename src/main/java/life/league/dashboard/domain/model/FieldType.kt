/*
 * Maps the exact strings quantity, boolean, date-time and enum to FieldType values.
 */
package life.league.dashboard.domain.model

enum class FieldType {
    QUANTITY,
    BOOLEAN,
    DATETIME,
    ENUM;

    companion object {
        /**
         * Matching is case-sensitive, so "Quantity" or any unknown string returns null.
         */
        fun fromString(arg: String): FieldType? {
            return when (arg) {
                "quantity" -> QUANTITY
                "boolean" -> BOOLEAN
                "date-time" -> DATETIME
                "enum" -> ENUM
                else -> null
            }
        }
    }
}
