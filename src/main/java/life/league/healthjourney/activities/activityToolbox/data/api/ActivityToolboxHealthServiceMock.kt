/*
 * Implements the health service from JSON files bundled in the app's assets instead of the
 * network. The single-activity lookup maps three fixed ids to asset files. For each one it reads
 * the file, flattens the JSON:API document, and parses the result with a Moshi instance built from
 * the injected adapter factories. Any other id yields a Failure. The list lookup always fails, and
 * posting answers only logs them and reports success.
 */
package life.league.healthjourney.activities.activityToolbox.data.api

import android.content.Context
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.adapter
import java.io.IOException
import life.league.core.util.Log
import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxAnswerRequest
import life.league.healthjourney.activities.activityToolbox.data.models.response.ActivityToolboxListResponse
import life.league.healthjourney.activities.activityToolbox.data.models.response.ActivityToolboxResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.rest.jsonapi.JsonApiAdapter
import life.league.networking.rest.jsonapi.model.InvalidJsonApiException
import life.league.networking.utils.RestAPIUtils
import org.json.JSONException

/**
 * appContext is used only to open assets. jsonAdapters is handed to
 * RestAPIUtils.createMoshiInstance on every lookup, so each call builds its own Moshi instance.
 */
class ActivityToolboxHealthServiceMock(
    private val appContext: Context,
    private val jsonAdapters: List<JsonAdapter.Factory>
) : ActivityToolboxHealthService {

    /**
     * Matching is an exact string comparison on activityId, and include is ignored. The three
     * branches differ only in the asset path. For example, "toolbox" reads
     * mock_toolbox_activity.json.
     */
    @Throws(IOException::class, InvalidJsonApiException::class, JSONException::class)
    override suspend fun getActivityToolboxDetails(
        activityId: String,
        include: String
    ): Outcome<ActivityToolboxResponse> {
        return when (activityId) {
            "gina" -> {
                val moshi = RestAPIUtils.createMoshiInstance(jsonAdapters)
                // Opening an asset that doesn't exist throws IOException. `use` closes the reader
                // after the text is read.
                val jsonStringRaw = appContext.assets
                    .open("mock/activityToolbox/mock_gina_activity.json")
                    .bufferedReader().use { it.readText() }
                // Moshi parses the flattened string, not the raw JSON:API text.
                val jsonString = JsonApiAdapter.flattenJsonAPI(jsonStringRaw)

                // The `return` in the elvis exits the whole function with Failure when parsing
                // yields null.
                val convertedGina = moshi.adapter(ActivityToolboxResponse::class.java)
                    .fromJson(jsonString) ?: return Failure("Unknown source")

                Success(convertedGina)
            }

            "toolbox" -> {
                val moshi = RestAPIUtils.createMoshiInstance(jsonAdapters)
                val jsonStringRaw = appContext.assets
                    .open("mock/activityToolbox/mock_toolbox_activity.json")
                    .bufferedReader().use { it.readText() }
                val jsonString = JsonApiAdapter.flattenJsonAPI(jsonStringRaw)

                val convertedToolbox = moshi.adapter(ActivityToolboxResponse::class.java)
                    .fromJson(jsonString) ?: return Failure("Unknown source")

                Success(convertedToolbox)
            }

            "assessment" -> {
                val moshi = RestAPIUtils.createMoshiInstance(jsonAdapters)
                val jsonStringRaw = appContext.assets
                    .open("mock/activityToolbox/mock_assessment_activity.json")
                    .bufferedReader().use { it.readText() }
                val jsonString = JsonApiAdapter.flattenJsonAPI(jsonStringRaw)

                val convertedToolbox = moshi.adapter(ActivityToolboxResponse::class.java)
                    .fromJson(jsonString) ?: return Failure("Unknown source")

                Success(convertedToolbox)
            }

            else -> return Failure("unknown activity ID")
        }
    }

    /**
     * Returns Failure for every input, so list lookups never produce data here.
     */
    override suspend fun getActivityToolboxDetails(
        activityId: String,
        campaignId: String,
        enrolUser: Boolean?,
        include: String
    ): Outcome<ActivityToolboxListResponse> {
        return Failure("unknown activity ID")
    }

    override suspend fun sendInputComponentAnswers(
        answers: ActivityToolboxAnswerRequest
    ): Outcome<Unit> {

        // The request is logged through its string form and nothing is kept, so the Success that
        // follows carries no server result.
        Log.d("ActvHealthServiceMock", "answers: $answers")

        return Success(Unit)
    }
}
