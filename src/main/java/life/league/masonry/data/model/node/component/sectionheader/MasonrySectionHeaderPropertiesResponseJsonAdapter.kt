/*
 * Converts between JSON objects and MasonrySectionHeaderPropertiesResponse. fromJson matches each
 * key against a fixed option list and decodes its value with a per-type adapter. It records in a
 * bitmask which fields arrived. If all four arrived it calls the constructor directly; otherwise
 * it reflectively calls the Kotlin defaults constructor with the mask, so absent fields take their
 * declared defaults. toJson writes the four keys back in a fixed order.
 */
package life.league.masonry.data.model.node.component.sectionheader

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

public class MasonrySectionHeaderPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonrySectionHeaderPropertiesResponse>() {
    /**
     * Option indices 0 to 3 follow this order and are the cases matched in fromJson; selectName
     * returns -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading",
        "buttonLabel", "isCtaLabelledByHeading", "subtitle")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "headingText")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java,
        emptySet(), "isCtaLabelledByHeading")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java,
        emptySet(), "subtitle")

    @Volatile
    private var constructorRef: Constructor<MasonrySectionHeaderPropertiesResponse>? =
        null

    public override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(MasonrySectionHeaderPropertiesResponse)") }

    public override fun fromJson(reader: JsonReader): MasonrySectionHeaderPropertiesResponse {
        var headingText: String? = null
        var buttonLabel: String? = null
        // Starts non-null because newInstance cannot pass null into the primitive boolean
        // parameter; when the key is absent, bit 2 of the mask still makes the constructor use the
        // declared default.
        var isCtaLabelledByHeading: Boolean? = false
        var subtitle: String? = null
        // Bit n stays set while option n is unread, and a set bit tells the defaults constructor
        // to use that parameter's default; for example, reading only heading gives -1 and ~1 =
        // 0xFFFFFFFE, so the other three fields take their defaults.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    headingText = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here even though the property has a
                    // default; only an absent key yields the default.
                    if (headingText == null) throw Util.unexpectedNull("headingText", "heading", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    buttonLabel = this.stringAdapter.fromJson(reader)
                    if (buttonLabel == null) throw Util.unexpectedNull("buttonLabel", "buttonLabel", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    isCtaLabelledByHeading = this.booleanAdapter.fromJson(reader)
                    if (isCtaLabelledByHeading == null) throw Util.unexpectedNull("isCtaLabelledByHeading", "isCtaLabelledByHeading", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // Subtitle is nullable, so an explicit null is kept and its bit is still
                    // cleared.
                    subtitle = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // All four low bits cleared means every key was present: -1 with 1, 2, 4 and 8 cleared
        // gives 0xFFFFFFF0.
        if (mask0 == 0xFFFFFFF0.toInt()) {
            // Every field was read, so the primary constructor can be called directly
            return MasonrySectionHeaderPropertiesResponse(
                headingText as String,
                buttonLabel as String,
                isCtaLabelledByHeading as Boolean,
                subtitle
            )
        }
        // Reflectively invoke the synthetic defaults constructor
        val localConstructor: Constructor<MasonrySectionHeaderPropertiesResponse> =
            this.constructorRef ?:
            MasonrySectionHeaderPropertiesResponse::class.java.getDeclaredConstructor(
            String::class.java,String::class.java,Boolean::class.javaPrimitiveType,String::class.java,Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return localConstructor.newInstance(
            headingText,
            buttonLabel,
            isCtaLabelledByHeading,
            subtitle,
            mask0,
            null
        )
    }

    public override fun toJson(writer: JsonWriter,
            value_: MasonrySectionHeaderPropertiesResponse?) {
        // A null value throws instead of being written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        this.stringAdapter.toJson(writer, value_.headingText)
        writer.name("buttonLabel")
        this.stringAdapter.toJson(writer, value_.buttonLabel)
        writer.name("isCtaLabelledByHeading")
        this.booleanAdapter.toJson(writer, value_.isCtaLabelledByHeading)
        writer.name("subtitle")
        this.nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.endObject()
    }
}
