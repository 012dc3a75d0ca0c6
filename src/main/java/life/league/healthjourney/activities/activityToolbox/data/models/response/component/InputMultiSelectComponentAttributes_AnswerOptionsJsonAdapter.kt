/*
 * Reads and writes InputMultiSelectComponentAttributes.AnswerOptions JSON with Moshi, sharing one
 * string, one boolean and one validation adapter across ten properties. fromJson collects
 * recognised keys into locals and clears a bit in mask0 when any of the five defaulted properties
 * (id, inputType, enableFreeText, isSelected, exclusive) appears. If all five appeared, the public
 * constructor is called. Otherwise a reflective default-argument constructor, cached in
 * constructorRef after its first lookup, fills in the missing ones from the model's defaults.
 * toJson emits all ten keys in the order listed in options.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputMultiSelectComponentAttributes_AnswerOptionsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InputMultiSelectComponentAttributes.AnswerOptions>() {

    /**
     * selectName returns the index into this list, so index 5 is enableFreeText and index 6 is
     * isSelected, even though the locals below are declared the other way round.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "text", "subText", "value", "inputType", "enableFreeText", "isSelected", "freeTextValidation", "iconUrl", "exclusive")

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    /**
     * This single boolean adapter serves enableFreeText, isSelected and exclusive; the null check
     * at each use rejects an explicit JSON null for all three.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.java,
        emptySet(), "enableFreeText"
    )

    private val validationAdapter: JsonAdapter<InputMultiSelectComponentAttributes.FreeTextValidation?> =
        moshi.adapter(
            InputMultiSelectComponentAttributes.FreeTextValidation::class.java,
            emptySet(), "freeTextValidation"
        )

    @Volatile
    private var constructorRef: Constructor<InputMultiSelectComponentAttributes.AnswerOptions>? = null

    override fun toString(): String {
        return buildString(71) { append("GeneratedJsonAdapter(InputMultiSelectComponentAttributes.AnswerOptions)") }
    }

    override fun fromJson(reader: JsonReader): InputMultiSelectComponentAttributes.AnswerOptions {
        reader.beginObject()
        var id: String? = null
        var text: String? = null
        var subText: String? = null
        var value: String? = null
        var inputType: String? = null
        var isSelected = false
        var enableFreeText = false
        var freeTextValidation: InputMultiSelectComponentAttributes.FreeTextValidation? = null
        var iconUrl: String? = null
        var exclusive = false
        // A cleared bit marks a defaulted property that was present in the JSON
        var mask0 = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // There is no null check and the bit is cleared anyway, so a JSON null for id
                    // reaches the model as null rather than as the default; inputType behaves the
                    // same.
                    id = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    // text, subText, value, freeTextValidation and iconUrl have no mask bit, so
                    // leaving them out just passes null.
                    text = stringAdapter.fromJson(reader)
                }

                2 -> {
                    subText = stringAdapter.fromJson(reader)
                }

                3 -> {
                    value = stringAdapter.fromJson(reader)
                }

                4 -> {
                    inputType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    enableFreeText = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("enableFreeText", "enableFreeText", reader)
                    mask0 = mask0 and 0x20.inv()
                }

                6 -> {
                    isSelected = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    freeTextValidation = validationAdapter.fromJson(reader)
                }

                8 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                }
                9 -> {
                    exclusive = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("exclusive", "exclusive", reader)
                    // Each bit number equals the parameter's index in the constructor; exclusive
                    // is the tenth parameter, so it uses bit 9 (0x200).
                    mask0 = mask0 and 0x200.inv()
                }
            }
        }

        reader.endObject()
        // The five defaulted bits sum to 1+16+32+64+512 = 625, and -1 with them cleared is -626,
        // so only JSON carrying all five defaulted keys takes this path.
        if (mask0 == -626) {
            return InputMultiSelectComponentAttributes.AnswerOptions(
                id,
                text,
                subText,
                value,
                inputType,
                enableFreeText,
                isSelected,
                freeTextValidation,
                iconUrl,
                exclusive
            )
        }
        // Absent defaulted properties take the model's defaults through the synthetic constructor
        val localConstructor: Constructor<InputMultiSelectComponentAttributes.AnswerOptions> = this.constructorRef
            ?: InputMultiSelectComponentAttributes.AnswerOptions::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                InputMultiSelectComponentAttributes.FreeTextValidation::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, omitting isSelected leaves bit 0x40 set, so mask0 is -562; the constructor
        // then uses the declared default for isSelected and ignores the false passed for it.
        return localConstructor.newInstance(
            id,
            text,
            subText,
            value,
            inputType,
            enableFreeText,
            isSelected,
            freeTextValidation,
            iconUrl,
            exclusive,
            mask0,
            null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: InputMultiSelectComponentAttributes.AnswerOptions?
    ) {
        // Null values are rejected here; wrapping the adapter with nullSafe writes JSON null
        // instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("subText")
        stringAdapter.toJson(writer, value_.subText)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("inputType")
        stringAdapter.toJson(writer, value_.inputType)
        writer.name("enableFreeText")
        booleanAdapter.toJson(writer, value_.enableFreeText)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("freeTextValidation")
        validationAdapter.toJson(writer, value_.freeTextValidation)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("exclusive")
        booleanAdapter.toJson(writer, value_.exclusive)
        writer.endObject()
    }
}
