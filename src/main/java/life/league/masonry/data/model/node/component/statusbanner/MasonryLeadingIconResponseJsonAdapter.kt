/*
 * Reads and writes MasonryLeadingIconResponse as a JSON object with type, value and iconAltText.
 * fromJson clears one mask bit for each key it reads. When all three keys are present, the plain
 * constructor is called. Otherwise the default-argument constructor, cached in constructorRef,
 * fills the missing fields with their declared defaults.
 */
package life.league.masonry.data.model.node.component.statusbanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryLeadingIconResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryLeadingIconResponse>() {
    /**
     * Index order must match branches 0 to 2 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "value",
        "iconAltText"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val iconAltTextAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "iconAltText")

    @Volatile
    private var constructorRef: Constructor<MasonryLeadingIconResponse>? = null

    override fun toString(): String {
        return buildString(48) { append("GeneratedJsonAdapter(MasonryLeadingIconResponse)") }
    }

    override fun fromJson(reader: JsonReader): MasonryLeadingIconResponse {
        reader.beginObject()
        var type: String? = null
        var value__: String? = null
        var iconAltText: String? = null
        // Bits 0, 1 and 2 stand for type, value and iconAltText; e.g. {"type":"icon"} ends with
        // mask -2, so value becomes "" and iconAltText null through the defaults.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    // Explicit nulls for type or value throw, even though an absent key falls back
                    // to an empty string.
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    value__ = stringAdapter.fromJson(reader)
                    if (value__ == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    // A JSON null here is accepted and stored as null.
                    iconAltText = iconAltTextAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with bits 0 to 2 cleared, so every key was read and both null checks above
        // passed.
        if (mask == -8) {
            return MasonryLeadingIconResponse(
                type!!,
                value__!!,
                iconAltText
            )
        } else {
            var constructor: Constructor<MasonryLeadingIconResponse>? = this.constructorRef
            if (constructor == null) {
                constructor = MasonryLeadingIconResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            }
            // The mask picks which arguments get defaults; the trailing null fills the marker
            // parameter.
            return constructor.newInstance(type, value__, iconAltText, mask, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryLeadingIconResponse?) {
        // Null values are rejected; writing them needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("iconAltText")
        iconAltTextAdapter.toJson(writer, value_.iconAltText)
        writer.endObject()
    }
}
