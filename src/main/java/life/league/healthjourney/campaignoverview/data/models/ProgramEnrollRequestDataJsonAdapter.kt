/*
 * Converts ProgramEnrollRequestData to and from an object whose only recognised key is campaignId.
 * Unknown keys are skipped on read, and writing emits that single key.
 */
package life.league.healthjourney.campaignoverview.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class ProgramEnrollRequestDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProgramEnrollRequestData>() {

    private val options: JsonReader.Options = JsonReader.Options.of("campaignId")
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "campaignId")

    override fun fromJson(reader: JsonReader): ProgramEnrollRequestData {
        reader.beginObject()
        var campaignId: String? = null
        while (reader.hasNext()) {
            // Index 0 is campaignId, the only entry in options, so any other key takes the skip
            // branch.
            if (reader.selectName(options) == 0) {
                // A JSON null here throws immediately, before the rest of the object is read.
                campaignId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId", "campaignId", reader)
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        // Reaching here without a campaignId key raises a missing-property error, since the field
        // has no default.
        return ProgramEnrollRequestData(campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ProgramEnrollRequestData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaignId")
        stringAdapter.toJson(writer, value_.campaignId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ProgramEnrollRequestData)"
}
