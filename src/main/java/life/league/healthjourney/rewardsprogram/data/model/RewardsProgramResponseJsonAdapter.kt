/*
 * Reads and writes the outer RewardsProgramResponse envelope with Moshi, passing the single data
 * key to the Data adapter taken from the Moshi instance. Reading ignores every other key and fails
 * when data is absent or null; writing emits an object holding only data.
 */
package life.league.healthjourney.rewardsprogram.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardsProgramResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RewardsProgramResponse>() {
    /**
     * selectName maps "data" to index 0; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    
    private val dataAdapter: JsonAdapter<RewardsProgramResponse.Data> =
        moshi.adapter(RewardsProgramResponse.Data::class.java, emptySet(), "data")
    
    override fun toString(): String = buildString(44) { append("GeneratedJsonAdapter(RewardsProgramResponse)") }
    
    override fun fromJson(reader: JsonReader): RewardsProgramResponse {
        reader.beginObject()
        var data: RewardsProgramResponse.Data? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    data = dataAdapter.fromJson(reader)
                    // An explicit JSON null for data fails at once, before the rest of the object
                    // is read.
                    if (data == null) {
                        throw Util.unexpectedNull("data_", "data", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached when the object had no data key at all, e.g. {} or {"meta":1}.
        if (data == null) throw Util.missingProperty("data_", "data", reader)
        return RewardsProgramResponse(data)
    }
    
    override fun toJson(writer: JsonWriter, value_: RewardsProgramResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("data")
        dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
