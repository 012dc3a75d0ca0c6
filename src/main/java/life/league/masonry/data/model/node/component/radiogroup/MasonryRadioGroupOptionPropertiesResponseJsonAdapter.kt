/*
 * Reads and writes MasonryRadioGroupOptionPropertiesResponse as JSON with Moshi. All four
 * properties have defaults, so fromJson clears one mask bit for each key it reads. If all four
 * were seen, it calls the constructor directly. Otherwise it calls a cached synthetic constructor
 * that fills each still-flagged parameter with its default. toJson writes every key in a fixed
 * order.
 */
package life.league.masonry.data.model.node.component.radiogroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MasonryRadioGroupOptionPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryRadioGroupOptionPropertiesResponse>() {

    /**
     * The index of each name here is the case number used in the when of fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "label", "value", "disabled", "hint")
    /**
     * Shared by label, value and hint. An explicit JSON null passes through as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "label")
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "disabled")

    @Volatile
    private var constructorRef: Constructor<MasonryRadioGroupOptionPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryRadioGroupOptionPropertiesResponse {
        var label: String? = null
        var value: String? = null
        // Starts as false. If the key is absent, mask bit 4 stays set and the constructor applies
        // its own default instead.
        var disabled: Boolean? = false
        var hint: String? = null
        // Bits 1, 2, 4 and 8 stand for label, value, disabled and hint. A set bit means the
        // parameter takes its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    label = nullableStringAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    value = nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    // Only disabled rejects an explicit null, because the property is a non-null
                    // Boolean.
                    disabled = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disabled", "disabled", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    hint = nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 1, 2, 4 and 8 cleared is -16, which is reached only when all four keys were
        // read.
        if (mask == -16) {
            return MasonryRadioGroupOptionPropertiesResponse(
                label = label,
                value = value,
                disabled = disabled!!,
                hint = hint,
            )
        } else {
            val localConstructor: Constructor<MasonryRadioGroupOptionPropertiesResponse> =
                this.constructorRef ?:
                MasonryRadioGroupOptionPropertiesResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
            // Example: input with only label and disabled gives mask = -1 and not 1 and not 4 =
            // -6, so value and hint take their defaults. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                label,
                value,
                disabled,
                hint,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryRadioGroupOptionPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        nullableStringAdapter.toJson(writer, value_.label)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("disabled")
        booleanAdapter.toJson(writer, value_.disabled)
        writer.name("hint")
        nullableStringAdapter.toJson(writer, value_.hint)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(63) { append("GeneratedJsonAdapter(MasonryRadioGroupOptionPropertiesResponse)") }
    }
}
