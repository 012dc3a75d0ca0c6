/*
 * Converts HighlightEventResponse to and from a two-key JSON object of strings, reading both keys
 * through one string adapter. fromJson clears one mask bit for each key it reads. It builds the
 * object directly when both keys were seen, and otherwise goes through a reflected
 * default-argument constructor cached in constructorRef. toJson writes type and then value.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HighlightEventResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HighlightEventResponse>() {
    /**
     * type maps to branch 0 and value to branch 1 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "type")

    @Volatile
    private var constructorRef: Constructor<HighlightEventResponse>? = null

    override fun fromJson(reader: JsonReader): HighlightEventResponse {
        reader.beginObject()
        var type: String? = null
        var value: String? = null
        // Each cleared bit marks a property read from JSON; the synthetic constructor
        // fills in defaults for the bits that are still set.
        var armint = -1

        while (reader.hasNext()) {
            // Unknown keys are skipped along with their values; a key that appears twice keeps its
            // last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)
                    armint = armint and 1.inv()
                }
                1 -> {
                    value = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("value__", "value", reader)
                    armint = armint and 2.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // -4 is -1 with bits 1 and 2 cleared, so this path is reached only when both keys were
        // read.
        if (armint == -4) {
            // All properties were present in the JSON.
            return HighlightEventResponse(
                type = type as String,
                value = value as String
            )
        } else {
            // Example: {"type":"x"} leaves armint at -2, so bit 2 stays set and value falls back
            // to its empty default while type keeps "x".
            val constructorRef = this.constructorRef
                ?: HighlightEventResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The final null fills the marker parameter; only armint tells the constructor which
            // arguments to replace with defaults.
            return constructorRef.newInstance(type, value, armint, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HighlightEventResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)

        writer.endObject()
    }

    override fun toString(): String {
        // 44 is 21 prefix characters, plus 22 for the class name, plus 1 for the closing
        // parenthesis.
        return buildString(44) {
            append("GeneratedJsonAdapter(").append("HighlightEventResponse").append(')')
        }
    }
}
