/*
 * Reads and writes HealthMetricsAddRequest as a JSON object with a single required key, "data".
 * The inner object is handled by whichever adapter Moshi resolves for HealthMetricRequestBody.
 * This adapter adds only the outer braces, the key check and the skipping of unknown top-level
 * keys. Errors from the inner adapter pass through unchanged.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HealthMetricsAddRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HealthMetricsAddRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * Resolved once at construction. Any validation of the nested fields happens inside this
     * adapter, not here.
     */
    private val healthMetricRequestBodyAdapter: JsonAdapter<HealthMetricRequestBody> =
            moshi.adapter(HealthMetricRequestBody::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): HealthMetricsAddRequest {
        reader.beginObject()
        var data_: HealthMetricRequestBody? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A "data" key holding JSON null fails immediately. If data appears twice, the
                // second object replaces the first.
                0 -> data_ = healthMetricRequestBodyAdapter.fromJson(reader) ?: throw 
                        Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "data" key, even {}, throws here after all its other keys have been
        // skipped.
        return HealthMetricsAddRequest(
            data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: HealthMetricsAddRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        // The inner body's keys are written between this object's braces, so the output has the
        // form {"data":{...}}.
        healthMetricRequestBodyAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("HealthMetricsAddRequest").append(')')
    }
}
