package life.league.healthjourney.challenges.challenge.repository.models

/**
 * The leaderboard entry's user, as toUser reads it from the response: only its id.
 */
data class User(
    val id: String,
)
