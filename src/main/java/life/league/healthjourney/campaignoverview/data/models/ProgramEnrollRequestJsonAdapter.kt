/*
 * Converts ProgramEnrollRequest to and from an object with one data key, delegating the nested
 * value to the ProgramEnrollRequestData adapter looked up from the same Moshi instance; other keys
 * are skipped.
 */
package life.league.healthjourney.campaignoverview.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class ProgramEnrollRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProgramEnrollRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Looked up once at construction and reused for every read and write.
     */
    private val programEnrollRequestDataAdapter = moshi.adapter<ProgramEnrollRequestData>(ProgramEnrollRequestData::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): ProgramEnrollRequest {
        reader.beginObject()
        var data_: ProgramEnrollRequestData? = null
        while (reader.hasNext()) {
            if (reader.selectName(options) == 0) {
                // If data repeats, the last occurrence wins; a JSON null throws here with the
                // local name data_ in the error.
                data_ = programEnrollRequestDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // A missing data key is detected only after the whole object has been consumed.
        return ProgramEnrollRequest(data_ ?: throw Util.missingProperty("data_", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ProgramEnrollRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        programEnrollRequestDataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProgramEnrollRequest)"
}
