/*
 * Copies the query map, sets challengeId and include=user over any same-named keys, then runs the
 * optional callback last so it can add or overwrite entries.
 */
@file:JvmName("ChallengeLeaderboardRepositoryKt")

package life.league.healthjourney.challenges.challenge.repository

fun Map<String, String>.addCommonChallengeLeaderboardQueryParams(
    challengeId: String,
    additionalParams: ((MutableMap<String, String>) -> Unit)? = null,
): Map<String, String> {
    val params = this.toMutableMap()
    params["challengeId"] = challengeId
    params["include"] = "user"
    additionalParams?.invoke(params)
    return params
}
