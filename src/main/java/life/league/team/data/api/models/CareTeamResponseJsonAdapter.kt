/*
 * Unwraps the top-level object, reading only the data key through the body adapter obtained from
 * Moshi and skipping every other key.
 */
package life.league.team.data.api.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CareTeamResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<CareTeamResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val careTeamResponseBodyAdapter: JsonAdapter<CareTeamResponseBody> =
        moshi.adapter(CareTeamResponseBody::class.java, emptySet(), "data")

    /**
     * 38 is the exact length of the returned string.
     */
    override fun toString(): String = buildString(38) { append("GeneratedJsonAdapter(CareTeamResponse)") }

    override fun fromJson(reader: JsonReader): CareTeamResponse {
        reader.beginObject()

        var data: CareTeamResponseBody? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A null data value fails at once, and a later duplicate data key replaces the
                // earlier body.
                0 -> data = careTeamResponseBodyAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("data", "data", reader)
            }
        }

        reader.endObject()

        // If data never appeared, parsing fails here, after the closing brace; for example, an
        // empty object {} throws.
        return CareTeamResponse(
            data = data ?: throw Util.missingProperty("data", "data", reader)
        )
    }

    /**
     * Passing null throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CareTeamResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()

        writer.name("data")
        careTeamResponseBodyAdapter.toJson(writer, value_.data)

        writer.endObject()
    }
}
