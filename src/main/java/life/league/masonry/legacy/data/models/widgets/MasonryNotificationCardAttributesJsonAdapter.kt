/*
 * Converts MasonryNotificationCardAttributes to and from JSON with Moshi's streaming reader and
 * writer. fromJson matches each key against a fixed option list and records in a bit mask which of
 * the five fields appeared. If all five appeared it calls the normal constructor; otherwise it
 * calls the Kotlin synthetic default constructor, so absent fields take their declared defaults.
 * toJson writes every field back under its JSON key.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryNotificationCardAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryNotificationCardAttributes>() {
    /**
     * Option indexes 0 to 4 must stay aligned with the when branches in fromJson and with the bit
     * each branch clears.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eyebrow", "heading", "subheading", "info", "url")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "highlightedText")

    @Volatile
    private var constructorRef: Constructor<MasonryNotificationCardAttributes>? = null

    override fun toString(): String =
        buildString(55) { append("GeneratedJsonAdapter(MasonryNotificationCardAttributes)") }

    override fun fromJson(reader: JsonReader): MasonryNotificationCardAttributes {
        reader.beginObject()

        var highlightedText: String? = null
        var heading: String? = null
        var subHeading: String? = null
        var info: String? = null
        var deeplinkUrl: String? = null
        // Starts with all bits set, and reading field n clears bit n, so any bit still set marks a
        // missing field.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returns -1 for a key not in options, so both the name and its
                    // value are consumed and ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws here instead of falling back to the default
                    // empty string.
                    highlightedText = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("highlightedText", "eyebrow", reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    heading = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    subHeading = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subHeading", "subheading", reader)
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    info = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    deeplinkUrl =
                        this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplinkUrl", "url", reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // -1 with its low five bits cleared is -32, so this branch runs only when every key was
        // present.
        if (mask0 == -32) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return MasonryNotificationCardAttributes(
                highlightedText = highlightedText as String,
                heading = heading as String,
                subHeading = subHeading as String,
                info = info as String,
                deeplinkUrl = deeplinkUrl as String
            )
        }

        // Set bits in mask0 tell the synthetic constructor which arguments to replace with
        // defaults; for example, if only "heading" is present, mask0 = -1 and ~0x2 = -3, so the
        // other four fields become empty strings.
        val localConstructor: Constructor<MasonryNotificationCardAttributes> =
            this.constructorRef ?:
            MasonryNotificationCardAttributes::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }

        // Call the synthetic constructor with positional arguments and the constructor marker
        return localConstructor.newInstance(
            highlightedText,
            heading,
            subHeading,
            info,
            deeplinkUrl,
            mask0,
            null)
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MasonryNotificationCardAttributes?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eyebrow")
        this.stringAdapter.toJson(writer, value_.highlightedText)
        writer.name("heading")
        this.stringAdapter.toJson(writer, value_.heading)
        writer.name("subheading")
        this.stringAdapter.toJson(writer, value_.subHeading)
        writer.name("info")
        this.stringAdapter.toJson(writer, value_.info)
        writer.name("url")
        this.stringAdapter.toJson(writer, value_.deeplinkUrl)
        writer.endObject()
    }
}
