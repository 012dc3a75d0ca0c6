/*
 * Converts a DashboardConfigRequest to and from a JSON object whose only recognised key is "data".
 * fromJson matches each name against the options table, passes the "data" value to the nested
 * DashboardConfigRequestBody adapter and skips every other key with its value. toJson writes that
 * one key through the same nested adapter, which is fetched from Moshi once when this adapter is
 * built.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] implementation for [DashboardConfigRequest].
 *
 * This adapter is generated, so you should not modify this file directly.
 *
 * Source class: [DashboardConfigRequest]
 */
class DashboardConfigRequestJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardConfigRequest>() {

    /**
     * selectName returns 0 for "data" and -1 for any other name, so adding a name here needs a
     * matching branch in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data"
    )

    private val dashboardConfigRequestBodyAdapter: JsonAdapter<DashboardConfigRequestBody> =
        moshi.adapter(
            DashboardConfigRequestBody::class.java,
            emptySet(), "dashboardConfigRequestBody"
        )

    /**
     * Capacity 44 is the exact output length: 21 characters for "GeneratedJsonAdapter(", 22 for
     * the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DashboardConfigRequest").append(')')
    }

    override fun fromJson(reader: JsonReader): DashboardConfigRequest {
        var dashboardConfigRequestBody: DashboardConfigRequestBody? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated "data" key overwrites the earlier value, so the last one wins.
            when (reader.selectName(options)) {
                0 -> {
                    // Don't need to check the type since we were promised that the 'data' field will be
                    // declared.
                    dashboardConfigRequestBody = dashboardConfigRequestBodyAdapter.fromJson(
                        reader
                    ) ?:
                    throw Util.unexpectedNull(
                        "dashboardConfigRequestBody",
                        "data", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing "data" key throws here, only after the whole object has been consumed; an
        // explicit null was already rejected inside the loop.
        return DashboardConfigRequest(
            dashboardConfigRequestBody = dashboardConfigRequestBody
                ?: throw Util.missingProperty(
                    "dashboardConfigRequestBody",
                    "data", reader
                )
        ).let { it }
    }

    override fun toJson(writer: JsonWriter, value_: DashboardConfigRequest?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable " +
                        "values."
            )
        }
        // The "data" key is always written, so output from this method carries the property that
        // fromJson requires.
        writer.beginObject()
        writer.name("data")
        dashboardConfigRequestBodyAdapter.toJson(writer, value_.dashboardConfigRequestBody)
        writer.endObject()
    }
}
