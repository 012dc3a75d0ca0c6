/*
 * Reads and writes a radio group's properties as JSON with Moshi, mapping the keys
 * formFieldProperties, value, layout, options and disabled onto
 * MasonryRadioGroupPropertiesResponse. Nested values are handled by adapters taken from the Moshi
 * instance when this adapter is built. fromJson reads each key into a local variable and records
 * in a bit mask which keys it saw. It then calls the plain constructor if every key appeared, or a
 * cached reflective constructor that fills in Kotlin default values for the missing keys. toJson
 * writes the same five keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.radiogroup

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.masonry.data.model.node.shared.MasonryFormFieldPropertiesResponse

class MasonryRadioGroupPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryRadioGroupPropertiesResponse>() {
    @Volatile
    private var constructorRef: Constructor<MasonryRadioGroupPropertiesResponse>? = null

    /**
     * The key order here sets the indexes that selectName returns, so index 0 is
     * formFieldProperties and index 4 is disabled. Reordering the keys means changing the when
     * branches and the mask bits to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "formFieldProperties",
        "value",
        "layout",
        "options",
        "disabled"
    )

    private val nullableMasonryFormFieldPropertiesResponseAdapter:
        JsonAdapter<MasonryFormFieldPropertiesResponse?> =
        moshi.adapter(MasonryFormFieldPropertiesResponse::class.java, emptySet(), "formFieldProperties")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    private val nullableListOfMasonryRadioGroupOptionPropertiesResponseAdapter:
        JsonAdapter<List<MasonryRadioGroupOptionPropertiesResponse>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                MasonryRadioGroupOptionPropertiesResponse::class.java
            ),
            emptySet(),
            "options"
        )

    /**
     * Adapter for the non-null disabled property; a JSON null still comes back from it as null,
     * and fromJson below turns that into an error.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(),
        "disabled"
    )

    /**
     * The capacity of 57 equals the length of the appended text, so the builder never has to grow.
     */
    override fun toString(): String =
        buildString(57) { append("GeneratedJsonAdapter(MasonryRadioGroupPropertiesResponse)") }

    override fun fromJson(reader: JsonReader): MasonryRadioGroupPropertiesResponse {
        reader.beginObject()
        var formFieldProperties: MasonryFormFieldPropertiesResponse? = null
        var value: String? = null
        var layout: String? = null
        var options: List<MasonryRadioGroupOptionPropertiesResponse>? = null
        // Starts as false only so the local is initialized. If disabled is absent, its mask bit
        // stays set and the constructor's own default is used instead.
        var disabled: Boolean = false
        // Each bit still set marks a property absent from the JSON, so its default value applies.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // selectName returned -1 for a key not in options, so the name and its whole
                    // value are skipped; unknown keys are ignored rather than rejected.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    formFieldProperties =
                        this.nullableMasonryFormFieldPropertiesResponseAdapter.fromJson(
                            reader
                        )
                    mask = mask and 1.inv()
                }

                1 -> {
                    value = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }

                2 -> {
                    layout = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 4.inv()
                }

                3 -> {
                    options =
                        this.nullableListOfMasonryRadioGroupOptionPropertiesResponseAdapter.fromJson(
                            reader
                        )
                    mask = mask and 8.inv()
                }

                4 -> {
                    // An explicit JSON null for disabled throws through Util.unexpectedNull
                    // because the property is a non-null Boolean. A missing key is allowed and
                    // falls back to the default.
                    disabled = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "disabled",
                            "disabled",
                            reader
                        )
                    mask = mask and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // Clearing 1, 2, 4, 8 and 0x10 from -1 leaves -32, which happens only when all five keys
        // appeared, so the normal constructor gets every argument. Example: JSON with only value
        // and disabled gives -1 & ~2 & ~0x10 = -19, so the reflective path below runs instead.
        if (mask == -32) {
            return MasonryRadioGroupPropertiesResponse(
                formFieldProperties = formFieldProperties,
                value = value,
                layout = layout,
                options = options,
                disabled = disabled
            )
        }
        // The parameter list is the five properties followed by an Int mask and a marker type,
        // which is the shape of the constructor Kotlin emits for default arguments. The result is
        // stored in constructorRef so the lookup happens once per adapter.
        val localConstructor: Constructor<MasonryRadioGroupPropertiesResponse> =
            this.constructorRef
                ?: MasonryRadioGroupPropertiesResponse::class.java.getDeclaredConstructor(
                    MasonryFormFieldPropertiesResponse::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // Passing the mask makes the constructor substitute defaults for every parameter whose bit
        // is still set; with -19 that means formFieldProperties, layout and options. The final
        // null fills the marker slot.
        return localConstructor.newInstance(
            formFieldProperties,
            value,
            layout,
            options,
            disabled,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MasonryRadioGroupPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written in the order of options whatever its value. For null fields the
        // nullable adapters write null, and whether the key then stays in the output depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("formFieldProperties")
        nullableMasonryFormFieldPropertiesResponseAdapter.toJson(
            writer,
            value_.formFieldProperties
        )
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("layout")
        nullableStringAdapter.toJson(writer, value_.layout)
        writer.name("options")
        nullableListOfMasonryRadioGroupOptionPropertiesResponseAdapter.toJson(
            writer,
            value_.options
        )
        writer.name("disabled")
        booleanAdapter.toJson(writer, value_.disabled)
        writer.endObject()
    }
}
