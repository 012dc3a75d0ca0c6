/*
 * Converts the text action properties JSON object to and from MasonryTextActionPropertiesResponse
 * for Moshi. fromJson matches keys by index and records in a bit mask which keys appeared. If all
 * six did, it calls the primary constructor; otherwise it calls the Kotlin defaults constructor by
 * reflection, so absent keys take their declared defaults. toJson writes the six keys in a fixed
 * order.
 */
package life.league.masonry.data.model.node.component.textaction

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MasonryTextActionPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryTextActionPropertiesResponse>() {
    /**
     * The key order here fixes the indices that selectName returns, so case 0 is text through case
     * 5 alignment; reordering one without the other sends values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("text", "icon", "indicator",
            "size", "variant", "alignment")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "text")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "icon")

    /**
     * Holds the defaults constructor, which is looked up once and cached; concurrent first calls
     * may each look it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryTextActionPropertiesResponse>? = null

    override fun toString(): String = buildString(57) {
        append("GeneratedJsonAdapter(").append("MasonryTextActionPropertiesResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryTextActionPropertiesResponse {
        reader.beginObject()
        var text: String? = null
        var icon: String? = null
        var indicator: String? = null
        var size: String? = null
        var variant: String? = null
        var alignment: String? = null
        // All bits start set, and reading the key at index n clears bit n; any bit still set tells
        // the defaults constructor to use that parameter's default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for text throws rather than falling back to the empty
                // default; only an absent key gets the default.
                0 -> {
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                            "text", reader)
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    icon = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    indicator = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    size = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    variant = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    alignment = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is the mask with the low six bits cleared, meaning every key was present;
        // text is then non-null, because bit 0 is cleared only after a non-null read. For example,
        // an object with only text and icon leaves the mask at 0xfffffffc and takes the reflective
        // branch.
        if (mask == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonryTextActionPropertiesResponse(
                text = text as String,
                icon = icon,
                indicator = indicator,
                size = size,
                variant = variant,
                alignment = alignment
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MasonryTextActionPropertiesResponse> =
                this.constructorRef ?:
                MasonryTextActionPropertiesResponse::class.java.getDeclaredConstructor(
                       String::class.java,
                       String::class.java,
                       String::class.java,
                       String::class.java,
                       String::class.java,
                       String::class.java,
                       Int::class.javaPrimitiveType,
                       Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The trailing mask and null marker fill the two extra parameters of the defaults
            // constructor; when text was absent, bit 0 is still set, so the constructor
            // substitutes the empty string for the null passed here.
            return localConstructor.newInstance(
                    text,
                    icon,
                    indicator,
                    size,
                    variant,
                    alignment,
                    mask,
                    null
            )
        }
    }

    /**
     * Every key is written, including those with null values; whether those nulls appear in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value: MasonryTextActionPropertiesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value.text)
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value.icon)
        writer.name("indicator")
        nullableStringAdapter.toJson(writer, value.indicator)
        writer.name("size")
        nullableStringAdapter.toJson(writer, value.size)
        writer.name("variant")
        nullableStringAdapter.toJson(writer, value.variant)
        writer.name("alignment")
        nullableStringAdapter.toJson(writer, value.alignment)
        writer.endObject()
    }
}
