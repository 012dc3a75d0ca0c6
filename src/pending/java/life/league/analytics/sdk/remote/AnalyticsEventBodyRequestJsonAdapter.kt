package life.league.analytics.sdk.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnalyticsEventBodyRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyticsEventBodyRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.a("data")
    private val analyticsEventDataRequestAdapter: JsonAdapter<AnalyticsEventDataRequest> =
            moshi.a(AnalyticsEventDataRequest::class.java, emptySet(), "data")

    override fun toString(): String =
            buildString(47) { append("GeneratedJsonAdapter(AnalyticsEventBodyRequest)") }
    override fun fromJson(reader: JsonReader): AnalyticsEventBodyRequest? {
        reader.d()
        var data: AnalyticsEventDataRequest? = null
        while (reader.l()) {
            val s0 = reader.s0(options)
            when (s0) {
                -1 -> {
                    reader.u0()
                    reader.v0()
                }
                0 ->
                    data = analyticsEventDataRequestAdapter.fromJson(reader) ?:
                        throw Util.m("data_", "data", reader)
            }
        }
        reader.f()
        // A missing data key throws, because data has no default.
        return AnalyticsEventBodyRequest(
                data = data ?: throw Util.g("data_", "data", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value: AnalyticsEventBodyRequest?) {
        // A null instance is refused. Writing nullable values needs a nullSafe wrapper.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.x("data")
        analyticsEventDataRequestAdapter.toJson(writer, value.data)
        writer.g()
    }
}
