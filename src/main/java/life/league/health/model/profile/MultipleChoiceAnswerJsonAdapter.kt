/*
 * Converts MultipleChoiceAnswer to and from JSON for Moshi. Reading collects keys into locals and
 * clears one mask bit per defaulted key seen. It calls the public constructor when all three
 * defaulted keys were present, and otherwise calls the cached synthetic constructor. Writing emits
 * all four keys in options order.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MultipleChoiceAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<MultipleChoiceAnswer>() {
    /**
     * Index order must match the when branches below: 0 is id, 1 is text, 2 is description and 3
     * is value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "text", "description", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "value")

    /**
     * Holds the defaults constructor, found on the first read that lacks text, description or
     * value; it is volatile so other threads see the stored reference.
     */
    @Volatile
    private var constructorRef: Constructor<MultipleChoiceAnswer>? = null

    override fun fromJson(reader: JsonReader): MultipleChoiceAnswer {
        // Bits 1 to 3 are cleared as text, description and value are read; id is required and has
        // no bit.
        var mask0 = -1
        var id: String? = null
        var text: String? = null
        var description: String? = null
        // Starts at 0 so a missing key still unboxes into the primitive Int parameter; the set
        // mask bit makes the constructor use the declared default.
        var value: Int? = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    value = intAdapter.fromJson(reader)
                    if (value == null) {
                        throw Util.unexpectedNull("value__", "value", reader)
                    }
                    mask0 = mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // Every property with a default value was present, so the primary constructor is enough.
        if (mask0 == 0xFFFFFFF1.toInt()) {
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }

            return MultipleChoiceAnswer(id, text as String, description as String, value!!)
        } else {
            // Missing properties are filled in with their defaults through the synthetic constructor.
            var localConstructor: Constructor<MultipleChoiceAnswer>? = this.constructorRef
            if (localConstructor == null) {
                // The parameters are the four property types, then the Int mask and the Kotlin
                // defaults-constructor marker.
                this.constructorRef = MultipleChoiceAnswer::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                localConstructor = this.constructorRef
            }
            if (id == null) {
                throw Util.missingProperty("id", "id", reader)
            }

            return localConstructor!!.newInstance(id, text, description, value, mask0, null)
        }
    }

    override fun toString(): String {
        return buildString(42) { append("GeneratedJsonAdapter(MultipleChoiceAnswer)") }
    }

    /**
     * A null answer throws instead of being written as JSON null, and every property is written,
     * including ones equal to their defaults.
     */
    override fun toJson(writer: JsonWriter, value_: MultipleChoiceAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("value")
        intAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
