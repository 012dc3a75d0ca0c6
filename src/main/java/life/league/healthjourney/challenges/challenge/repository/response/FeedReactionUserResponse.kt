/*
 * Holds four strings for a user (avatar URL, first name, last name, initials), each defaulting to
 * empty, read by Moshi.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FeedReactionUserResponse(
    val avatarUrl: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val initials: String = "",
)
