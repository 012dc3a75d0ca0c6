/*
 * Reads and writes MultiSelectComponentAnswerAttributes.AnswerOption as a JSON object with six
 * keys. fromJson collects each key into a nullable local and tracks in a bit mask whether the
 * defaulted parameters id and inputType were present. When both were present it calls the
 * constructor directly; otherwise it calls the Kotlin synthetic defaults constructor through
 * reflection, so the absent ones take their declared defaults. toJson writes all six properties in
 * a fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MultiSelectComponentAnswerAttributes_AnswerOptionJsonAdapter(moshi: Moshi) :
        JsonAdapter<MultiSelectComponentAnswerAttributes.AnswerOption>()
{
    /**
     * The indices 0 to 5 that selectName returns map, in this order, to the when branches in
     * fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text",
        "value", "enableFreeText", "isSelected", "inputType")

    /**
     * Shared by id and inputType, which may be JSON null; text and value go through the non-null
     * stringAdapter instead.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "id")
  
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "text")
  
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
        emptySet(), "enableFreeText")
  
    @Volatile
    private var constructorRef: Constructor<MultiSelectComponentAnswerAttributes.AnswerOption>? =
            null

    override fun fromJson(reader: JsonReader): MultiSelectComponentAnswerAttributes.AnswerOption {
        var id: String? = null
        var text: String? = null
        var `value`: String? = null
        var enableFreeText: Boolean? = null
        var isSelected: Boolean? = null
        var inputType: String? = null
        // Starts with every bit set. Bit 0 (id) and bit 5 (inputType) are cleared when their keys
        // are read, even if the value is null, matching those parameters' constructor positions.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            0 -> {
              id = nullableStringAdapter.fromJson(reader)
              mask = mask and 0x00000001.inv()
            }
            1 -> {
              text = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("text", "text", reader)
            }
            2 -> {
              `value` = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("value__", "value", reader)
            }
            3 -> {
              enableFreeText = booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("enableFreeText", "enableFreeText", reader)
            }
            4 -> {
              isSelected = booleanAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)
            }
            5 -> {
              inputType = nullableStringAdapter.fromJson(reader)
              mask = mask and 0x00000020.inv()
            }
            }
        }
        reader.endObject()
        // 0xffffffde is -1 with bits 0 and 5 cleared, so this holds only when both the id and
        // inputType keys appeared. For example, JSON with id but no inputType leaves the mask at
        // 0xfffffffe and takes the reflective branch, where bit 5 tells the constructor to use the
        // inputType default.
        if (mask == 0xffffffde.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MultiSelectComponentAnswerAttributes.AnswerOption(
                    id = id,
                    text = text ?: throw Util.missingProperty("text", "text", reader),
                    `value` = `value` ?: throw Util.missingProperty("value__", "value", reader),
                    enableFreeText = enableFreeText ?: throw Util.missingProperty("enableFreeText", "enableFreeText",
                            reader),
                    isSelected = isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
                    inputType = inputType
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MultiSelectComponentAnswerAttributes.AnswerOption> =
                this.constructorRef ?:
                    MultiSelectComponentAnswerAttributes.AnswerOption::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
                            Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The arguments are the six properties, then the mask, then null for the marker
            // parameter. The bits left set for text, value, enableFreeText and isSelected have no
            // effect, because only parameters that declare defaults consult their bit. Missing
            // required fields still throw missingProperty before the call.
            return localConstructor.newInstance(
                id,
                text ?: throw Util.missingProperty("text", "text", reader),
                `value` ?: throw Util.missingProperty("value__", "value", reader),
                enableFreeText ?: throw Util.missingProperty("enableFreeText", "enableFreeText", reader),
                isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader),
                inputType,
                mask,
                null
            )
        }
    }

    /**
     * id and inputType go through nullableStringAdapter; whether a key with a null value is
     * emitted depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter,
            value_: MultiSelectComponentAnswerAttributes.AnswerOption?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("value")
        stringAdapter.toJson(writer, value_.`value`)
        writer.name("enableFreeText")
        booleanAdapter.toJson(writer, value_.enableFreeText)
        writer.name("isSelected")
        booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("inputType")
        nullableStringAdapter.toJson(writer, value_.inputType)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "MultiSelectComponentAnswerAttributes.AnswerOption)"
}
