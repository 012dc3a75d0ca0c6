/*
 * Starts an authenticated chatbot session by fetching an auth token and user demographics in
 * parallel, then calling ChatbotSdk.createSession with whatever was obtained. The token is
 * required and the demographics are optional; without a token the result is null.
 */
package life.league.albertahealth.features.livechat.usecase

import chat.ChatSessionContract
import chatbot.sdk.ChatbotSdk
import app.http.PartnerCredentialsRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import life.league.albertahealth.features.livechat.ext.resolveAuthToken
import life.league.albertahealth.features.livechat.ext.resolveDemographics
import life.league.core.repository.UserRepository
import life.league.core.util.Log

class CreateDFDSessionUseCase(
    private val partnerCredentialsRepository: PartnerCredentialsRepository,
    private val userRepository: UserRepository,
) {
    private companion object {
        const val TAG = "CreateDFDSessionUseCase"
    }

    suspend operator fun invoke(): ChatSessionContract? = coroutineScope {
        // Both async blocks start before either await, so the lookups run concurrently.
        // coroutineScope waits for both, and if one throws it cancels the other.
        val tokenDeferred = async { partnerCredentialsRepository.resolveAuthToken() }
        val demographicsDeferred = async { userRepository.resolveDemographics() }

        val token = tokenDeferred.await()
        val demographics = demographicsDeferred.await()

        when {
            token != null && demographics != null -> {
                ChatbotSdk.createSession(token, demographics)
            }

            // Missing demographics only log a warning, and the session is created with the token
            // alone.
            token != null && demographics == null -> {
                Log.w(TAG, "Demographics retrieval failed.")
                ChatbotSdk.createSession(token)
            }

            else -> {
                // Without a token no session is created, whatever the demographics result, and the
                // caller receives null.
                Log.e(TAG, "AuthToken retrieval failed. Cannot start DFD/LiveChat authenticated session.")
                null
            }
        }
    }
}
