/*
 * Reads and writes the JSON object for InputHeightComponentAttributes through Moshi. fromJson
 * matches each key against a fixed options table and hands each value to a per-type adapter built
 * once in the constructor. It then builds the object in one of two ways: directly, or through the
 * reflective default-argument constructor, chosen by a bitmask of which defaulted parameters
 * appeared. toJson writes all five keys in a fixed order, and the reflective constructor is looked
 * up on first need and cached in constructorRef.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.InputHeightComponentAttributes.Validation
import java.lang.reflect.Constructor

class InputHeightComponentAttributesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InputHeightComponentAttributes>() {
    /**
     * selectName returns an index into this list, so each when branch below is tied to its
     * position here. Reordering the names without the branches would route values into the wrong
     * fields.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("unit", "answer", "altText", "placeholder", "validation")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "unit"
    )

    /**
     * Uses the boxed Float type so answer may be absent or JSON null and still decode, as null.
     */
    private val nullableFloatAdapter: JsonAdapter<Float?> = moshi.adapter(
        Float::class.javaObjectType,
        emptySet(), "answer"
    )

    /**
     * Shared by altText and placeholder, both of which accept JSON null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "altText"
    )

    private val validationAdapter: JsonAdapter<Validation> = moshi.adapter(
        Validation::class.java,
        emptySet(), "validation"
    )

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(InputHeightComponentAttributes)") }

    public override fun fromJson(reader: JsonReader): InputHeightComponentAttributes {
        var unit: String? = null
        var answer: Float? = null
        var altText: String? = null
        var placeholder: String? = null
        var validation: Validation? = null
        // Set bits mark constructor parameters that keep their default value.
        var mask0 = -1
        reader.beginObject()
        // Keys may arrive in any order, and a repeated key overwrites the earlier value.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "unit", "unit", reader
                    )
                    // A JSON null for unit has already thrown above, so a cleared bit 0 always
                    // means unit holds a non-null string, which the later cast relies on.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    answer = nullableFloatAdapter.fromJson(reader)
                }

                2 -> {
                    altText = nullableStringAdapter.fromJson(reader)
                }

                3 -> {
                    placeholder = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    // validation is required: a JSON null throws here, and an absent key throws
                    // missingProperty after the loop.
                    validation = validationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("validation", "validation", reader)
                }

                -1 -> {
                    // Unknown keys are consumed and ignored, so extra fields in the payload do not
                    // stop parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"unit":"cm","validation":{...}} leaves mask0 at 0xfffffffe and takes this
        // direct path. Without unit, mask0 stays -1 and the reflective branch lets the constructor
        // fill unit from its default.
        return if (mask0 == 0xfffffffe.toInt()) {
            InputHeightComponentAttributes(
                unit = unit as String,
                answer = answer,
                altText = altText,
                placeholder = placeholder,
                validation = validation
                    ?: throw Util.missingProperty("validation", "validation", reader)
            )
        } else {
            // The default-argument constructor takes the five values plus the Int mask and a
            // marker. The lookup runs only while constructorRef is null, and later calls reuse the
            // cached constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<InputHeightComponentAttributes> = this.constructorRef
                ?: InputHeightComponentAttributes::class.java.getDeclaredConstructor(
                    String::class.java,
                    Float::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Validation::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { constructorRef = it }
            // mask0 is passed unchanged, and null fills the marker slot that the signature
            // requires.
            localConstructor.newInstance(
                unit,
                answer,
                altText,
                placeholder,
                validation ?: throw Util.missingProperty("validation", "validation", reader),
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: InputHeightComponentAttributes?) {
        // Nullable values must be handled by wrapping this adapter with nullSafe(); a null here
        // throws.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("answer")
        nullableFloatAdapter.toJson(writer, value_.answer)
        writer.name("altText")
        nullableStringAdapter.toJson(writer, value_.altText)
        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value_.placeholder)
        writer.name("validation")
        validationAdapter.toJson(writer, value_.validation)
        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<InputHeightComponentAttributes>? = null
}
