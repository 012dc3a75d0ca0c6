/*
 * Lists the input kinds and maps each kind to a lowercase, hyphenated string and back through two
 * companion functions, so each constant round-trips through its string.
 */
package life.league.dashboard.domain.model

enum class InputType {
    QUANTITY,
    LENGTH_IMPERIAL,
    TIME_QUANTITY,
    PERIOD;

    companion object {


        /**
         * Matching is exact and case-sensitive, and any unknown text returns null instead of
         * throwing.
         */
        fun fromString(arg: String): InputType? {
            return when (arg) {
                "quantity" -> QUANTITY
                "period" -> PERIOD
                "time-quantity" -> TIME_QUANTITY
                "length-imperial" -> LENGTH_IMPERIAL
                else -> null
            }

        }

        /**
         * This is a companion overload that takes the value as an argument, not an override of
         * Any.toString.
         */
        fun toString(inputType: InputType): String {

            // Because the when covers every constant, adding one breaks compilation until it gets
            // a string here; fromString must then get the matching branch by hand.
            return when (inputType) {
                QUANTITY -> "quantity"
                LENGTH_IMPERIAL -> "length-imperial"
                TIME_QUANTITY -> "time-quantity"
                PERIOD -> "period"
            }

        }
    }

}
