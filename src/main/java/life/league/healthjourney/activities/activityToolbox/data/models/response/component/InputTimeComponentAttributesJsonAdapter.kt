/*
 * Converts InputTimeComponentAttributes to and from a JSON object with Moshi. String, boolean and
 * Validation values go to adapters fetched once from the Moshi instance. fromJson reads keys in
 * any order into locals and keeps a bit mask recording whether prepopulate, the only parameter it
 * tracks, was supplied. If prepopulate was supplied, the normal constructor is called; otherwise a
 * reflectively found default-arguments constructor lets the class supply the default. toJson
 * writes all five keys in a fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.InputTimeComponentAttributes.Validation
import java.lang.reflect.Constructor

class InputTimeComponentAttributesJsonAdapter(moshi: Moshi) : JsonAdapter<InputTimeComponentAttributes>() {
    /**
     * The order matters: selectName returns a key's index in this list, which the when branches in
     * fromJson rely on, and -1 for any other key.
     */
    private val options = JsonReader.Options.of("answer", "altText", "placeholder", "prepopulate", "validation")

    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "answer")
    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "prepopulate")
    private val validationAdapter = moshi.adapter<Validation>(InputTimeComponentAttributes.Validation::class.java, emptySet(), "validation")

    @Volatile
    private var constructorRef: Constructor<InputTimeComponentAttributes>? = null

    override fun fromJson(reader: JsonReader): InputTimeComponentAttributes {
        reader.beginObject()

        var answer: String? = null
        var altText: String? = null
        var placeholder: String? = null
        var prepopulate: Boolean? = false
        var validation: Validation? = null

        // Bit i stands for constructor parameter i, and a set bit makes the synthetic constructor
        // use that parameter's default. Starting at -1 sets every bit.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> answer = nullableStringAdapter.fromJson(reader)
                1 -> altText = nullableStringAdapter.fromJson(reader)
                2 -> placeholder = nullableStringAdapter.fromJson(reader)
                3 -> {
                    prepopulate = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "prepopulate", "prepopulate", reader
                    )
                    // prepopulate is parameter 3, so clearing 0x8 turns -1 into -9.
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                // An explicit JSON null fails here with unexpectedNull, while a missing key fails
                // after the loop with missingProperty.
                4 -> validation = validationAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "validation", "validation", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The mask is -9 only when prepopulate was read, so no default is needed.
        if (mask == -9) {
            return InputTimeComponentAttributes(
                answer = answer,
                altText = altText,
                placeholder = placeholder,
                prepopulate = prepopulate!!,
                validation = validation ?: throw Util.missingProperty("validation", "validation", reader)
            )
        } else {
            // The constructor that takes the extra Int mask and DefaultConstructorMarker is looked
            // up once and kept in the volatile field for later calls and other threads.
            @Suppress("UNCHECKED_CAST")
            var constructorRef = this.constructorRef
            if (constructorRef == null) {
                constructorRef = InputTimeComponentAttributes::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java, String::class.java,
                    Boolean::class.javaPrimitiveType, Validation::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructorRef
            }
            // prepopulate still holds false here, but its set mask bit makes the constructor
            // ignore it. The trailing null fills the marker slot.
            val result = constructorRef.newInstance(
                answer,
                altText,
                placeholder,
                prepopulate,
                validation ?: throw Util.missingProperty("validation", "validation", reader),
                mask,
                null
            )
            return result
        }
    }

    override fun toJson(writer: JsonWriter, value_: InputTimeComponentAttributes?) {
        // Null values are rejected here; a nullSafe() wrapper must handle them first.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("answer")
        nullableStringAdapter.toJson(writer, value_.answer)

        writer.name("altText")
        nullableStringAdapter.toJson(writer, value_.altText)

        writer.name("placeholder")
        nullableStringAdapter.toJson(writer, value_.placeholder)

        writer.name("prepopulate")
        booleanAdapter.toJson(writer, value_.prepopulate)

        writer.name("validation")
        validationAdapter.toJson(writer, value_.validation)

        writer.endObject()
    }

    override fun toString(): String = buildString(50) { append("GeneratedJsonAdapter(InputTimeComponentAttributes)") }
}
