/*
 * Opens a named asset file and parses its text into the requested type, using a Moshi instance
 * that carries the project's adapters for Uri, ItemTypeResponse and Value.
 */
@file:JvmName("QuestionnaireMockDataSourceImplKt")

package life.league.fhirquestionnaireflow.data.datasource

import android.content.Context
import android.net.Uri

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import life.league.fhirquestionnaire.model.Value
import life.league.fhirquestionnaireflow.data.model.ItemTypeResponse
import life.league.networking.callback.Failure
import life.league.networking.callback.Outcome
import life.league.networking.callback.Success

@OptIn(ExperimentalStdlibApi::class)
internal inline fun <reified T : Any> Context.getJsonApiFromAssets(fileName: String): Outcome<T> {

    val moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .add(Uri::class.java, UriAdapter())
        .add(ItemTypeResponse::class.java, ItemTypeAdapter())
        .add(Value::class.java, QuestionnaireValueAdapter())
        .build()


    assets.open(fileName).bufferedReader().use {
        val json = it.readText()
        // The reified T lets moshi.adapter<T>() build its adapter from the full type, generic
        // arguments included; this extension needs the opt-in above.
        val data = moshi.adapter<T>().fromJson(
            json
        )

        // A JSON null parses to null and becomes Failure. I/O errors and malformed JSON are thrown
        // rather than returned, and use closes the reader either way.
        return data?.let {
            Success(data)
        } ?: Failure("Unknown source")
    }
}
