/*
 * Converts MasonryTextCtaAttributes to and from a JSON object whose seven keys all hold strings,
 * reading with a name table and a single shared String adapter. fromJson records in a bitmask
 * which properties it actually read. If all seven were read it calls the plain constructor; if
 * not, it passes the mask to Kotlin's default-arguments constructor, found by reflection and
 * cached in constructorRef, so the missing ones take their declared defaults. toJson writes every
 * property back under the same key names that fromJson reads.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryTextCtaAttributesJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryTextCtaAttributes>() {
    /**
     * Each name's position is the index selectName returns, so the when branches in fromJson
     * depend on this order; image feeds iconUrl, link_url feeds deeplinkUrl and button_text feeds
     * buttonText.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title",
        "description",
        "button_text",
        "image",
        "link_url",
        "eyebrow",
        "buttonIndicator")

    /**
     * This one String adapter reads and writes all seven properties.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "title")

    @Volatile
    private var constructorRef: Constructor<MasonryTextCtaAttributes>? = null

    override fun toString(): String =
        buildString(46) { append("GeneratedJsonAdapter(MasonryTextCtaAttributes)") }

    override fun fromJson(reader: JsonReader): MasonryTextCtaAttributes? {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var buttonText: String? = null
        var iconUrl: String? = null
        var deeplinkUrl: String? = null
        var eyeBrow: String? = null
        var buttonIndicator: String? = null
        // Starts with every bit set; bit n is cleared when the key at option index n is read, so a
        // bit still set tells the constructor to use that property's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    // A key present with an explicit JSON null throws here rather than falling
                    // back to the default; only an absent key gets the default.
                    if (value == null) throw Util.unexpectedNull("title", "title", reader)
                    // For a duplicate key, clearing the bit again changes nothing and the later
                    // value replaces the earlier one.
                    mask0 = mask0 and 1.inv()
                    title = value
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) throw Util.unexpectedNull("description", "description", reader)
                    mask0 = mask0 and 2.inv()
                    description = value
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) throw Util.unexpectedNull("buttonText", "button_text", reader)
                    mask0 = mask0 and 4.inv()
                    buttonText = value
                }
                3 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) throw Util.unexpectedNull("iconUrl", "image", reader)
                    mask0 = mask0 and 8.inv()
                    iconUrl = value
                }
                4 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) throw Util.unexpectedNull("deeplinkUrl", "link_url", reader)
                    mask0 = mask0 and 0x10.inv()
                    deeplinkUrl = value
                }
                5 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) throw Util.unexpectedNull("eyeBrow", "eyebrow", reader)
                    mask0 = mask0 and 0x20.inv()
                    eyeBrow = value
                }
                6 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) throw Util.unexpectedNull("buttonIndicator", "buttonIndicator", reader)
                    mask0 = mask0 and 0x40.inv()
                    buttonIndicator = value
                }
            }
        }
        reader.endObject()
        // All seven bits cleared: every property was read, so no defaults are needed.
        if (mask0 == -128) {
            return MasonryTextCtaAttributes(title as String,
                description as String,
                buttonText as String,
                iconUrl as String,
                deeplinkUrl as String,
                eyeBrow as String,
                buttonIndicator as String)
        } else {
            // Example: a payload with only title and description gives -1 with bits 0 and 1
            // cleared, which is -4, not -128, so the other five take their defaults here.
            var localConstructor: Constructor<MasonryTextCtaAttributes>? =
                this.constructorRef
            if (localConstructor == null) {
                // The constructor takes the seven values, then the int mask, then a marker
                // argument passed as null; for each set bit the default replaces the null passed
                // in that position.
                localConstructor = MasonryTextCtaAttributes::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(title,
                description,
                buttonText,
                iconUrl,
                deeplinkUrl,
                eyeBrow,
                buttonIndicator,
                mask0,
                null)
        }
    }

    /**
     * Writes all seven keys in the spelling fromJson accepts, so output reads back through this
     * adapter; a null value throws, so nullable use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MasonryTextCtaAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("title")
            stringAdapter.toJson(writer, value_.title)
            writer.name("description")
            stringAdapter.toJson(writer, value_.description)
            writer.name("button_text")
            stringAdapter.toJson(writer, value_.buttonText)
            writer.name("image")
            stringAdapter.toJson(writer, value_.iconUrl)
            writer.name("link_url")
            stringAdapter.toJson(writer, value_.deeplinkUrl)
            writer.name("eyebrow")
            stringAdapter.toJson(writer, value_.eyeBrow)
            writer.name("buttonIndicator")
            stringAdapter.toJson(writer, value_.buttonIndicator)
            writer.endObject()
        }
    }
}
