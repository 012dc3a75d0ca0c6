/*
 * Loads a bundled asset file as JSON:API text, flattens it with JsonApiAdapter, and parses the
 * result into T using a Moshi instance built from the given adapter factories.
 */
package life.league.healthjourney.activities.activityToolbox.extensions

import android.content.Context
import com.squareup.moshi.JsonAdapter
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success
import life.league.networking.rest.jsonapi.JsonApiAdapter
import life.league.networking.utils.RestAPIUtils

/**
 * T is reified so that T::class.java can pick the Moshi adapter at the call site.
 */
internal inline fun <reified T : Any> Context.getJsonApiFromAssets(jsonAdapters: List<JsonAdapter.Factory> = emptyList(), fileName: String): Outcome<T> {
    val moshi = RestAPIUtils.createMoshiInstance(jsonAdapters)
    // use closes the reader even if reading throws.
    val data = assets.open(fileName).bufferedReader().use { it.readText() }
    val json = JsonApiAdapter.flattenJsonAPI(data)
    // The result is always a Success: a missing file, malformed JSON or a null parse result
    // surfaces as an exception, not as a Failure.
    return Success(moshi.adapter(T::class.java).fromJson(json)!!)
}
