/*
 * Converts CompletionMethod to and from a JSON object with the keys text, type and counter, using
 * String and nullable Counter adapters from the given Moshi. fromJson clears one mask bit per key
 * it sees. It then builds the object directly if all three keys appeared, and otherwise through a
 * cached reflective constructor that fills in defaults. toJson writes all three keys in a fixed
 * order.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CompletionMethodJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CompletionMethod>() {

    private val options: JsonReader.Options = JsonReader.Options.of("text", "type", "counter")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "text")

    private val nullableCounterAdapter: JsonAdapter<Counter?> =
        moshi.adapter(Counter::class.java, emptySet(), "counter")

    /**
     * Looked up only when first needed; concurrent first calls may each look it up, and whichever
     * one is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<CompletionMethod>? = null

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CompletionMethod").append(')')
    }

    override fun fromJson(reader: JsonReader): CompletionMethod {
        var text: String? = null
        var type: String? = null
        var counter: Counter? = null
        // Bit set while a field is absent, so its default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for text fails with an error naming the field rather than
                    // falling back to the default.
                    text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    // Counter may be null, so a JSON null is kept as null and still counts as
                    // present.
                    counter = nullableCounterAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 means bits 0, 1 and 2 were all cleared, so every key was present and the casts cannot
        // fail.
        if (mask0 == -8) {
            return CompletionMethod(
                text = text as String,
                type = type as String,
                counter = counter
            )
        } else {
            val localConstructor: Constructor<CompletionMethod> = this.constructorRef
                ?: CompletionMethod::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Counter::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // For example, if only text is present the mask is -2, so type and counter take their
            // defaults; the trailing null fills the marker parameter.
            return localConstructor.newInstance(text, type, counter, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: CompletionMethod?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("counter")
        nullableCounterAdapter.toJson(writer, value_.counter)
        writer.endObject()
    }
}
