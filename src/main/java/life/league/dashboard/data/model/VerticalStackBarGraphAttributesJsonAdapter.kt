/*
 * Converts VerticalStackBarGraphAttributes to and from JSON with Moshi. body and callout are read
 * through nested adapters obtained from the Moshi instance, while cta and heading share one string
 * adapter. body and callout may be absent or null, but cta and heading must be present and
 * non-null. Because no property has a default, the primary constructor is called directly, with no
 * bit mask.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class VerticalStackBarGraphAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<VerticalStackBarGraphAttributes>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("body", "callout", "cta", "heading")

    private val nullableVerticalStackBarGraphBodyResponseAdapter:
            JsonAdapter<VerticalStackBarGraphBodyResponse?> =
        moshi.adapter(VerticalStackBarGraphBodyResponse::class.java, emptySet(), "bodyResponse")

    private val nullableCalloutAttributeAdapter:
            JsonAdapter<CalloutAttribute?> =
        moshi.adapter(CalloutAttribute::class.java, emptySet(), "calloutAttribute")

    /**
     * Shared by cta and heading.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "cta"
        )

    override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(VerticalStackBarGraphAttributes)") }

    override fun fromJson(reader: JsonReader): VerticalStackBarGraphAttributes {
        var bodyResponse: VerticalStackBarGraphBodyResponse? = null
        var calloutAttribute: CalloutAttribute? = null
        var cta: String? = null
        var heading: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A missing or null body leaves bodyResponse null, which the constructor
                    // accepts.
                    bodyResponse = nullableVerticalStackBarGraphBodyResponseAdapter.fromJson(reader)
                }
                1 -> {
                    calloutAttribute = nullableCalloutAttributeAdapter.fromJson(reader)
                }
                2 -> {
                    // Null is rejected here and absence is rejected after endObject, so cta always
                    // reaches the constructor as a non-null string.
                    cta = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
                }
                3 -> {
                    heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
                }
            }
        }
        reader.endObject()
        return VerticalStackBarGraphAttributes(
            bodyResponse = bodyResponse,
            calloutAttribute = calloutAttribute,
            cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
            heading = heading ?: throw Util.missingProperty("heading", "heading", reader)
        )
    }

    /**
     * Writes the four keys under their JSON names body, callout, cta and heading, not the Kotlin
     * property names.
     */
    override fun toJson(writer: JsonWriter, value_: VerticalStackBarGraphAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("body")
        nullableVerticalStackBarGraphBodyResponseAdapter.toJson(writer, value_.bodyResponse)
        writer.name("callout")
        nullableCalloutAttributeAdapter.toJson(writer, value_.calloutAttribute)
        writer.name("cta")
        stringAdapter.toJson(writer, value_.cta)
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.endObject()
    }
}
