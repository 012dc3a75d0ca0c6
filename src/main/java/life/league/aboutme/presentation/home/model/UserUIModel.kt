/*
 * Holds the display values for a user header and derives initials from the stored name.
 */
package life.league.aboutme.presentation.home.model

data class UserUIModel(
    val avatarUrl: String,
    val name: String,
    val points: Int?,
    val showPoints: Boolean,
    val showPointsInfo: Boolean,
) {

    /**
     * Blank parts are filtered out, so repeated spaces don't matter: "mary  jones" gives "MJ".
     */
    fun getUserInitials(): String = name
        .split(' ')
        .filter { it.isNotBlank() }
        .let { nameParts ->
            when {
                // With three or more parts the middle ones are ignored: "a b c" gives "AC".
                nameParts.size >= 2 -> {
                    val first = nameParts.first().first().uppercaseChar()
                    val last = nameParts.last().first().uppercaseChar()
                    "$first$last"
                }

                // One part gives a single initial; an empty or all-space name falls through to an
                // empty string.
                nameParts.size == 1 -> {
                    nameParts
                        .first()
                        .first()
                        .uppercaseChar()
                        .toString()
                }

                else -> ""
            }
        }
}
