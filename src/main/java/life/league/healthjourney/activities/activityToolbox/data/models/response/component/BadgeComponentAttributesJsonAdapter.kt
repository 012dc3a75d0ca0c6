/*
 * Converts between JSON objects and BadgeComponentAttributes using Moshi's streaming reader and
 * writer, with nested BadgeStyleModifiers handled by an adapter from the same Moshi instance.
 * fromJson records in a bit mask which optional fields appeared, then either calls the constructor
 * directly or, when any was absent, a reflective defaults constructor that is looked up once and
 * cached.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class BadgeComponentAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BadgeComponentAttributes>() {
    /**
     * Index order must match the when branches in fromJson: 0 text, 1 altText, 2 iconUrl, 3
     * styleModifiers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "altText", "iconUrl",
        "styleModifiers")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "altText")

    private val nullableBadgeStyleModifiersAdapter: JsonAdapter<BadgeStyleModifiers?> =
        moshi.adapter(BadgeStyleModifiers::class.java, emptySet(), "styleModifiers")

    @Volatile
    private var constructorRef: Constructor<BadgeComponentAttributes>? = null

    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter(").append("BadgeComponentAttributes").append(')')
        }

    override fun fromJson(reader: JsonReader): BadgeComponentAttributes {
        var text: String? = null
        var altText: String? = null
        var iconUrl: String? = null
        var styleModifiers: BadgeStyleModifiers? = null
        // Set bits mark parameters that take their Kotlin default; bits 1 to 3 are cleared when
        // altText, iconUrl and styleModifiers appear, even as JSON null, so an explicit null is
        // kept rather than defaulted.
        var mask: Int = 0b1111_1111_1111_1111_1111_1111_1111_1111.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for text fails here, whereas a missing text fails later with
                    // missingProperty.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
                        reader)
                }
                1 -> {
                    altText = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffff_fffd.toInt()
                }
                2 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffff_fffb.toInt()
                }
                3 -> {
                    styleModifiers = nullableBadgeStyleModifiersAdapter.fromJson(reader)
                    mask = mask and 0xffff_fff7.toInt()
                }
                -1 -> {
                    // Names not in options are skipped with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equals 0xfffffff1 only when all three optional fields were read. Example:
        // {"text":"New","iconUrl":null} clears just bit 2, leaving 0xfffffffb, so the reflective
        // path runs and altText and styleModifiers take their defaults.
        return if (mask == 0b1111_1111_1111_1111_1111_1111_1111_0001.toInt()) {
            BadgeComponentAttributes(
                text = text ?: throw Util.missingProperty("text", "text", reader),
                altText = altText,
                iconUrl = iconUrl,
                styleModifiers = styleModifiers)
        } else {
            // Parameters mirror the Kotlin defaults constructor: the four properties, the mask,
            // then the marker, passed as null below.
            val localConstructor: Constructor<BadgeComponentAttributes> = constructorRef ?:
                BadgeComponentAttributes::class.java.getDeclaredConstructor(String::class.java,
				            String::class.java, String::class.java, BadgeStyleModifiers::class.java,
				            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        constructorRef = it
                    }
            localConstructor.newInstance(
                text ?: throw Util.missingProperty("text", "text", reader),
                altText,
                iconUrl,
                styleModifiers,
                mask,
                null)
        }
    }

    /**
     * Every name is written; whether a null value keeps its name in the output depends on the
     * writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: BadgeComponentAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value_.altText)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("styleModifiers")
        nullableBadgeStyleModifiersAdapter.toJson(writer, value_.styleModifiers)
        writer.endObject()
    }
}
