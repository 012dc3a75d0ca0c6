/*
 * Converts item type strings in JSON to and from the ItemTypeResponse enum for Moshi. Reading
 * upper-cases the text before the lookup, so "text" is looked up as "TEXT". Writing emits the
 * constant's name, or null.
 */
package life.league.fhirquestionnaireflow.data.datasource

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import life.league.fhirquestionnaireflow.data.model.ItemTypeResponse

internal class ItemTypeAdapter : JsonAdapter<ItemTypeResponse>() {

    companion object {
        // Provides this adapter only for ItemTypeResponse
        val FACTORY: JsonAdapter.Factory = JsonAdapter.Factory { type, _, _ ->
            if (type == ItemTypeResponse::class.java) ItemTypeAdapter() else null
        }
    }

    override fun fromJson(reader: JsonReader): ItemTypeResponse {

        // Unrecognised strings make valueOf throw IllegalArgumentException.
        return ItemTypeResponse.valueOf(reader.nextString().uppercase())
    }

    override fun toJson(writer: JsonWriter, value: ItemTypeResponse?) {

        writer.value(value?.name)

    }
}
