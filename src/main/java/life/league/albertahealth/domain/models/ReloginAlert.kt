/*
 * Names the account types that can ask the user to sign in again, parsed from short string codes.
 */
package life.league.albertahealth.domain.models

enum class ReloginAlert {
    MyAHSConnect,
    MyPersonalRecords;

    companion object {
        fun from(value: String): ReloginAlert? {
            // Matching is exact and case-sensitive, so any other code, such as a different case,
            // returns null.
            return when (value) {
                "myahs" -> MyAHSConnect
                "mpr" -> MyPersonalRecords
                else -> null
            }
        }
    }
}
