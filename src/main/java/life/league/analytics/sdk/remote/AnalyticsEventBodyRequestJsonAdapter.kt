/*
 * Maps AnalyticsEventBodyRequest to and from a JSON object holding one required data member, whose
 * contents go through the Moshi adapter for AnalyticsEventDataRequest. Reading skips unknown names
 * and fails when data is null or absent. Writing emits only the data key.
 */
package life.league.analytics.sdk.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnalyticsEventBodyRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyticsEventBodyRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")
    private val analyticsEventDataRequestAdapter: JsonAdapter<AnalyticsEventDataRequest> =
            moshi.adapter(AnalyticsEventDataRequest::class.java, emptySet(), "data")

    override fun toString(): String =
            buildString(47) { append("GeneratedJsonAdapter(AnalyticsEventBodyRequest)") }
    override fun fromJson(reader: JsonReader): AnalyticsEventBodyRequest? {
        reader.beginObject()
        var data: AnalyticsEventDataRequest? = null
        while (reader.hasNext()) {
            // selectName yields 0 for data and -1 for any other key, which is then skipped name
            // and value together.
            val s0 = reader.selectName(options)
            when (s0) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null fails here; a missing data key fails only after endObject, so
                // the whole object is consumed before that error.
                0 ->
                    data = analyticsEventDataRequestAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        return AnalyticsEventBodyRequest(
                data = data ?: throw Util.missingProperty("data_", "data", reader)
                )
    }

    /**
     * A null value throws instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: AnalyticsEventBodyRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        analyticsEventDataRequestAdapter.toJson(writer, value.data)
        writer.endObject()
    }
}
