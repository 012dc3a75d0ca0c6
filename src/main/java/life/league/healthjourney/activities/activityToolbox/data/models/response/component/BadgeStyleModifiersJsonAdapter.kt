/*
 * Converts BadgeStyleModifiers to and from JSON with one nullable string adapter shared by all
 * three fields. Because the class declares no defaults, fromJson needs no mask: it fills local
 * variables as names match and calls the constructor once the object ends.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BadgeStyleModifiersJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BadgeStyleModifiers>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("horizontalAlignment", "backgroundColor", "borderRadius")

    /**
     * One adapter instance serves all three string properties.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "horizontalAlignment")

    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("BadgeStyleModifiers").append(')')
        }

    /**
     * A missing key and an explicit null both yield null; if a key repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): BadgeStyleModifiers {
        var horizontalAlignment: String? = null
        var backgroundColor: String? = null
        var borderRadius: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> horizontalAlignment = nullableStringAdapter.fromJson(reader)
                1 -> backgroundColor = nullableStringAdapter.fromJson(reader)
                2 -> borderRadius = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unrecognised names are skipped along with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BadgeStyleModifiers(
            horizontalAlignment = horizontalAlignment,
            backgroundColor = backgroundColor,
            borderRadius = borderRadius)
    }

    /**
     * Throws on a null value rather than writing JSON null; wrapping the adapter with nullSafe()
     * allows null.
     */
    override fun toJson(writer: JsonWriter, value_: BadgeStyleModifiers?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("horizontalAlignment")
        nullableStringAdapter.toJson(writer, value_.horizontalAlignment)
        writer.name("backgroundColor")
        nullableStringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("borderRadius")
        nullableStringAdapter.toJson(writer, value_.borderRadius)
        writer.endObject()
    }
}
