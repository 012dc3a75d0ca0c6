/*
 * Moshi adapter that maps android.net.Uri to and from its string form, plus a factory that offers
 * it only for the exact Uri type.
 */
package life.league.fhirquestionnaireflow.data.datasource

import android.net.Uri

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class UriAdapter : JsonAdapter<Uri>() {
    override fun fromJson(reader: JsonReader): Uri? {
        return Uri.parse(reader.nextString())
    }

    /**
     * A null Uri is written as JSON null, since writer.value receives a null String.
     */
    override fun toJson(writer: JsonWriter, value: Uri?) {
        writer.value(value?.toString())
    }

    override fun toString(): String {
        return "JsonAdapter(Uri)"
    }

    companion object {
        val FACTORY = JsonAdapter.Factory { type, _, _ ->
            return@Factory when (type) {
                Uri::class.java -> UriAdapter()
                else -> null
            }
        }
    }
}
