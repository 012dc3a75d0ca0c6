/*
 * Converts AnalyticsEventAttribute to and from a JSON object with a single events array,
 * delegating each element to the list adapter obtained from Moshi. Reading walks the object's
 * names, skips unknown keys, and builds the value only after endObject. Writing always emits the
 * events key.
 */
package life.league.analytics.sdk.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnalyticsEventAttributeJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyticsEventAttribute>() {
    /**
     * selectName returns index 0 of these options for the events key and -1 for any key not
     * listed.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("events")
    private val listOfAnalyticsEventRequestAdapter: JsonAdapter<List<AnalyticsEventRequest>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AnalyticsEventRequest::class.java), emptySet(), "events")

    override fun toString(): String =
            buildString(45) { append("GeneratedJsonAdapter(AnalyticsEventAttribute)") }
    override fun fromJson(reader: JsonReader): AnalyticsEventAttribute? {
        reader.beginObject()
        var events: List<AnalyticsEventRequest>? = null
        while (reader.hasNext()) {
            val s0 = reader.selectName(options)
            when (s0) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for events throws here, while an absent key is caught
                // after the loop; a repeated events key keeps the last value.
                0 -> events = listOfAnalyticsEventRequestAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("events", "events", reader)
            }
        }
        reader.endObject()
        return AnalyticsEventAttribute(
                events = events ?: throw Util.missingProperty("events", "events", reader)
                )
    }

    /**
     * A null value is rejected rather than written as JSON null; callers needing null output must
     * wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: AnalyticsEventAttribute?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        listOfAnalyticsEventRequestAdapter.toJson(writer, value.events)
        writer.endObject()
    }
}
