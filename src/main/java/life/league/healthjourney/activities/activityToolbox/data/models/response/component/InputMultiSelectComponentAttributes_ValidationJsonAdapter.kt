/*
 * Converts InputMultiSelectComponentAttributes.Validation to and from a JSON object using Moshi.
 * fromJson reads the object's keys in a single pass. It matches each key to an index in the
 * options table and hands the value to the shared int, boolean or nullable-string adapter. A bit
 * mask records whether customWarning, the only parameter with a default, was read. That mask
 * decides whether the object is built with the ordinary constructor or with a reflected
 * constructor that also receives the mask. toJson writes all five keys in a fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InputMultiSelectComponentAttributes_ValidationJsonAdapter(moshi: Moshi) : JsonAdapter<InputMultiSelectComponentAttributes.Validation>() {

    /**
     * The order matters: selectName returns a position in this list, and the branches in fromJson
     * match on those positions 0 to 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("minimumSelectionRequired", "maximumSelectionRequired",
        "required", "editable", "customWarning")

    /**
     * This adapter is shared by both selection bounds.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(),
        "minimumSelectionRequired")

    /**
     * This adapter is shared by required and editable.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
        emptySet(), "required")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "customWarning")

    /**
     * Holds the reflected constructor, which is looked up on first need and reused by later calls.
     * If two threads race, each looks it up and stores an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<InputMultiSelectComponentAttributes.Validation>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(InputMultiSelectComponentAttributes.Validation)"
    }

    override fun fromJson(reader: JsonReader): InputMultiSelectComponentAttributes.Validation {
        // Every field starts as null so that the code after the loop can tell a missing key apart
        // from a key that was read.
        var minimumSelectionRequired: Int? = null
        var maximumSelectionRequired: Int? = null
        var required: Boolean? = null
        var editable: Boolean? = null
        var customWarning: String? = null
        // The value -1 has all bits set. Reading customWarning clears bit 4 (0x10), and no other
        // bit is ever cleared in this adapter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // A result of -1 means the key is unknown, so both the name and its value are skipped
            // to keep the reader aligned on the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for this non-null field throws at once. A missing key
                    // is only checked after the loop.
                    minimumSelectionRequired = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("minimumSelectionRequired",
                        "minimumSelectionRequired", reader)
                }
                1 -> {
                    maximumSelectionRequired = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maximumSelectionRequired",
                        "maximumSelectionRequired", reader)
                }
                2 -> {
                    required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required", "required", reader)
                }
                3 -> {
                    editable = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("editable", "editable", reader)
                }
                4 -> {
                    // A null customWarning is accepted and still clears the bit, so an explicit
                    // null replaces the class's default value.
                    customWarning = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
            }
        }
        reader.endObject()
        // 0xffffffef is -1 with only bit 4 cleared, which means customWarning was read. For
        // example,
        // {"minimumSelectionRequired":1,"maximumSelectionRequired":3,"required":true,"editable":false}
        // leaves mask0 at -1, so the else branch runs and the class supplies the default for
        // customWarning.
        if (mask0 == 0xffffffef.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            minimumSelectionRequired = minimumSelectionRequired ?: throw Util.missingProperty("minimumSelectionRequired",
                "minimumSelectionRequired", reader)
            maximumSelectionRequired = maximumSelectionRequired ?: throw Util.missingProperty("maximumSelectionRequired",
                "maximumSelectionRequired", reader)
            required = required ?: throw Util.missingProperty("required", "required", reader)
            editable = editable ?: throw Util.missingProperty("editable", "editable", reader)
            return InputMultiSelectComponentAttributes.Validation(
                minimumSelectionRequired = minimumSelectionRequired,
                maximumSelectionRequired = maximumSelectionRequired,
                required = required,
                editable = editable,
                customWarning = customWarning
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<InputMultiSelectComponentAttributes.Validation> = this.constructorRef ?:
            InputMultiSelectComponentAttributes.Validation::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it }
            // The arguments follow the constructor's order: the five fields, then mask0, whose set
            // bits mark which parameters take their defaults, then null for the marker parameter.
            return localConstructor.newInstance(
                minimumSelectionRequired ?: throw Util.missingProperty("minimumSelectionRequired", "minimumSelectionRequired", reader),
                maximumSelectionRequired ?: throw Util.missingProperty("maximumSelectionRequired", "maximumSelectionRequired", reader),
                required ?: throw Util.missingProperty("required", "required", reader),
                editable ?: throw Util.missingProperty("editable", "editable", reader),
                customWarning,
                mask0,
                null
            )
        }
    }

    /**
     * Every key is always written. Whether a null customWarning appears in the output depends on
     * the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: InputMultiSelectComponentAttributes.Validation?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("minimumSelectionRequired")
        intAdapter.toJson(writer, value_.minimumSelectionRequired)
        writer.name("maximumSelectionRequired")
        intAdapter.toJson(writer, value_.maximumSelectionRequired)
        writer.name("required")
        booleanAdapter.toJson(writer, value_.required)
        writer.name("editable")
        booleanAdapter.toJson(writer, value_.editable)
        writer.name("customWarning")
        nullableStringAdapter.toJson(writer, value_.customWarning)
        writer.endObject()
    }
}
