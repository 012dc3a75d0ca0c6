/*
 * Reads and writes UpdateHealthMetricsRequest as a JSON object whose only known key, "data", holds
 * the request body, which is handed to the Moshi adapter for UpdateHealthMetricsRequestBody.
 * fromJson skips any other keys and fails if "data" is null or absent, while toJson writes only
 * "data".
 */
package life.league.dashboard.data.model


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


class UpdateHealthMetricsRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UpdateHealthMetricsRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val updateHealthMetricsRequestBodyAdapter:
            JsonAdapter<UpdateHealthMetricsRequestBody> = moshi.adapter(UpdateHealthMetricsRequestBody::class.java, emptySet(), "data")

    override fun toString(): String {
        return buildString(48) { append("GeneratedJsonAdapter(UpdateHealthMetricsRequest)") }
    }

    override fun fromJson(reader: JsonReader): UpdateHealthMetricsRequest {
        reader.beginObject()
        var data_: UpdateHealthMetricsRequestBody? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data_ = updateHealthMetricsRequestBodyAdapter.fromJson(reader)
                    // An explicit null for "data" fails here during reading, while a missing key
                    // fails after endObject, so the two cases give different errors.
                    if (data_ == null) {
                        throw Util.unexpectedNull("data_", "data",
                                reader)
                    }
                }
            }
        }
        reader.endObject()
        if ( data_ == null) {
            throw Util.missingProperty("data_", "data", reader)
        }
        return UpdateHealthMetricsRequest(data_)
    }

    override fun toJson(writer: JsonWriter, value_: UpdateHealthMetricsRequest?) {
        // Null requests are refused rather than written as JSON null; wrap this adapter with
        // nullSafe() to allow them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        updateHealthMetricsRequestBodyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
