/*
 * Converts InputDecimalComponentAttributes to and from JSON with Moshi, handing each field to a
 * per-type adapter obtained from the Moshi instance. fromJson reads the fields in any order into
 * local variables and tracks in a bit mask whether unit was seen. If unit was seen it calls the
 * primary constructor; otherwise it calls Kotlin's synthetic defaults constructor through
 * reflection, so unit gets its declared default. toJson writes the seven fields in a fixed order,
 * and validation must be present when reading.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputDecimalComponentAttributesJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InputDecimalComponentAttributes>() {
    /**
     * The position of each name here is the index that selectName returns, so the cases 0 to 6 in
     * fromJson must stay in this order.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "prefix",
            "suffix",
            "altText",
            "unit",
            "placeholder",
            "answer",
            "validation",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "prefix",
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "unit",
        )

    private val nullableFloatAdapter: JsonAdapter<Float?> =
        moshi.adapter(
            Float::class.javaObjectType,
            emptySet(),
            "answer",
        )

    private val validationAdapter: JsonAdapter<InputDecimalComponentAttributes.Validation> =
        moshi.adapter(
            InputDecimalComponentAttributes.Validation::class.java,
            emptySet(),
            "validation",
        )

    /**
     * Caches the reflectively found defaults constructor after the first lookup; the volatile
     * field makes the cached value visible to other threads, and two threads that race at worst
     * look it up twice.
     */
    @Volatile
    private var constructorRef: Constructor<InputDecimalComponentAttributes>? = null

    override fun toString(): String =
        buildString(53) { append("GeneratedJsonAdapter(InputDecimalComponentAttributes)") }

    override fun fromJson(reader: JsonReader): InputDecimalComponentAttributes {
        reader.beginObject()

        // Starts with every bit set, meaning every defaultable parameter still takes its default;
        // bit n stands for constructor parameter n.
        var mask = -1
        var prefix: String? = null
        var suffix: String? = null
        var altText: String? = null
        var unit: String? = null
        var placeholder: String? = null
        var answer: Float? = null
        var validation: InputDecimalComponentAttributes.Validation? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognised keys are consumed together with their values, so extra fields
                    // in the response are ignored.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    prefix = nullableStringAdapter.fromJson(reader)
                }

                1 -> {
                    suffix = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    altText = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    // An explicit JSON null for unit is rejected, because unit is non-null;
                    // leaving the key out is what lets the default apply.
                    unit =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "unit",
                            "unit",
                            reader,
                        )
                    // unit was read, so the constructor's default for it is not used
                    mask = -9
                }

                4 -> {
                    placeholder = nullableStringAdapter.fromJson(reader)
                }

                5 -> {
                    answer = nullableFloatAdapter.fromJson(reader)
                }

                6 -> {
                    validation =
                        validationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "validation",
                            "validation",
                            reader,
                        )
                }
            }
        }
        reader.endObject()
        // A mask of -9 means no defaulted parameter is left, so the plain constructor can be
        // called and unit is known to be non-null.
        if (mask == -9) {
            return InputDecimalComponentAttributes(
                prefix = prefix,
                suffix = suffix,
                altText = altText,
                unit = unit as String,
                placeholder = placeholder,
                answer = answer,
                validation =
                    validation ?: throw Util.missingProperty(
                        "validation",
                        "validation",
                        reader,
                    ),
            )
        }
        // Reached only when unit was absent; the synthetic constructor takes the seven values plus
        // the mask and a marker argument, and uses the default for each parameter whose bit is
        // still set.
        var localConstructor = constructorRef
        if (localConstructor == null) {
            localConstructor =
                InputDecimalComponentAttributes::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Float::class.javaObjectType,
                    InputDecimalComponentAttributes.Validation::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
        }
        // Here unit is still null and is passed only as a placeholder, since its set bit in the
        // mask makes the constructor use the default instead.
        return localConstructor.newInstance(
            prefix,
            suffix,
            altText,
            unit,
            placeholder,
            answer,
            validation ?: throw Util.missingProperty(
                "validation",
                "validation",
                reader,
            ),
            mask,
            null,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InputDecimalComponentAttributes?,
    ) {
        // The adapter does not accept a null value itself; callers that need nulls must wrap it
        // with nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The fields are written in the same order as the names in options, each through the same
        // adapter that fromJson uses for it.
        writer.beginObject()
        writer.name("prefix")
        nullableStringAdapter.toJson(
            writer,
            value_.prefix,
        )
        writer.name("suffix")
        nullableStringAdapter.toJson(
            writer,
            value_.suffix,
        )
        writer.name("altText")
        nullableStringAdapter.toJson(
            writer,
            value_.altText,
        )
        writer.name("unit")
        stringAdapter.toJson(
            writer,
            value_.unit,
        )
        writer.name("placeholder")
        nullableStringAdapter.toJson(
            writer,
            value_.placeholder,
        )
        writer.name("answer")
        nullableFloatAdapter.toJson(
            writer,
            value_.answer,
        )
        writer.name("validation")
        validationAdapter.toJson(
            writer,
            value_.validation,
        )
        writer.endObject()
    }
}
