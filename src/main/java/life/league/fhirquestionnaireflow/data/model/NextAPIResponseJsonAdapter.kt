/*
 * Reads and writes NextAPIResponse as an object with one data key, handing the nested value to the
 * NextApiResponseData adapter that is looked up from Moshi at construction. Keys other than data
 * are skipped, and toJson throws on a null value instead of writing JSON null.
 */
package life.league.fhirquestionnaireflow.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class NextAPIResponseJsonAdapter(moshi: Moshi) : JsonAdapter<NextAPIResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    private val nextApiResponseDataAdapter: JsonAdapter<NextApiResponseData> = moshi.adapter(NextApiResponseData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): NextAPIResponse {
        var data_: NextApiResponseData? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                  // An explicit JSON null for data throws here, and a repeated data key overwrites
                  // the earlier value.
                  data_ = nextApiResponseDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_",
                    "data", reader)
                }
            }
        }
        reader.endObject()
        // If the data key never appeared, missingProperty throws, so the result always holds
        // response data.
        return NextAPIResponse(
            data = data_ ?: throw missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NextAPIResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable" +
                    " values.")
        }
        writer.beginObject()
        writer.name("data")
        nextApiResponseDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(37) {
            append("GeneratedJsonAdapter(").append("NextAPIResponse").append(')')
        }
}
