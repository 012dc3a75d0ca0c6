/*
 * Converts the Validation nested in InputHeightComponentAttributes to and from a JSON object
 * through Moshi. fromJson reads two float limits and two boolean flags as non-null values, plus an
 * optional customWarning. It fails on a JSON null for any of the four, or on any of them being
 * absent. Only customWarning can fall back to a declared default; bit 4 of a mask tracks it and
 * selects between the direct constructor and a cached reflective default-argument constructor.
 * toJson writes all five keys in a fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.InputHeightComponentAttributes.Validation
import java.lang.reflect.Constructor

class InputHeightComponentAttributes_ValidationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Validation>() {
    /**
     * A key's position in this list is also its bit in the mask, so customWarning at index 4 pairs
     * with 0xffffffef.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("minimumValue", "maximumValue", "required",
                "editable", "customWarning")

    /**
     * Primitive float adapter, shared by minimumValue and maximumValue.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(
        Float::class.javaPrimitiveType!!, emptySet(), "minimumValue"
    )

    /**
     * Primitive boolean adapter, shared by required and editable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType!!, emptySet(), "required"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "customWarning"
    )

    override fun toString(): String = buildString(63) { append("GeneratedJsonAdapter(InputHeightComponentAttributes.Validation)") }

    public override fun fromJson(reader: JsonReader): Validation {
        var minimumValue: Float? = null
        var maximumValue: Float? = null
        var required: Boolean? = null
        var editable: Boolean? = null
        var customWarning: String? = null
        // Set bits mark constructor parameters that keep their default value.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A repeated key replaces the earlier value; a JSON null is rejected here
                    // rather than treated as absent.
                    minimumValue = floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("minimumValue", "minimumValue",
                                    reader)
                }

                1 -> {
                    maximumValue = floatAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("maximumValue", "maximumValue",
                                    reader)
                }

                2 -> {
                    required = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("required", "required", reader)
                }

                3 -> {
                    editable = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("editable", "editable", reader)
                }

                4 -> {
                    // customWarning accepts JSON null. Even an explicit null clears bit 4, so that
                    // null is kept instead of the declared default.
                    customWarning = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: with all five keys present, mask0 is -1 and 0xffffffef, which equals
        // 0xffffffef, so the direct path runs. Omitting customWarning keeps mask0 at -1, and the
        // reflective branch applies its default.
        return if (mask0 == 0xffffffef.toInt()) {
            // The four required values are checked only after the loop, so a missing one reports
            // missingProperty rather than unexpectedNull.
            Validation(
                minimumValue = minimumValue
                        ?: throw Util.missingProperty("minimumValue", "minimumValue",
                        reader),
                maximumValue = maximumValue ?:
                            throw Util.missingProperty("maximumValue",
                        "maximumValue", reader),
                required = required
                        ?: throw Util.missingProperty("required", "required", reader),
                editable = editable
                       ?: throw Util.missingProperty("editable", "editable", reader),
                customWarning = customWarning
            )
        } else {
            // The signature mirrors the primary constructor plus the Int mask and marker.
            // Primitive classes are needed because the limits and flags are declared as float and
            // boolean.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Validation> = this.constructorRef
                ?: Validation::class.java.getDeclaredConstructor(
                    Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Reflection unboxes the Float and Boolean values into the primitive parameters, and a
            // missing required value still throws before the call.
            localConstructor.newInstance(
                minimumValue ?: throw Util.missingProperty("minimumValue", "minimumValue",
                        reader),
                maximumValue
                        ?: throw Util.missingProperty("maximumValue", "maximumValue",
                        reader),
                required ?: throw Util.missingProperty("required", "required", reader),
                editable ?: throw Util.missingProperty("editable", "editable", reader),
                customWarning, mask0, null
            )
        }
    }

    /**
     * Nullable values must go through nullSafe(); a null here throws instead of writing JSON null.
     */
    public override fun toJson(writer: JsonWriter, value_: Validation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minimumValue")
        floatAdapter.toJson(writer, value_.minimumValue)
        writer.name("maximumValue")
        floatAdapter.toJson(writer, value_.maximumValue)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("editable")
        booleanAdapter.toJson(writer, value_.editable)
        writer.name("customWarning")
        nullableStringAdapter.toJson(writer, value_.customWarning)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<Validation>? = null
}
