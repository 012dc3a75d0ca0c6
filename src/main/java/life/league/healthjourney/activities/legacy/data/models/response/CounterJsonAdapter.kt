/*
 * Converts Counter to and from a JSON object keyed unit, goal and inputMethods. Reading matches
 * keys by index, rejects explicit nulls and clears a mask bit only for unit and goal, the two
 * properties with defaults. inputMethods has no default and no bit, so it must be present on
 * either path. With both defaulted keys read, the primary constructor is used; otherwise a cached
 * reflective defaults constructor receives the mask.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CounterJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Counter>() {

    private val options: JsonReader.Options = JsonReader.Options.of("unit", "goal", "inputMethods")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "unit")

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter<Float>(Float::class.javaPrimitiveType, emptySet(), "goal")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "inputMethods"
    )

    @Volatile
    private var constructorRef: Constructor<Counter>? = null

    override fun toString(): String {
        return buildString(29) { append("GeneratedJsonAdapter(Counter)") }
    }

    override fun toJson(writer: JsonWriter, value_: Counter?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("goal")
        floatAdapter.toJson(writer, value_.goal)
        writer.name("inputMethods")
        listOfStringAdapter.toJson(writer, value_.inputMethods)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): Counter {
        reader.beginObject()
        var unit: String? = null
        // 0f keeps null out of the primitive float parameter in the reflective call.
        var goal: Float? = 0f
        var inputMethods: List<String>? = null
        // Bit 0 tracks unit and bit 1 tracks goal; -1 and -2 and -3 gives -4 when both were read.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    unit = stringAdapter.fromJson(reader)
                    if (unit == null) throw Util.unexpectedNull("unit", "unit", reader)
                    mask = mask and -2
                }
                1 -> {
                    goal = floatAdapter.fromJson(reader)
                    if (goal == null) throw Util.unexpectedNull("goal", "goal", reader)
                    mask = mask and -3
                }
                2 -> {
                    inputMethods = listOfStringAdapter.fromJson(reader)
                    // No bit is cleared because inputMethods has no default; its presence is
                    // checked after the loop.
                    if (inputMethods == null) throw Util.unexpectedNull("inputMethods", "inputMethods", reader)
                }
            }
        }

        reader.endObject()

        if (mask == -4) {
            // An absent inputMethods key fails as a missing property on both paths.
            if (inputMethods == null) throw Util.missingProperty("inputMethods", "inputMethods", reader)
            return Counter(unit!!, goal!!, inputMethods)
        }

        // Looked up once and cached; the signature appends an Int mask and Moshi's marker type to
        // the three property types.
        val constructor = constructorRef ?: run {
            val ctor = Counter::class.java.getDeclaredConstructor(
                String::class.java,
                Float::class.javaPrimitiveType,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
            ctor
        }

        if (inputMethods == null) throw Util.missingProperty("inputMethods", "inputMethods", reader)

        // For JSON holding only inputMethods the mask stays -1, so unit becomes "" and goal 0f
        // from Counter's defaults.
        return constructor.newInstance(unit, goal, inputMethods, mask, null)
    }
}
