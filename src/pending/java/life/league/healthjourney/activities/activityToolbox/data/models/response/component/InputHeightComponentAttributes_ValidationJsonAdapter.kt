package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import app.collections.NoAnnotations
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.InputHeightComponentAttributes.Validation
import strings.ToStringHelper
import java.lang.reflect.Constructor

/**
 * Reads Validation. minimumValue, maximumValue, required and editable are non-null primitives,
 * while customWarning is optional and may be null.
 */
class InputHeightComponentAttributes_ValidationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Validation>() {
    private val options: JsonReader.Options =
        JsonReader.Options.a("minimumValue", "maximumValue", "required",
                "editable", "customWarning")

    private val floatAdapter: JsonAdapter<Float> = moshi.a(
        Float::class.javaPrimitiveType!!, NoAnnotations.NONE, "minimumValue"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.a(
        Boolean::class.javaPrimitiveType!!, NoAnnotations.NONE, "required"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.a(
        String::class.java,
        NoAnnotations.NONE, "customWarning"
    )

    override fun toString(): String = ToStringHelper.build(63, "GeneratedJsonAdapter(InputHeightComponentAttributes.Validation)")

    public override fun fromJson(reader: JsonReader): Validation {
        var minimumValue: Float? = null
        var maximumValue: Float? = null
        var required: Boolean? = null
        var editable: Boolean? = null
        var customWarning: String? = null
        // Set bits mark constructor parameters that keep their default value.
        var mask0 = -1
        reader.d()
        while (reader.l()) {
            when (reader.s0(options)) {
                0 -> {
                    // A JSON null for any of the four primitive fields throws during the read. A
                    // missing key throws only after the object is fully consumed.
                    minimumValue = floatAdapter.fromJson(reader)
                            ?: throw Util.m("minimumValue", "minimumValue",
                                    reader)
                }

                1 -> {
                    maximumValue = floatAdapter.fromJson(reader)
                            ?: throw Util.m("maximumValue", "maximumValue",
                                    reader)
                }

                2 -> {
                    required = booleanAdapter.fromJson(reader)
                            ?: throw Util.m("required", "required", reader)
                }

                3 -> {
                    editable = booleanAdapter.fromJson(reader)
                            ?: throw Util.m("editable", "editable", reader)
                }

                4 -> {
                    customWarning = nullableStringAdapter.fromJson(reader)
                    // Bit 4 (0xffffffef, which is -17) marks customWarning as supplied. An
                    // explicit null still clears it, so null reaches the constructor instead of
                    // the default.
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    reader.u0()
                    reader.v0()
                }
            }
        }
        reader.f()
        // Equality means customWarning, the only tracked default here, was present, so the plain
        // constructor is enough.
        return if (mask0 == 0xffffffef.toInt()) {
            Validation(
                minimumValue = minimumValue
                        ?: throw Util.g("minimumValue", "minimumValue",
                        reader),
                maximumValue = maximumValue ?:
                            throw Util.g("maximumValue",
                        "maximumValue", reader),
                required = required
                        ?: throw Util.g("required", "required", reader),
                editable = editable
                       ?: throw Util.g("editable", "editable", reader),
                customWarning = customWarning
            )
        } else {
            // Taken when customWarning is absent. mask0 stays -1 and the declared default applies.
            // The first four types are primitive float and boolean to match the non-null
            // properties.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Validation> = this.constructorRef
                ?: Validation::class.java.getDeclaredConstructor(
                    Float::class.javaPrimitiveType, Float::class.javaPrimitiveType,
                        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                    String::class.java, Integer.TYPE, Util.c
                ).also { this.constructorRef = it }
            localConstructor.newInstance(
                minimumValue ?: throw Util.g("minimumValue", "minimumValue",
                        reader),
                maximumValue
                        ?: throw Util.g("maximumValue", "maximumValue",
                        reader),
                required ?: throw Util.g("required", "required", reader),
                editable ?: throw Util.g("editable", "editable", reader),
                customWarning, mask0, null
            )
        }
    }

    /**
     * A null value throws, so callers needing a nullable Validation must wrap the adapter with
     * nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value_: Validation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.x("minimumValue")
        floatAdapter.toJson(writer, value_.minimumValue)
        writer.x("maximumValue")
        floatAdapter.toJson(writer, value_.maximumValue)
        writer.x("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.x("editable")
        booleanAdapter.toJson(writer, value_.editable)
        writer.x("customWarning")
        nullableStringAdapter.toJson(writer, value_.customWarning)
        writer.g()
    }

    /**
     * Filled on the first reflective build. A race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Validation>? = null
}
