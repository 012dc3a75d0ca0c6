/*
 * Fetches the health assessment link. It pulls the "url" value out of the raw response text by
 * substring search rather than a JSON parser, parses it into a Uri and stores it in
 * DeeplinkHandler's shared field. The returned outcome carries only Unit, so callers read the link
 * from DeeplinkHandler after a Success.
 */
package life.league.albertahealth.domain.usecases

import android.net.Uri
import life.league.albertahealth.api.AlbertaHealthApi
import life.league.albertahealth.features.util.deeplink.DeeplinkHandler
import life.league.core.util.Log
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

class GetHealthAssessmentUrlUseCase(
    private val api: AlbertaHealthApi,
) {
    private companion object {
        const val TAG = "GetHealthAssessmentUrlUseCase"
    }

    /**
     * The first match of the keyword is taken, and the value must be closed by a quote and brace.
     * Example: for {"url":"abc"} the keyword starts at 2 with length 6, so the text from index 8
     * is abc"} and the cut at index 3 gives abc.
     */
    private fun getUrlFromRawJson(rawJson: String): Uri? {
        val urlKeyword = "url\":\""
        val urlKeywordIndex = rawJson.indexOf(urlKeyword)
        if (urlKeywordIndex == -1) return null

        val substringingIndex = urlKeywordIndex + urlKeyword.length
        val endOfUrlKeyword = rawJson.substring(substringingIndex)
        val rawUrl = endOfUrlKeyword.substring(0, endOfUrlKeyword.indexOf("\"}"))
        return Uri.parse(rawUrl)
    }

    suspend operator fun invoke(): Outcome<Unit> {
        return when (val resp = api.getHealthAssessmentUrl()) {
            is Success -> {
                val rawJson = resp.response.string()
                resp.response.close()
                val deeplink = getUrlFromRawJson(rawJson)
                // A body with no "url" key is reported as a Failure, not a Success with an empty
                // link.
                if (deeplink == null) {
                    Log.e(TAG, "Can't find the \"url\" field in the JSON.")
                    Failure("JSON parsing error")
                } else {
                    DeeplinkHandler.healthAssessmentDeeplink = deeplink
                    Success(Unit)
                }
            }
            is Failure -> resp
        }
    }
}
