/*
 * Reads and writes NextAPIRequest as an object holding a single data key. The nested value goes to
 * the NextAPIRequestBody adapter, which is looked up from Moshi when this adapter is built. Other
 * keys are skipped, and toJson throws on a null value instead of writing JSON null.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NextAPIRequestJsonAdapter(moshi: Moshi) : JsonAdapter<NextAPIRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nextAPIRequestBodyAdapter: JsonAdapter<NextAPIRequestBody> = moshi.adapter(NextAPIRequestBody::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): NextAPIRequest {
        var data_: NextAPIRequestBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                  // A JSON null for data throws at once, and a repeated data key overwrites the
                  // earlier value.
                  data_ = nextAPIRequestBodyAdapter.fromJson(reader) ?: throw unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        // If data never appeared, missingProperty throws, so a returned request always holds a
        // body.
        return NextAPIRequest(
            data = data_ ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NextAPIRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("data")
        nextAPIRequestBodyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(36) {
            append("GeneratedJsonAdapter(").append("NextAPIRequest").append(')')
        }
}
