/*
 * Converts a DashboardConfigResponse to and from a JSON object whose only recognised key is
 * "data". While reading, the "data" value is handed to a DashboardConfigAttributesResponse adapter
 * fetched from Moshi once when this adapter is built, and every other key is skipped along with
 * its value. Writing mirrors this by emitting "data" through the same nested adapter.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] implementation for [DashboardConfigResponse].
 *
 * This adapter is generated, so you should not modify this file directly.
 *
 * Source class: [DashboardConfigResponse]
 */
class DashboardConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<DashboardConfigResponse>() {

    /**
     * Index 0 in selectName results stands for "data"; any name not listed here yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "data"
    )

    private val dashboardConfigAttributesResponseAdapter: JsonAdapter<DashboardConfigAttributesResponse> =
        moshi.adapter(
            DashboardConfigAttributesResponse::class.java,
            emptySet(), "dashboardConfigResponse"
        )

    /**
     * Capacity 45 matches the exact output length: 21 characters for "GeneratedJsonAdapter(", 23
     * for the class name and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("DashboardConfigResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): DashboardConfigResponse {
        var dashboardConfigAttributesResponse: DashboardConfigAttributesResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If "data" appears more than once, each occurrence is parsed and the last one is
            // kept.
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull, which names both the property and the
                // "data" key.
                0 -> {
                    // Don't need to check the type since we were promised that the 'data' field will be
                    // declared.
                    dashboardConfigAttributesResponse =
                        dashboardConfigAttributesResponseAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull(
                            "dashboardConfigResponse",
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
        // Throws missingProperty when no "data" key was seen.
        return DashboardConfigResponse(
            dashboardConfigResponse = dashboardConfigAttributesResponse
                ?: throw Util.missingProperty(
                    "dashboardConfigResponse",
                    "data", reader
                )
    ).let{it}
    }

    override fun toJson(writer: JsonWriter, value_: DashboardConfigResponse?) {
        // A null value is refused instead of being written as JSON null; an adapter wrapped with
        // nullSafe() deals with null before this method is reached.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable " +
                        "values."
            )
        }
        writer.beginObject()
        writer.name("data")
        dashboardConfigAttributesResponseAdapter.toJson(
            writer,
            value_.dashboardConfigResponse
        )
        writer.endObject()
    }
}
