/*
 * Converts TextSmallVisualMobileTraits to and from a flat JSON object with five string keys, all
 * read through one shared String adapter. fromJson fills local variables, rejects explicit JSON
 * nulls, and clears one mask bit for each key found, following the order of both the options list
 * and the constructor parameters. When every key was seen it calls the constructor directly.
 * Otherwise the reflected default-argument constructor, cached in constructorRef, fills in empty
 * strings for the missing keys.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** Moshi adapter for [TextSmallVisualMobileTraits]. */
class TextSmallVisualMobileTraitsJsonAdapter(moshi: Moshi) :
    JsonAdapter<TextSmallVisualMobileTraits>() {
    /**
     * Order matters: selectName returns the index in this list, which matches the when branch and
     * the mask bit that branch clears, and unknown keys give -1.
     */
    private val options = JsonReader.Options.of(
        "badgeBackgroundColor", "iconAlignment", "titleTextColor", "bodyTextColor", "backgroundColor",
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "badgeBackgroundColor")
    @Volatile private var constructorRef: Constructor<TextSmallVisualMobileTraits>? = null

    override fun fromJson(reader: JsonReader): TextSmallVisualMobileTraits? {
        var badgeBackgroundColor: String? = null
        var iconAlignment: String? = null
        var titleTextColor: String? = null
        var bodyTextColor: String? = null
        var backgroundColor: String? = null
        // A set bit i means parameter i was not read and should take its default, so -1 starts
        // with every bit set.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    badgeBackgroundColor = stringAdapter.fromJson(reader)
                    // A JSON null throws through Util.unexpectedNull rather than falling back to
                    // the empty default, because the fields are non-null.
                    if (badgeBackgroundColor == null) {
                        throw Util.unexpectedNull(
                            "badgeBackgroundColor", "badgeBackgroundColor", reader,
                        )
                    }
                    // Each branch clears its own bit: 0xfffffffe clears bit 0, and 0xfffffffd,
                    // 0xfffffffb, 0xfffffff7 and 0xffffffef clear bits 1 to 4. A repeated key
                    // overwrites the value but leaves its bit cleared.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    iconAlignment = stringAdapter.fromJson(reader)
                    if (iconAlignment == null) {
                        throw Util.unexpectedNull(
                            "iconAlignment", "iconAlignment", reader,
                        )
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    titleTextColor = stringAdapter.fromJson(reader)
                    if (titleTextColor == null) {
                        throw Util.unexpectedNull(
                            "titleTextColor", "titleTextColor", reader,
                        )
                    }
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    bodyTextColor = stringAdapter.fromJson(reader)
                    if (bodyTextColor == null) {
                        throw Util.unexpectedNull(
                            "bodyTextColor", "bodyTextColor", reader,
                        )
                    }
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    backgroundColor = stringAdapter.fromJson(reader)
                    if (backgroundColor == null) {
                        throw Util.unexpectedNull(
                            "backgroundColor", "backgroundColor", reader,
                        )
                    }
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                -1 -> {
                    // Drops both the name and the value of any key not in options, so extra fields
                    // are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // All fields present: call the primary constructor, else fall back to the defaults constructor
        return if (mask0 == -0b100000) {
            TextSmallVisualMobileTraits(
                badgeBackgroundColor as String,
                iconAlignment as String,
                titleTextColor as String,
                bodyTextColor as String,
                backgroundColor as String,
            )
        } else {
            // For example, JSON with only iconAlignment leaves the mask at -3, with bits 0, 2, 3
            // and 4 still set, so the constructor takes those four parameters as empty strings.
            val r = constructorRef ?: TextSmallVisualMobileTraits::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { constructorRef = it }
            // The mask follows the five values, and the final null fills the marker parameter of
            // the default-argument constructor.
            r.newInstance(
                badgeBackgroundColor,
                iconAlignment,
                titleTextColor,
                bodyTextColor,
                backgroundColor,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: TextSmallVisualMobileTraits?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every field in declaration order, so default empty strings appear in the output
        // instead of being omitted.
        writer.beginObject()
        writer.name("badgeBackgroundColor")
        stringAdapter.toJson(writer, value_.badgeBackgroundColor)
        writer.name("iconAlignment")
        stringAdapter.toJson(writer, value_.iconAlignment)
        writer.name("titleTextColor")
        stringAdapter.toJson(writer, value_.titleTextColor)
        writer.name("bodyTextColor")
        stringAdapter.toJson(writer, value_.bodyTextColor)
        writer.name("backgroundColor")
        stringAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TextSmallVisualMobileTraits)"
}
