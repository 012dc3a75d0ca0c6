/*
 * Converts ChallengeEnrollRequest to and from an object with a single data key, handing the nested
 * value to the ChallengeData adapter obtained from the same Moshi instance. Other keys are skipped
 * while reading.
 */
package life.league.healthjourney.campaignoverview.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@OptIn(ExperimentalStdlibApi::class)
class ChallengeEnrollRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengeEnrollRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")
    /**
     * Resolved once at construction, so each read or write reuses it.
     */
    private val challengeDataAdapter = moshi.adapter<ChallengeData>(ChallengeData::class.java, emptySet(), "challengeData")

    override fun fromJson(reader: JsonReader): ChallengeEnrollRequest {
        reader.beginObject()
        var challengeData: ChallengeData? = null
        while (reader.hasNext()) {
            // If the data key appears twice, the last value is kept.
            if (reader.selectName(options) == 0) {
                // An explicit JSON null fails at once, while a missing data key fails only after
                // endObject.
                challengeData = challengeDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("challengeData", "data", reader)
            } else {
                reader.skipName()
                reader.skipValue()
            }
        }
        reader.endObject()
        return ChallengeEnrollRequest(challengeData ?: throw Util.missingProperty("challengeData", "data", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ChallengeEnrollRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        challengeDataAdapter.toJson(writer, value_.challengeData)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ChallengeEnrollRequest)"
}
