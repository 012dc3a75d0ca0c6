/*
 * Reads and writes FullPageHighlightComponentAttributes as a JSON object with Moshi. fromJson
 * walks the object's names and matches each against a fixed option list. It collects the values
 * into nullable locals and builds the attributes only once the object ends, so required fields are
 * checked after every name has been seen. toJson writes all six properties back in one fixed
 * order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FullPageHighlightComponentAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FullPageHighlightComponentAttributes>() {
    /**
     * Option indices 0 to 5 are the branch numbers in fromJson, so reordering this list means
     * reordering those branches too.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "title",
            "subtitle",
            "highlightImage",
            "highlightText",
            "backgroundImage",
            "backgroundColor"
        )

    /**
     * Shared by the three nullable properties: title, subtitle and highlightText.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "title"
        )

    /**
     * Used for the three required properties; if it yields null for a JSON null, fromJson rejects
     * the value.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "highlightImage"
        )

    override fun toString(): String =
        buildString(58) {
            append("GeneratedJsonAdapter(FullPageHighlightComponentAttributes)")
        }

    override fun fromJson(reader: JsonReader): FullPageHighlightComponentAttributes {
        reader.beginObject()
        var title: String? = null
        var subtitle: String? = null
        var highlightImage: String? = null
        var highlightText: String? = null
        var backgroundImage: String? = null
        var backgroundColor: String? = null
        while (reader.hasNext()) {
            // A repeated name simply overwrites the earlier value, so the last occurrence wins.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                // An explicit null, as in {"highlightImage":null}, fails right away with
                // unexpectedNull. A missing name is handled differently and is caught only after
                // the loop.
                2 -> highlightImage =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("highlightImage", "highlightImage", reader)
                3 -> highlightText = nullableStringAdapter.fromJson(reader)
                4 -> backgroundImage =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("backgroundImage", "backgroundImage", reader)
                5 -> backgroundColor =
                    stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("backgroundColor", "backgroundColor", reader)
            }
        }
        reader.endObject()
        // Required properties still null here never appeared in the object. For {} the
        // highlightImage check runs first, so that is the property reported by missingProperty.
        return FullPageHighlightComponentAttributes(
            title = title,
            subtitle = subtitle,
            highlightImage = highlightImage ?: throw Util.missingProperty("highlightImage", "highlightImage",
                    reader),
            highlightText = highlightText,
            backgroundImage = backgroundImage ?: throw Util.missingProperty("backgroundImage", "backgroundImage",
                    reader),
            backgroundColor = backgroundColor ?: throw Util.missingProperty("backgroundColor", "backgroundColor",
                    reader)
        )
    }

    /**
     * Nullable properties are handed to the writer even when null, so whether they appear in the
     * output depends on the writer's null handling.
     */
    override fun toJson(writer: JsonWriter, value_: FullPageHighlightComponentAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("highlightImage")
        stringAdapter.toJson(writer, value_.highlightImage)
        writer.name("highlightText")
        nullableStringAdapter.toJson(writer, value_.highlightText)
        writer.name("backgroundImage")
        stringAdapter.toJson(writer, value_.backgroundImage)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }
}
