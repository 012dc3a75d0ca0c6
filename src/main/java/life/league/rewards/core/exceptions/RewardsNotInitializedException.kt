/*
 * Error thrown when the rewards code is used before its initialize call.
 */
package life.league.rewards.core.exceptions

/**
 * A blank extraMessage leaves the fixed text as it is; otherwise it is added after one space.
 */
data class RewardsNotInitializedException(private val extraMessage: String = "") :
    Exception(
        "Rewards has not been initialized. " +
                "Please call Rewards.initialize(...) " +
                "in your application's onCreate() method." +
                if(extraMessage.isNotBlank()) " $extraMessage" else ""
    )
