/*
 * Converts InputMultiSelectComponentAttributes.FreeTextValidation to and from JSON with Moshi.
 * inputType and placeholder must be present and non-null: a JSON null fails inside the key loop,
 * and a missing key fails when the object is built. The three integer limits are optional. mask0
 * records which of them appeared, and when any is absent a default-argument constructor, looked up
 * once and cached in constructorRef, supplies the model's defaults. toJson writes the five keys in
 * the order the reader recognises.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputMultiSelectComponentAttributes_FreeTextValidationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InputMultiSelectComponentAttributes.FreeTextValidation>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("inputType", "placeholder", "characterLimit", "minimumValue", "maximumValue")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "inputType"
    )

    /**
     * Int::class.javaObjectType requests the boxed Integer adapter, so a JSON null for any limit
     * becomes null instead of an error.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(), "characterLimit"
    )

    @Volatile
    private var constructorRef: Constructor<InputMultiSelectComponentAttributes.FreeTextValidation>? = null

    override fun toString(): String {
        return buildString(76) { append("GeneratedJsonAdapter(InputMultiSelectComponentAttributes.FreeTextValidation)") }
    }

    override fun fromJson(reader: JsonReader): InputMultiSelectComponentAttributes.FreeTextValidation {
        reader.beginObject()
        var inputType: String? = null
        var placeholder: String? = null
        var characterLimit: Int? = null
        var minimumValue : Int? = null
        var maximumValue: Int? = null
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    inputType = stringAdapter.fromJson(reader);
                    // An explicit null throws here; a missing key is caught after the loop by the
                    // missingProperty checks.
                    if (inputType == null) {
                        throw Util.unexpectedNull("inputType", "inputType", reader)
                    }
                }

                1 -> {
                    placeholder = stringAdapter.fromJson(reader);
                    if (placeholder == null) {
                        throw Util.unexpectedNull("placeholder", "placeholder", reader)
                    }
                }

                2 -> {
                    characterLimit = integerAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null
                    // replaces the model's default rather than triggering it.
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    minimumValue = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    maximumValue = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }

        reader.endObject()
        // The three limit bits sum to 4+8+16 = 28, and -1 with them cleared is -29, so the plain
        // constructor runs only when all three limits appeared.
        if (mask0 == -29) {
            return InputMultiSelectComponentAttributes.FreeTextValidation(
                inputType ?: throw Util.missingProperty("inputType", "inputType", reader),
                placeholder ?: throw Util.missingProperty("placeholder", "placeholder", reader),
                characterLimit,
                minimumValue,
                maximumValue
            )
        }
        // Absent defaulted properties take the model's defaults through the synthetic constructor
        val localConstructor: Constructor<InputMultiSelectComponentAttributes.FreeTextValidation> = this.constructorRef
            ?: InputMultiSelectComponentAttributes.FreeTextValidation::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, JSON with only inputType, placeholder and characterLimit gives mask0 = -1
        // with 4 cleared = -5; bits 0x8 and 0x10 stay set, so minimumValue and maximumValue take
        // their declared defaults. The boxed Int parameter types in the lookup match the nullable
        // Int? properties, while the mask itself is a primitive int.
        return localConstructor.newInstance(
            inputType ?: throw Util.missingProperty("inputType", "inputType", reader),
            placeholder ?: throw Util.missingProperty("placeholder", "placeholder", reader),
            characterLimit,
            minimumValue,
            maximumValue,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: InputMultiSelectComponentAttributes.FreeTextValidation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inputType")
        stringAdapter.toJson(writer, value_.inputType)
        writer.name("placeholder")
        stringAdapter.toJson(writer, value_.placeholder)
        writer.name("characterLimit")
        integerAdapter.toJson(writer, value_.characterLimit)
        writer.name("minimumValue")
        integerAdapter.toJson(writer, value_.minimumValue)
        writer.name("maximumValue")
        integerAdapter.toJson(writer, value_.maximumValue)
        writer.endObject()
    }
}
