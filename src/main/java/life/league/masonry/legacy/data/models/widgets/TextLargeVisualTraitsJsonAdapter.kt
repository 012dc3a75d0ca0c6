/*
 * Reads and writes TextLargeVisualTraits as a JSON object with a single "mobile" key, handing the
 * nested object to the Moshi adapter for TextLargeVisualMobileTraits. fromJson records in a bit
 * mask whether the key was supplied, then builds the result either through the plain constructor
 * or through Kotlin's default-argument constructor, which is found by reflection and cached in
 * constructorRef. toJson always writes the mobile key.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Moshi adapter for [TextLargeVisualTraits]. */
class TextLargeVisualTraitsJsonAdapter(moshi: Moshi) :
    JsonAdapter<TextLargeVisualTraits>() {
    /**
     * selectName returns 0 for "mobile" and -1 for any other key.
     */
    private val options = JsonReader.Options.of("mobile")
    private val textLargeVisualMobileTraitsAdapter: JsonAdapter<TextLargeVisualMobileTraits> =
        moshi.adapter(TextLargeVisualMobileTraits::class.java, emptySet(), "mobileTraits")
    @Volatile private var constructorRef: Constructor<TextLargeVisualTraits>? = null

    override fun fromJson(reader: JsonReader): TextLargeVisualTraits? {
        var mobileTraits: TextLargeVisualMobileTraits? = null
        // A set bit 0 means the mobile parameter was not read and takes its default, so -1 starts
        // with it missing.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    mobileTraits = textLargeVisualMobileTraitsAdapter.fromJson(reader)
                    if (mobileTraits == null) {
                        throw Util.unexpectedNull("mobileTraits", "mobile", reader)
                    }
                    // Clears bit 0, so -1 and 0xfffffffe gives -2, the value tested below.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor, else fall back to the defaults constructor
        return if (mask0 == -2) TextLargeVisualTraits(mobileTraits as TextLargeVisualMobileTraits)
        else {
            // When mobile was absent the mask stays -1, so this constructor substitutes a default
            // TextLargeVisualMobileTraits(), and the trailing null fills its marker parameter.
            val r = constructorRef ?: TextLargeVisualTraits::class.java.getDeclaredConstructor(
                TextLargeVisualMobileTraits::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            r.newInstance(mobileTraits, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: TextLargeVisualTraits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("mobile")
        textLargeVisualMobileTraitsAdapter.toJson(writer, value_.mobileTraits)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TextLargeVisualTraits)"
}
