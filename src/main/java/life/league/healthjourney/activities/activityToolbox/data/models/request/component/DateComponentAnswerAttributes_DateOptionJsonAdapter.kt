/*
 * Converts DateComponentAnswerAttributes.DateOption to and from a JSON object with the keys id,
 * text, value, unit, isSelected and code. fromJson reads the keys in any order and skips unknown
 * ones. It tracks in mask0 which of the two nullable keys, id and code, were seen. When both were
 * seen it calls the primary constructor. Otherwise it calls the defaults constructor, which is
 * found by reflection once and kept in constructorRef. toJson writes all six keys in a fixed
 * order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class DateComponentAnswerAttributes_DateOptionJsonAdapter(moshi: Moshi) : JsonAdapter<DateComponentAnswerAttributes.DateOption>() {

    /**
     * The order here fixes the indexes that selectName returns, so the when branches in fromJson
     * must match it: 0 is id and 5 is code.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "value", "unit", "isSelected", "code")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "value")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "isSelected")
    /**
     * This is set after an unlocked lookup. Threads that race may each look the constructor up,
     * and either result is kept.
     */
    @Volatile
    private var constructorRef: Constructor<DateComponentAnswerAttributes.DateOption>? = null

    override fun toString(): String {
        return buildString(62) { append("GeneratedJsonAdapter(DateComponentAnswerAttributes.DateOption)") }
    }

    override fun fromJson(reader: JsonReader): DateComponentAnswerAttributes.DateOption {
        reader.beginObject()
        // Every bit starts set, which means use the default. Reading a key clears its bit. So a
        // JSON null for id or code still counts as read and is kept rather than replaced by the
        // default.
        var mask0 = -1
        var id: String? = null
        var text: String? = null
        var value: Int? = null
        var unit: String? = null
        var isSelected: Boolean? = null
        var code: String? = null
        while (reader.hasNext()) {
            val index = reader.selectName(this.options)
            when (index) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    id = this.nullableStringAdapter.fromJson(reader)
                    // -2 clears bit 0, the position of id in the constructor.
                    mask0 = mask0 and -2
                }

                1 -> text = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)

                2 -> value = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)

                3 -> unit = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)

                4 -> isSelected = this.booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isSelected", "isSelected", reader)

                5 -> {
                    code = this.nullableStringAdapter.fromJson(reader)
                    // -33 clears bit 5, the position of code. With both bits cleared, -1 becomes
                    // -34.
                    mask0 = mask0 and -33
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were read, so the primary constructor can be used.
        if (mask0 == -34) {
            // Required keys are checked only after the loop, since they may arrive in any order.
            // An absent key raises missingProperty. A present null was already rejected in the
            // loop.
            text ?: throw Util.missingProperty("text", "text", reader)
            value ?: throw Util.missingProperty("value__", "value", reader)
            unit ?: throw Util.missingProperty("unit", "unit", reader)
            isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader)
            return DateComponentAnswerAttributes.DateOption(id, text, value, unit, isSelected, code)
        }
        // Otherwise go through the synthetic constructor that applies defaults by mask.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The parameters are the six properties, then the Int mask and the marker type.
            constructorRef = DateComponentAnswerAttributes.DateOption::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        text ?: throw Util.missingProperty("text", "text", reader)
        value ?: throw Util.missingProperty("value__", "value", reader)
        unit ?: throw Util.missingProperty("unit", "unit", reader)
        isSelected ?: throw Util.missingProperty("isSelected", "isSelected", reader)

        // For example, with only code present mask0 is -2. Bit 0 stays set, so the constructor
        // applies the default for id in place of the null passed for it.
        return (constructorRef.newInstance(id, text, value, unit, isSelected, code, mask0, null) as DateComponentAnswerAttributes.DateOption?)!!
    }

    override fun toJson(writer: JsonWriter, value_: DateComponentAnswerAttributes.DateOption?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.nullableStringAdapter.toJson(writer, value_.id)
        writer.name("text")
        this.stringAdapter.toJson(writer, value_.text)
        writer.name("value")
        this.intAdapter.toJson(writer, value_.value)
        writer.name("unit")
        this.stringAdapter.toJson(writer, value_.unit)
        writer.name("isSelected")
        this.booleanAdapter.toJson(writer, value_.isSelected)
        writer.name("code")
        this.nullableStringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
