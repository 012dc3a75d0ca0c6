/*
 * Reads and writes MasonryImageFooterTraits, whose only key "mobile" maps to mobileTraits. A
 * present, non-null "mobile" value clears bit 0x1 and lets the primary constructor run. When the
 * key is absent, the cached synthetic default constructor supplies the default
 * MasonryImageFooterMobileTraits.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
public class MasonryImageFooterTraitsJsonAdapter(moshi: Moshi) :
        JsonAdapter<MasonryImageFooterTraits>() {
    private val options: JsonReader.Options = JsonReader.Options.of("mobile")

    private val masonryImageFooterMobileTraitsAdapter: JsonAdapter<MasonryImageFooterMobileTraits> =
            moshi.adapter(MasonryImageFooterMobileTraits::class.java, emptySet(), "mobileTraits")

    /**
     * Cached after the first read that lacks "mobile"; it is volatile so that threads share the
     * reflected constructor.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryImageFooterTraits>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MasonryImageFooterTraits").append(')') }

    override fun fromJson(reader: JsonReader): MasonryImageFooterTraits {
        var mobileTraits: MasonryImageFooterMobileTraits? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys are skipped, so an object with extra fields still parses.
            when (reader.selectName(options)) {
                -1 -> { reader.skipName()
                        reader.skipValue() }

                // A JSON null for "mobile" throws instead of falling back to the default.
                0 -> {
                    mobileTraits = masonryImageFooterMobileTraitsAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("mobileTraits", "mobile", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                
                else -> { }
            }
        }
        reader.endObject()

        // -2 is -1 with bit 0x1 cleared, so "mobile" was read and mobileTraits is non-null.
        if (mask0 == -2) {
            return MasonryImageFooterTraits(
                mobileTraits = mobileTraits as MasonryImageFooterMobileTraits
            )
        }

        // Example: {} leaves mask0 at -1, so bit 0x1 stays set and the synthetic constructor
        // substitutes the default value for the null mobileTraits argument.
        val localConstructor: Constructor<MasonryImageFooterTraits> = this.constructorRef
                ?: MasonryImageFooterTraits::class.java.getDeclaredConstructor(
                        MasonryImageFooterMobileTraits::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
            mobileTraits,
            mask0,
            null
        )
    }

    /**
     * Writes "mobile" every time, even when the value is the default.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryImageFooterTraits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("mobile")
        masonryImageFooterMobileTraitsAdapter.toJson(writer, value_.mobileTraits)
        writer.endObject()
    }
}
