/*
 * Holds the shared query keys and include values for the requests in this package. JvmName fixes
 * the name of the Java class that holds them.
 */
@file:JvmName("TeamLeaderboardRepositoryKt")

package life.league.healthjourney.challenges.challenge.repository

public const val INCLUDE_CHALLENGE_TEAM: String = "challenge-team"

public const val INCLUDE_USER: String = "user"

public const val KEY_CHALLENGE_ID: String = "challengeId"

public const val KEY_FILTER_CHALLENGE: String = "filter[challenge]"

public const val KEY_FILTER_TEAM: String = "filter[team]"

public const val KEY_FILTER_USER: String = "filter[user]"

public const val KEY_INCLUDE: String = "include"

public const val KEY_PAGE_SIZE: String = "page[size]"
