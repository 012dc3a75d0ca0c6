/*
 * Converts JSON to and from MasonryProgressRingPropertiesResponse with Moshi. fromJson reads keys
 * by their index in options, rejects explicit nulls, and clears one mask bit for each of the nine
 * parameters it reads. When every bit is cleared, it calls the constructor directly. Otherwise it
 * calls a cached reflective default-value constructor, which fills in defaults for the unread
 * fields. toJson writes all nine keys back under their JSON names.
 */
package life.league.masonry.data.model.node.component.progressring

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryProgressRingPropertiesResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryProgressRingPropertiesResponse>() {

    /**
     * The index of each name here is both its when-branch in fromJson and the mask bit that branch
     * clears.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "eyebrow",
            "heading",
            "progress",
            "currentText",
            "suffixText",
            "footerText",
            "image",
            "imageAltText",
            "emphasizeCurrentValue"
        )

    /**
     * One String adapter is reused for all eight string fields; "eyebrow" only labels Moshi
     * errors.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "eyebrow")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "progress")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "emphasizeCurrentValue")

    override fun toString(): String = buildString(59) {
        append("GeneratedJsonAdapter(").append("MasonryProgressRingPropertiesResponse").append(')')
    }

    /**
     * Any key may be missing, but an explicit JSON null for any of them throws unexpectedNull,
     * naming both the property and its JSON key, such as currentLabel and currentText.
     */
    override fun fromJson(reader: JsonReader): MasonryProgressRingPropertiesResponse {
        var eyebrow: String? = null
        var heading: String? = null
        // progress and emphasizeCurrentValue start non-null because they are passed reflectively
        // to primitive parameters, where null would fail. When their mask bit stays set, the
        // constructor ignores these values and applies its own defaults, including true for
        // emphasizeCurrentValue.
        var progress: Int? = 0
        var currentLabel: String? = null
        var suffixLabel: String? = null
        var footerText: String? = null
        var imageUrl: String? = null
        var imageContentDescription: String? = null
        var emphasizeCurrentValue: Boolean? = false

        reader.beginObject()
        // -1 sets all bits; a cleared bit i means parameter i was read from JSON.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eyebrow = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("eyebrow", "eyebrow", reader)
                    // Each branch clears the bit matching its index, here bit 0 for eyebrow.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    heading = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("heading", "heading", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    progress = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("progress", "progress", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    currentLabel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentLabel", "currentText", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    suffixLabel = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("suffixLabel", "suffixText", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    footerText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("footerText", "footerText", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageUrl", "image", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    imageContentDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageContentDescription", "imageAltText", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    emphasizeCurrentValue = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("emphasizeCurrentValue", "emphasizeCurrentValue", reader)
                    // Bit 8 is the last parameter, emphasizeCurrentValue.
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        reader.endObject()
        // Every parameter with a default value was present in the JSON
        if (mask == 0xfffffe00.toInt()) {
            // 0xfffffe00 has bits 0 through 8 clear, so every field was read as non-null and each
            // !! holds.
            return MasonryProgressRingPropertiesResponse(
                eyebrow!!,
                heading!!,
                progress!!,
                currentLabel!!,
                suffixLabel!!,
                footerText!!,
                imageUrl!!,
                imageContentDescription!!,
                emphasizeCurrentValue!!
            )
        } else {
            // The extra Int takes the mask, and the marker type selects the synthetic default
            // constructor.
            val defaultConstructor = constructorRef ?: MasonryProgressRingPropertiesResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Example: {"progress": 40} leaves mask 0xfffffffb, with only bit 2 clear. The result
            // has progress 40, empty strings everywhere else, and emphasizeCurrentValue true,
            // while the null string locals are ignored.
            return defaultConstructor.newInstance(
                eyebrow, heading, progress, currentLabel, suffixLabel, footerText, imageUrl,
                imageContentDescription, emphasizeCurrentValue, mask,
                null
            ) as MasonryProgressRingPropertiesResponse
        }
    }

    /**
     * A null value throws instead of writing JSON null; every field is non-null, so all nine keys
     * are always written.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryProgressRingPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eyebrow")
        stringAdapter.toJson(writer, value_.eyebrow)
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("progress")
        intAdapter.toJson(writer, value_.progress)
        writer.name("currentText")
        stringAdapter.toJson(writer, value_.currentLabel)
        writer.name("suffixText")
        stringAdapter.toJson(writer, value_.suffixLabel)
        writer.name("footerText")
        stringAdapter.toJson(writer, value_.footerText)
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, value_.imageContentDescription)
        writer.name("emphasizeCurrentValue")
        booleanAdapter.toJson(writer, value_.emphasizeCurrentValue)
        writer.endObject()
    }

    /**
     * Volatile so the cached constructor is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryProgressRingPropertiesResponse>? = null
}
