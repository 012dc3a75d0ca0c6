/*
 * Converts MetricInputInfoBannerResponse to and from JSON, using one String adapter for all three
 * fields. fromJson reads keys in any order, skips unknown ones, and fails on an explicit null or a
 * missing field. toJson writes heading, icon and body in that order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MetricInputInfoBannerResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MetricInputInfoBannerResponse>() {
    /**
     * selectName returns 0, 1 or 2 by position in this list, which matches the when branches
     * below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "icon", "body")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "heading")

    /**
     * Capacity 51 is the 20-character prefix, two parentheses and the 29-character class name.
     */
    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter").append('(').append("MetricInputInfoBannerResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MetricInputInfoBannerResponse {
        var heading: String? = null
        var icon: String? = null
        var body: String? = null

        reader.beginObject()

        while (reader.hasNext()) {
            // An unknown key returns -1 and is skipped together with its value; a repeated key
            // keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    heading = stringAdapter.fromJson(reader)
                    if (heading == null) {
                        throw Util.unexpectedNull("heading", "heading", reader)
                    }
                }
                1 -> {
                    icon = stringAdapter.fromJson(reader)
                    if (icon == null) {
                        throw Util.unexpectedNull("icon", "icon", reader)
                    }
                }
                2 -> {
                    body = stringAdapter.fromJson(reader)
                    if (body == null) {
                        throw Util.unexpectedNull("body", "body", reader)
                    }
                }
            }
        }

        reader.endObject()
        // Each field throws missingProperty here if its key never appeared, so all three are
        // required.
        return MetricInputInfoBannerResponse(
            heading = heading ?: throw Util.missingProperty("heading", "heading", reader),
            icon = icon ?: throw Util.missingProperty("icon", "icon", reader),
            body = body ?: throw Util.missingProperty("body", "body", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MetricInputInfoBannerResponse?) {
        // A null value throws rather than writing JSON null; wrap the adapter with nullSafe to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("body")
        stringAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
