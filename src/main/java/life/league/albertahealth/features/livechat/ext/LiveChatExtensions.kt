/*
 * Provides helpers for the live-chat flow. There is a ready-made chat-unavailable reason built
 * from string resources. There are suspend lookups of the access token and of user demographics,
 * which log and return null on failure instead of throwing. There is also a runCatching variant
 * for suspend blocks.
 */
package life.league.albertahealth.features.livechat.ext

import app.http.PartnerCredentialsRepository
import kotlinx.coroutines.flow.firstOrNull
import life.league.albertahealth.R
import life.league.albertahealth.features.util.GetStringProvider
import life.league.authentication.contract.credentials.RepositoryResult
import life.league.core.model.user.User
import life.league.core.repository.UserRepository
import life.league.core.util.Log
import life.league.livechat.contract.ChatEndedReason
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import java.util.concurrent.CancellationException

private const val TAG = "LiveChatExtensions"

fun GetStringProvider.chatUnavailableReason() = ChatEndedReason.ChatUnavailable(
    errorTitle = getString(R.string.live_chat_closed_error_title),
    errorMessage = getString(R.string.live_chat_closed_error_subtitle),
)

suspend fun PartnerCredentialsRepository.resolveAuthToken(): String? {
    // The credentials result is matched over Success and Failure only. On Success, just the access
    // token is returned.
    return when (val result = awaitCredentials()) {
        is RepositoryResult.Success -> result.credentials.accessToken
        is RepositoryResult.Failure -> {
            Log.e(TAG, "Failed to retrieve auth token: ${result.failure}")
            null
        }
    }
}

suspend fun UserRepository.resolveDemographics(): Map<String, String>? {
    // Only the first emission of getUser() is read. An empty flow yields null, which falls through
    // to the else branch.
    return when (val result: Outcome<User>? = getUser().firstOrNull()) {
        is Success -> mapOf(
            "user_id" to result.response.userId,
            "first_name" to result.response.firstName,
            "last_name" to result.response.lastName,
            "email_address" to result.response.email,
        )

        is Failure -> {
            Log.e(TAG, "Failed to retrieve user demographics: ${result.errorResponse}", result.throwable)
            null
        }

        else -> {
            Log.w(TAG, "No user emitted from UserRepository; demographics not available")
            null
        }
    }
}

suspend inline fun <T> safeRunCatching(block: suspend () -> T): Result<T> = try {
    Result.success(block())
} catch (caughtException: CancellationException) {
    throw caughtException
} catch (exception: Exception) {
    Result.failure(exception)
}
