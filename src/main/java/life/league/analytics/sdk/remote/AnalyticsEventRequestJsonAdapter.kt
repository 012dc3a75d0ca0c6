/*
 * Converts AnalyticsEventRequest to and from a JSON object with a name string and a params object,
 * using Moshi's String adapter and a Map<String, Any> adapter. Reading skips unknown keys and
 * separates an explicit null, thrown inside the loop, from a missing key, thrown after endObject.
 * Writing emits name, then params.
 */
package life.league.analytics.sdk.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnalyticsEventRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyticsEventRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "params")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * The value type is Any, so parameter values are handled by whatever adapter Moshi supplies
     * for Object rather than a fixed type.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
                    emptySet(), "params")

    override fun toString(): String =
            buildString(43) { append("GeneratedJsonAdapter(AnalyticsEventRequest)") }
    override fun fromJson(reader: JsonReader): AnalyticsEventRequest? {
        reader.beginObject()
        var name: String? = null
        var params: Map<String, Any?>? = null
        while (reader.hasNext()) {
            val s0 = reader.selectName(options)
            when (s0) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated name or params key overwrites the earlier value; only the last one
                // reaches the constructor.
                0 -> name = stringAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("name", "name", reader)
                1 -> params = mapOfStringNullableAnyAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("params", "params", reader)
            }
        }
        reader.endObject()
        // Example: {"name":"x"} with no params key passes the loop, then throws missingProperty
        // for params here.
        return AnalyticsEventRequest(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                params = params ?: throw Util.missingProperty("params", "params", reader)
                )
    }

    /**
     * A null value throws instead of writing JSON null; use nullSafe() for nullable output.
     */
    override fun toJson(writer: JsonWriter, value: AnalyticsEventRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("params")
        mapOfStringNullableAnyAdapter.toJson(writer, value.params)
        writer.endObject()
    }
}
