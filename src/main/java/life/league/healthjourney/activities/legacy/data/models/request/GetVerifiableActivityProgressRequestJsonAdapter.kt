/*
 * Converts a GetVerifiableActivityProgressRequest to and from a JSON object with the keys
 * activity_id and version. fromJson reads the keys in any order into nullable locals and skips
 * unknown keys. It builds the request only after the object closes. toJson always writes both keys
 * in the same order. Both fields are required, so neither direction supplies a default.
 */
package life.league.healthjourney.activities.legacy.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetVerifiableActivityProgressRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetVerifiableActivityProgressRequest>() {

    /**
     * selectName below returns the index of the key in this list: 0 for activity_id, 1 for
     * version, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activity_id", "version")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "version")

    override fun toString(): String = "GeneratedJsonAdapter(GetVerifiableActivityProgressRequest)"

    override fun fromJson(reader: JsonReader): GetVerifiableActivityProgressRequest {
        reader.beginObject()
        var id: String? = null
        var version: Int? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "activity_id", reader)
                // If a key repeats, the later value overwrites the earlier one. A JSON null for
                // either key throws at once, without waiting for the missing-property check.
                1 -> version = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("version", "version", reader)
            }
        }
        reader.endObject()

        return GetVerifiableActivityProgressRequest(
            id = id ?: throw Util.missingProperty("id", "activity_id", reader),
            version = version ?: throw Util.missingProperty("version", "version", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetVerifiableActivityProgressRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("activity_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.endObject()
    }
}
