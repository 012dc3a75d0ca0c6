/*
 * Converts MasonryProgressBarAttributes to and from JSON with Moshi, mapping the wire names image,
 * imageAltText, currentText and action onto the renamed properties. fromJson reads each known key
 * through a shared string or int adapter, skips unknown keys, and records in a bit mask which of
 * the nine properties were present. That mask picks either the plain constructor or the
 * default-argument constructor, which is found by reflection once and cached. toJson writes all
 * nine keys, so its output reads back to an equal object.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryProgressBarAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryProgressBarAttributes>() {
    /**
     * The order here fixes the index selectName returns: eyebrow is 0 and action is 8, matching
     * the when branches and mask bits 0 through 8 below.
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
        "action"
    )

    /**
     * One String adapter serves all eight text fields; a JSON null read through it makes fromJson
     * throw instead of using the empty-string default.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "eyebrow")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "progress")

    /**
     * Caches the default-argument constructor after the first lookup; two threads racing here only
     * repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryProgressBarAttributes>? = null

    override fun fromJson(reader: JsonReader): MasonryProgressBarAttributes {
        var eyebrow: String? = null
        var heading: String? = null
        var imageUrl: String? = null
        var imageContentDescription: String? = null
        var currentLabel: String? = null
        // Starts at 0, not null, because the reflective call below passes it to a primitive int
        // parameter, where null could not be unboxed; the default path ignores it when progress
        // was absent.
        var progress: Int? = 0
        var suffixText: String? = null
        var footerText: String? = null
        var deeplinkUrl: String? = null

        // A cleared bit marks a property that was present in the JSON
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means a key not listed in options; its name and value are skipped so unknown
            // fields are tolerated.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Each branch clears its own bit, e.g. heading clears 0x2, so a bit still set
                    // later means that property takes its default.
                    eyebrow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eyebrow", "eyebrow", reader)
                    mask = mask and 0x00000001.inv()
                }
                1 -> {
                    heading = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("heading", "heading", reader)
                    mask = mask and 0x00000002.inv()
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image", reader)
                    mask = mask and 0x00000004.inv()
                }
                3 -> {
                    imageContentDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "imageContentDescription",
                        "imageAltText",
                        reader
                    )
                    mask = mask and 0x00000008.inv()
                }
                4 -> {
                    currentLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "currentLabel",
                        "currentText",
                        reader
                    )
                    mask = mask and 0x00000010.inv()
                }
                5 -> {
                    progress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progress", "progress", reader)
                    mask = mask and 0x00000020.inv()
                }
                6 -> {
                    suffixText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suffixText", "suffixText", reader)
                    mask = mask and 0x00000040.inv()
                }
                7 -> {
                    footerText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("footerText", "footerText", reader)
                    mask = mask and 0x00000080.inv()
                }
                8 -> {
                    deeplinkUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplinkUrl", "action", reader)
                    mask = mask and 0x00000100.inv()
                }
            }
        }
        reader.endObject()

        // 0xFFFFFE00 is -1 with its low nine bits cleared, meaning every key was present. Example:
        // JSON with only heading and progress leaves mask 0xFFFFFFDD, so the else branch runs and
        // the other seven properties take defaults.
        if (mask == 0xFFFFFE00.toInt()) {
            // All nine values were read and none can be null here, so the casts hold.
            return MasonryProgressBarAttributes(
                eyebrow = eyebrow as String,
                heading = heading as String,
                imageUrl = imageUrl as String,
                imageContentDescription = imageContentDescription as String,
                currentLabel = currentLabel as String,
                progress = progress!!,
                suffixText = suffixText as String,
                footerText = footerText as String,
                deeplinkUrl = deeplinkUrl as String
            )
        } else {
            var localConstructor = constructorRef
            if (localConstructor == null) {
                // The parameters are the nine property types, then the Int mask and the marker
                // that Kotlin's default-argument constructor takes.
                localConstructor = MasonryProgressBarAttributes::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                constructorRef = localConstructor
            }

            // Absent fields go in as null, or 0 for progress, and are replaced by their declared
            // defaults because their mask bits are still set; the trailing null fills the marker
            // slot.
            return localConstructor.newInstance(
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
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryProgressBarAttributes?) {
        // Null values are rejected; callers that need them must wrap this adapter with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes every property under the same names options reads, empty defaults included, so no
        // key is left out.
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

    override fun toString(): String {
        return buildString(50) { append("GeneratedJsonAdapter(MasonryProgressBarAttributes)") }
    }
}
