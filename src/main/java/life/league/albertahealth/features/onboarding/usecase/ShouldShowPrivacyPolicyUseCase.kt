/*
 * Decides whether to show the privacy policy by calling the consent-management status endpoint and
 * checking for an HTTP 200 response.
 */
package life.league.albertahealth.features.onboarding.usecase

import life.league.albertahealth.api.AlbertaHealthApi
import life.league.core.util.Log

class ShouldShowPrivacyPolicyUseCase(
    private val api: AlbertaHealthApi
) {
    suspend fun shouldShowPrivacyPolicy(): Boolean {
        // A non-success response is thrown so the catch handles it like a network error: it is
        // logged and gives -1, which makes the result false.
        val statusCode = try {
            val response = api.getConsentManagementStatus()
            val statusCode = response.code()
            if (!response.isSuccessful) {
                val errorBodyString = response.errorBody()?.string()
                throw IllegalStateException("Code: $statusCode. Body: $errorBodyString")
            }
            statusCode
        } catch (e: Throwable) {
            Log.e(
                TAG,
                "Failed to get consent management status",
                e
            )
            -1
        }
        // Only exactly 200 returns true; any other 2xx code returns false.
        return statusCode == HTTP_OK
    }

    companion object {
        private const val TAG = "ShouldShowPrivacyPolicyUseCase"
        private const val HTTP_OK = 200
    }
}
