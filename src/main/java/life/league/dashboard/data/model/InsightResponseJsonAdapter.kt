/*
 * Converts between JSON objects keyed "id", "type" and "attributes" and InsightResponse, with the
 * two string keys sharing one adapter. Because the class has no defaults, fromJson needs every
 * key. A JSON null fails as soon as it is read, and a missing key fails only after the whole
 * object has been consumed.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class InsightResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsightResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "attributes")

    /**
     * A non-null String adapter, reused for both "id" and "type".
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val attributesResponseAdapter: JsonAdapter<AttributesResponse> = moshi.adapter(AttributesResponse::class.java, emptySet(), "attributes")

    override fun toString(): String = "GeneratedJsonAdapter(InsightResponse)"

    override fun fromJson(reader: JsonReader): InsightResponse {
        var id: String? = null
        var type: String? = null
        var attributes: AttributesResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped together with their values; a repeated key keeps its last
            // value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> attributes = attributesResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("attributes", "attributes", reader)
            }
        }
        reader.endObject()
        // Each elvis throws when its key never appeared, naming both the property and the JSON
        // key.
        return InsightResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
            )
    }

    override fun toJson(writer: JsonWriter, value_: InsightResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("attributes")
        attributesResponseAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
