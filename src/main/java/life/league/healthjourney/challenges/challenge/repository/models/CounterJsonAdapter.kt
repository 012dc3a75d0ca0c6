/*
 * Converts Counter to and from a JSON object whose keys unit, input and goal are all strings,
 * sharing one String adapter from the given Moshi. fromJson tracks in a bit mask which keys
 * appeared and builds the object directly only when all three did. Otherwise a reflective
 * constructor, found once and cached, supplies defaults for the missing keys. toJson writes every
 * key.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CounterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Counter>() {

    /**
     * The indexes 0, 1 and 2 returned by selectName map to unit, input and goal in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit", "input", "goal")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "unit")

    /**
     * Cached after the first lookup so that later partial objects skip the reflection.
     */
    @Volatile
    private var constructorRef: Constructor<Counter>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Counter").append(')')
    }

    override fun fromJson(reader: JsonReader): Counter {
        var unit: String? = null
        var input: String? = null
        var goal: String? = null
        // Bit set while a field is absent, so its default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null in any of the three keys fails with an error that names the key.
                    unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    input = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("input", "input", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    goal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goal", "goal", reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    reader.skipName()
                    // Unrecognized keys are skipped together with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, when all three keys are present they clear the bits worth 1, 2 and 4, which
        // turns -1 into -8.
        if (mask0 == -8) {
            return Counter(
                unit = unit as String,
                input = input as String,
                goal = goal as String
            )
        } else {
            val localConstructor: Constructor<Counter> = this.constructorRef
                ?: Counter::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // With only goal present the mask is -5, so unit and input take their declared
            // defaults.
            return localConstructor.newInstance(unit, input, goal, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Counter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("input")
        stringAdapter.toJson(writer, value_.input)
        writer.name("goal")
        stringAdapter.toJson(writer, value_.goal)
        writer.endObject()
    }
}
