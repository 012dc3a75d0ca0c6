/*
 * Reads and writes ExtraSmallStackMobileTraits as an object with one key, icon_alignment. fromJson
 * tracks in mask0 whether the key arrived and, if not, builds through the default-argument
 * constructor found by reflection and cached in constructorRef.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ExtraSmallStackMobileTraitsJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraSmallStackMobileTraits>() {
    /**
     * Only icon_alignment matches, at index 0; other keys give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("icon_alignment")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "iconAlignment",
        )

    /**
     * Volatile so a cached constructor is visible across threads; a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExtraSmallStackMobileTraits>? = null

    override fun fromJson(reader: JsonReader): ExtraSmallStackMobileTraits {
        var iconAlignment: String? = null
        // Starts with every bit set; bit 0 still set later means iconAlignment must take its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null throws JsonDataException naming both names rather than
                    // using the default.
                    iconAlignment =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "iconAlignment",
                            "icon_alignment",
                            reader
                        )
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal only if the key was read, so the cast below cannot fail.
        if (mask0 == 0xfffffffe.toInt()) {
            return ExtraSmallStackMobileTraits(
                iconAlignment as String,
            )
        } else {
            // Some fields were absent: use the synthetic constructor that applies the defaults
            val localConstructor: Constructor<ExtraSmallStackMobileTraits> =
                this.constructorRef ?: ExtraSmallStackMobileTraits::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also {
                    this.constructorRef = it
                }
            // Example: {} leaves mask0 at -1, so bit 0 tells the constructor to apply the default
            // for the null argument; the final null fills the marker slot.
            return localConstructor.newInstance(
                iconAlignment,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ExtraSmallStackMobileTraits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The key is always written, even when iconAlignment holds its default.
        writer.name("icon_alignment")
        stringAdapter.toJson(writer, value_.iconAlignment)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ExtraSmallStackMobileTraits)"
}
