/*
 * Holds one leaderboard row parsed by Moshi: names, avatar, rank, a score with its unit and a
 * nested user, each with a default used when its key is absent.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChallengeLeaderboardEntryResponse(
    val id: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val initials: String = "",
    val token: Long? = null,
    val avatarUrl: String = "",
    val rank: Int = 0,
    val rankingUnit: String = "",
    val score: Long = 0,
    val user: UserResponse = UserResponse(),
)
