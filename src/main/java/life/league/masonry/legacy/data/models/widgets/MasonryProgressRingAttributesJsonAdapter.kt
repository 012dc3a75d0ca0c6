/*
 * Reads and writes MasonryProgressRingAttributes as a JSON object using Moshi. fromJson walks the
 * object's keys and matches each one against the options table by index. It decodes each value
 * with a shared string or int adapter and clears one mask bit for each property it finds. The
 * final mask picks how the object is built: the plain constructor when all nine keys appeared,
 * otherwise a cached reflective constructor that fills in the Kotlin defaults. toJson always
 * writes all nine keys in this same order.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryProgressRingAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryProgressRingAttributes>() {

    /**
     * The order of this list fixes the index that selectName returns. Case k below and mask bit k
     * (value 1 shl k) both refer to the k-th key, so reordering the list means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "eyebrow",
        "heading",
        "image",
        "imageAltText",
        "currentText",
        "progress",
        "suffixText",
        "footerText",
        "action",
    )

    /**
     * One String adapter serves all eight text properties.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "eyebrow")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "progress")

    @Volatile
    private var constructorRef: Constructor<MasonryProgressRingAttributes>? = null

    override fun fromJson(reader: JsonReader): MasonryProgressRingAttributes {
        var eyebrow: String? = null
        var heading: String? = null
        var imageUrl: String? = null
        var imageContentDescription: String? = null
        var currentLabel: String? = null
        // progress starts at 0 rather than null. This way the reflective call never passes null
        // into the primitive int parameter when the key is absent. Its mask bit stays set in that
        // case, so the constructor uses the default anyway.
        var progress: Int? = 0
        var suffixText: String? = null
        var footerText: String? = null
        var deeplinkUrl: String? = null
        // All bits start set, meaning every property counts as missing, and each matched key
        // clears its own bit. Example: a body with only heading and progress gives -1 and not 2
        // and not 32 = -35. That is not -512, so the default path is taken.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are discarded together with their values, so extra fields don't
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit JSON null throws an error that names both the property and the
                    // JSON key. A repeated key simply overwrites the earlier value.
                    eyebrow = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eyebrow", "eyebrow", reader)
                    mask = mask and 1.inv()
                }

                1 -> {
                    heading = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("heading", "heading", reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageUrl", "image", reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    imageContentDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageContentDescription", "imageAltText", reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    currentLabel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentLabel", "currentText", reader)
                    mask = mask and 16.inv()
                }

                5 -> {
                    progress = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("progress", "progress", reader)
                    mask = mask and 32.inv()
                }

                6 -> {
                    suffixText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("suffixText", "suffixText", reader)
                    mask = mask and 64.inv()
                }

                7 -> {
                    footerText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("footerText", "footerText", reader)
                    mask = mask and 128.inv()
                }

                8 -> {
                    deeplinkUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("deeplinkUrl", "action", reader)
                    mask = mask and 256.inv()
                }
            }
        }
        reader.endObject()

        // All nine properties were read, so no defaults are needed
        return if (mask == -512) {
            // -512 is -1 with its low nine bits cleared. Here every variable was assigned a
            // non-null value, so the casts and !! cannot fail.
            MasonryProgressRingAttributes(
                eyebrow = eyebrow as String,
                heading = heading as String,
                imageUrl = imageUrl as String,
                imageContentDescription = imageContentDescription as String,
                currentLabel = currentLabel as String,
                progress = progress!!,
                suffixText = suffixText as String,
                footerText = footerText as String,
                deeplinkUrl = deeplinkUrl as String,
            )
        } else {
            // The synthetic constructor fills in defaults for the properties missing from the mask
            val localConstructor: Constructor<MasonryProgressRingAttributes> =
                constructorRef ?: MasonryProgressRingAttributes::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { constructorRef = it }
            // The arguments are the nine values in declaration order, then the mask, then null for
            // the marker parameter. Strings that were never read are passed as null. The
            // constructor replaces them with defaults because their bits are still set.
            localConstructor.newInstance(
                eyebrow,
                heading,
                imageUrl,
                imageContentDescription,
                currentLabel,
                progress,
                suffixText,
                footerText,
                deeplinkUrl,
                mask,
                null,
            )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null. Every property is written even
     * when it holds its default, using the same key names that fromJson accepts.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryProgressRingAttributes?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("eyebrow")
        stringAdapter.toJson(writer, value_.eyebrow)
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, value_.imageContentDescription)
        writer.name("currentText")
        stringAdapter.toJson(writer, value_.currentLabel)
        writer.name("progress")
        intAdapter.toJson(writer, value_.progress)
        writer.name("suffixText")
        stringAdapter.toJson(writer, value_.suffixText)
        writer.name("footerText")
        stringAdapter.toJson(writer, value_.footerText)
        writer.name("action")
        stringAdapter.toJson(writer, value_.deeplinkUrl)
        writer.endObject()
    }

    /**
     * 51 is the exact length of the returned text, so the builder never has to grow.
     */
    override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(MasonryProgressRingAttributes)") }
}
