/*
 * Reads and writes ChallengeInfo as a JSON object whose three snake_case keys all hold strings,
 * sharing one String adapter from Moshi for every field. fromJson gathers the values in any order
 * and builds the model once the object is closed; toJson emits start_date, end_date and end_enroll
 * in that order.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ChallengeInfoJsonAdapter(moshi: Moshi) : JsonAdapter<ChallengeInfo>() {

    /**
     * Indexes 0 to 2 here match the branches of the when in fromJson.
     */
    private val options = JsonReader.Options.of("start_date", "end_date", "end_enroll")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "startDate")

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeInfo)"

    override fun fromJson(reader: JsonReader): ChallengeInfo {
        reader.beginObject()
        var startDate: String? = null
        var endDate: String? = null
        var endEnroll: String? = null
        while (reader.hasNext()) {
            // Every field is required: a JSON null throws unexpectedNull right away, and a key
            // never seen leaves its local null, so construction throws missingProperty.
            // Unrecognised keys are skipped, and for a repeated key the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> startDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("startDate", "start_date", reader)

                1 -> endDate = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endDate", "end_date", reader)

                2 -> endEnroll = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("endEnroll", "end_enroll", reader)
            }
        }
        reader.endObject()
        return ChallengeInfo(
            startDate = startDate ?: throw Util.missingProperty("startDate", "start_date", reader),
            endDate = endDate ?: throw Util.missingProperty("endDate", "end_date", reader),
            endEnroll = endEnroll ?: throw Util.missingProperty("endEnroll", "end_enroll", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeInfo?) {
        // Null cannot be written as an object here; callers wanting null output must wrap the
        // adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_date")
        stringAdapter.toJson(writer, value_.startDate)
        writer.name("end_date")
        stringAdapter.toJson(writer, value_.endDate)
        writer.name("end_enroll")
        stringAdapter.toJson(writer, value_.endEnroll)
        writer.endObject()
    }
}
