@file:JvmName("HealthActivityKt")

package life.league.healthjourney.experience.domain.models

/**
 * Activity statuses that indicate the activity has been completed.
 */
val COMPLETED_ACTIVITY_STATUSES =
    listOf(HealthActivity.Status.COMPLETED)

/**
 * Activity statuses that indicate the activity has been missed.
 */
val MISSED_ACTIVITY_STATUSES =
    listOf(HealthActivity.Status.REMOVED, HealthActivity.Status.EXPIRED)

/**
 * Returns true if the activity is a challenge.
 */
fun HealthActivity.isChallenge(): Boolean {
    // An activity with no campaign is never a challenge.
    return campaign?.type == Campaign.Type.CHALLENGE
}

/**
 * Returns true if the activity has been completed.
 */
fun HealthActivity.isCompleted(): Boolean {
    // A null status counts as not completed.
    return status == HealthActivity.Status.COMPLETED
}

/**
 * Returns the number of tokens earned if the activity is a completed challenge,
 * or the number of tokens that can be earned if the activity is a challenge not yet completed,
 * or null if it is not a challenge.
 */
fun HealthActivity.tokens(): Int? {
    return when {
        // Non-challenges give null even when earnableTokens is non-zero.
        !isChallenge() -> null
        // A completed challenge gives tokensEarned, which may itself be null; it never falls back
        // to earnableTokens.
        isCompleted() -> tokensEarned
        else -> earnableTokens
    }
}
