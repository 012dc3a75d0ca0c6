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
    private val options: JsonReader.Options = JsonReader.Options.a("name", "params")
    private val stringAdapter: JsonAdapter<String> = moshi.a(String::class.java, emptySet(),
            "name")

    /**
     * Values are typed Any, so nested objects, lists and scalars pass through untyped.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
            moshi.a(Types.d(Map::class.java, String::class.java, Any::class.java),
                    emptySet(), "params")

    override fun toString(): String =
            buildString(43) { append("GeneratedJsonAdapter(AnalyticsEventRequest)") }
    override fun fromJson(reader: JsonReader): AnalyticsEventRequest? {
        reader.d()
        var name: String? = null
        var params: Map<String, Any?>? = null
        while (reader.l()) {
            val s0 = reader.s0(options)
            when (s0) {
                -1 -> {
                    reader.u0()
                    reader.v0()
                }
                0 -> name = stringAdapter.fromJson(reader) ?:
                    throw Util.m("name", "name", reader)
                // Null values inside params are kept, but a null params object throws.
                1 -> params = mapOfStringNullableAnyAdapter.fromJson(reader) ?:
                    throw Util.m("params", "params", reader)
            }
        }
        reader.f()
        // A missing name or params throws, because neither has a default.
        return AnalyticsEventRequest(
                name = name ?: throw Util.g("name", "name", reader),
                params = params ?: throw Util.g("params", "params", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: AnalyticsEventRequest?) {
        // A null instance is refused. Writing nullable values needs a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.x("name")
        stringAdapter.toJson(writer, value.name)
        writer.x("params")
        mapOfStringNullableAnyAdapter.toJson(writer, value.params)
        writer.g()
    }
}
