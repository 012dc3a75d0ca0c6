/*
 * Converts IntroScreen objects to and from JSON objects with the keys title, description and
 * time_to_complete_text, all read and written through one String adapter. fromJson records which
 * keys it saw in a bit mask. When all three keys were present it calls the plain constructor;
 * otherwise it calls the Kotlin defaults constructor, which it finds by reflection, caches and
 * passes the mask to. toJson always writes all three keys in a fixed order and rejects a null
 * value.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IntroScreenJsonAdapter(moshi: Moshi) : JsonAdapter<IntroScreen>() {

    @Volatile
    private var constructorRef: Constructor<IntroScreen>? = null
    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for
     * title, 1 for description, 2 for the JSON key time_to_complete_text, and -1 for any other
     * name.
     */
    private val options = JsonReader.Options.of("title", "description", "time_to_complete_text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * The capacity 33 is the exact length of the appended text: 21 characters of prefix, 11 for
     * IntroScreen and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(IntroScreen)") }

    override fun fromJson(reader: JsonReader): IntroScreen {
        reader.beginObject()
        // Each property read from JSON clears its bit in this mask
        var bit = -1
        var title: String? = null
        var description: String? = null
        var timeToCompleteText: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    if (title == null) throw Util.unexpectedNull("title", "title", reader)
                    bit = bit and 1.inv()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) throw Util.unexpectedNull("description", "description", reader)
                    bit = bit and 2.inv()
                }
                2 -> {
                    timeToCompleteText = stringAdapter.fromJson(reader)
                    if (timeToCompleteText == null) throw Util.unexpectedNull("timeToCompleteText", "time_to_complete_text", reader)
                    bit = bit and 4.inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 1, 2 and 4 from -1 gives -8, so this holds only when all three keys were
        // read; a repeated key clears an already cleared bit and leaves the mask unchanged.
        if (bit == -8) {
            @Suppress("KotlinConstantConditions") return IntroScreen(
                title = title!!,
                description = description!!,
                timeToCompleteText = timeToCompleteText!!
            )
        }
        // Some properties were absent: let the defaults constructor fill them in
        val constructor = constructorRef ?: IntroScreen::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        // Example: if only title was present, the mask is -2, so bits 2 and 4 stay set and the
        // constructor uses its defaults for description and timeToCompleteText; the trailing null
        // fills the marker parameter.
        return constructor.newInstance(title, description, timeToCompleteText, bit, null)
    }

    override fun toJson(writer: JsonWriter, value_: IntroScreen?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("time_to_complete_text")
        stringAdapter.toJson(writer, value_.timeToCompleteText)
        writer.endObject()
    }

}
