/*
 * Holds an avatar's id, image url and name, typed as user or team by wire strings.
 */
package life.league.healthjourney.challenges.challenge.repository.models

data class Avatar(
    val id: String,
    val type: Type,
    val url: String,
    val name: String
) {
    enum class Type(val type: String) {
        USER("user"),
        TEAM("team")
    }
}
