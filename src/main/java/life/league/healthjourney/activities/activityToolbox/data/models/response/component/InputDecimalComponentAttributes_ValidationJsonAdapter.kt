/*
 * Converts InputDecimalComponentAttributes.Validation to and from JSON with Moshi, reading and
 * writing the four required fields and the optional customWarning. fromJson collects the fields
 * into nullable locals in whatever order they arrive and records in a bit mask whether
 * customWarning was present. After the object ends, a missing required field throws, and the
 * object is built with the primary constructor when customWarning was read, or through the
 * reflected defaults constructor when it was not. toJson writes all five fields in declaration
 * order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputDecimalComponentAttributes_ValidationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InputDecimalComponentAttributes.Validation>() {
    /**
     * selectName returns the index of a name in this list, and the cases in fromJson depend on
     * that order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "minimumValue",
            "maximumValue",
            "required",
            "editable",
            "customWarning",
        )

    /**
     * The adapter is for primitive float, so the JSON value must be a number; it serves both
     * minimumValue and maximumValue, and the name passed is used only for error messages.
     */
    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(
            Float::class.javaPrimitiveType!!,
            emptySet(),
            "minimumValue",
        )

    /**
     * One boolean adapter is shared by required and editable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(
            Boolean::class.javaPrimitiveType!!,
            emptySet(),
            "required",
        )

    /**
     * Used only for customWarning, the one nullable field, so a JSON null is accepted for it.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "customWarning",
        )

    /**
     * Holds the defaults constructor once found, so the reflective lookup runs at most once per
     * adapter in the normal case; volatile lets other threads see the cached value.
     */
    @Volatile
    private var constructorRef: Constructor<InputDecimalComponentAttributes.Validation>? = null

    override fun toString(): String =
        buildString(64) { append("GeneratedJsonAdapter(InputDecimalComponentAttributes.Validation)") }

    override fun fromJson(reader: JsonReader): InputDecimalComponentAttributes.Validation {
        reader.beginObject()

        // -1 has every bit set, so by default every parameter that has a default value uses it.
        var mask = -1
        var minimumValue: Float? = null
        var maximumValue: Float? = null
        var required: Boolean? = null
        var editable: Boolean? = null
        var customWarning: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are skipped with their values instead of causing an
                    // error.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // An explicit null for a required number throws unexpectedNull straight away,
                    // while a missing key is caught only after endObject as missingProperty.
                    minimumValue =
                        floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "minimumValue",
                            "minimumValue",
                            reader,
                        )
                }

                1 -> {
                    maximumValue =
                        floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "maximumValue",
                            "maximumValue",
                            reader,
                        )
                }

                2 -> {
                    required =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "required",
                            "required",
                            reader,
                        )
                }

                3 -> {
                    editable =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "editable",
                            "editable",
                            reader,
                        )
                }

                4 -> {
                    // customWarning is parameter index 4, so its bit is 1 shl 4 = 16, and -1 with
                    // that bit cleared is -17.
                    customWarning = nullableStringAdapter.fromJson(reader)
                    // customWarning was read, so the constructor's default for it is not used
                    mask = -17
                }
            }
        }
        reader.endObject()
        // With customWarning read, no parameter needs a default, so the primary constructor is
        // called directly; each of the four required fields still has to be present or a
        // missingProperty error names it.
        if (mask == -17) {
            return InputDecimalComponentAttributes.Validation(
                minimumValue = minimumValue
                    ?: throw Util.missingProperty(
                        "minimumValue",
                        "minimumValue",
                        reader,
                    ),
                maximumValue = maximumValue
                    ?: throw Util.missingProperty(
                        "maximumValue",
                        "maximumValue",
                        reader,
                    ),
                required = required
                    ?: throw Util.missingProperty(
                        "required",
                        "required",
                        reader,
                    ),
                editable = editable
                    ?: throw Util.missingProperty(
                        "editable",
                        "editable",
                        reader,
                    ),
                customWarning = customWarning,
            )
        }
        // Reached only when customWarning was absent; the lookup matches the synthetic
        // constructor, whose parameters are the five fields, an int mask and the
        // default-constructor marker.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor =
                InputDecimalComponentAttributes.Validation::class.java.getDeclaredConstructor(
                    Float::class.javaPrimitiveType,
                    Float::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
        }
        // The required fields are checked here in the same way as above; customWarning is null at
        // this point, and bit 16 still being set tells the constructor to use its declared default
        // instead.
        return localConstructor.newInstance(
            minimumValue ?: throw Util.missingProperty(
                "minimumValue",
                "minimumValue",
                reader,
            ),
            maximumValue ?: throw Util.missingProperty(
                "maximumValue",
                "maximumValue",
                reader,
            ),
            required ?: throw Util.missingProperty(
                "required",
                "required",
                reader,
            ),
            editable ?: throw Util.missingProperty(
                "editable",
                "editable",
                reader,
            ),
            customWarning,
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InputDecimalComponentAttributes.Validation?,
    ) {
        // Passing null throws; a nullable Validation has to be written through a nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes each field under the same name that fromJson looks for, so the output can be read
        // back by this adapter.
        writer.beginObject()
        writer.name("minimumValue")
        floatAdapter.toJson(
            writer,
            value_.minimumValue,
        )
        writer.name("maximumValue")
        floatAdapter.toJson(
            writer,
            value_.maximumValue,
        )
        writer.name("required")
        booleanAdapter.toJson(
            writer,
            value_.required,
        )
        writer.name("editable")
        booleanAdapter.toJson(
            writer,
            value_.editable,
        )
        writer.name("customWarning")
        nullableStringAdapter.toJson(
            writer,
            value_.customWarning,
        )
        writer.endObject()
    }
}
