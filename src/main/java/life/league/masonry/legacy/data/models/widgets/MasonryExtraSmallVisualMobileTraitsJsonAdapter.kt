/*
 * Converts between a JSON object holding one "backgroundColor" key and
 * MasonryExtraSmallVisualMobileTraits using Moshi. fromJson reads the key through a String adapter
 * and records in a bit mask whether it appeared. That mask picks either the primary constructor or
 * a reflected defaults constructor, which constructorRef caches after its first lookup. toJson
 * always writes the one key back.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryExtraSmallVisualMobileTraitsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryExtraSmallVisualMobileTraits>() {
    /**
     * Matching a name against this precomputed list gives index 0 for "backgroundColor" and -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "backgroundColour")

    @Volatile
    private var constructorRef: Constructor<MasonryExtraSmallVisualMobileTraits>? = null

    override fun toString(): String {
        // Capacity 57 is the exact length of
        // "GeneratedJsonAdapter(MasonryExtraSmallVisualMobileTraits)".
        val sb: StringBuilder = StringBuilder(57)
        sb.append("GeneratedJsonAdapter")
        sb.append("(")
        sb.append("MasonryExtraSmallVisualMobileTraits")
        sb.append(')')
        return sb.toString()
    }

    override fun fromJson(reader: JsonReader): MasonryExtraSmallVisualMobileTraits {
        reader.beginObject()
        var backgroundColour: String? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    backgroundColour =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "backgroundColour",
                            "backgroundColor",
                            reader
                        )
                    // Clearing bit 0 turns the mask from -1 into -2, which the check after the
                    // loop reads as "value present".
                    mask = mask and 1.inv()
                }
                -1 -> {
                    // Unknown keys are consumed, both name and value, so extra fields are ignored
                    // rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With the key present every argument is known, so the plain constructor is used and
        // reflection is skipped.
        if (mask == -2) {
            return MasonryExtraSmallVisualMobileTraits(backgroundColour as String)
        }
        // Missing properties are filled in by the synthetic defaults constructor
        val localConstructor = this.constructorRef
            ?: MasonryExtraSmallVisualMobileTraits::class.java.getDeclaredConstructor(
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Mask -1 still has bit 0 set, so the defaults constructor ignores the null
        // backgroundColour and uses the declared default; the trailing null fills the marker
        // parameter.
        return localConstructor.newInstance(backgroundColour, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: MasonryExtraSmallVisualMobileTraits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColour)
        writer.endObject()
    }
}
