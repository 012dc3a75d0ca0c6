/*
 * Reads and writes Modal JSON objects through Moshi, handing each of the three properties to a
 * child adapter taken from the Moshi instance at construction. fromJson walks the object's keys
 * and records which properties it saw in a bit mask. When all three keys appeared it calls the
 * primary constructor; otherwise it calls the Kotlin defaults constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes all three keys in a fixed order and
 * refuses a null Modal.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ModalJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Modal>() {
    /**
     * Key order here fixes the indices 0, 1 and 2 that selectName returns in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "button", "info")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "id")

    private val buttonAdapter: JsonAdapter<Button> =
        moshi.adapter(Button::class.java, emptySet(), "button")

    private val infoAdapter: JsonAdapter<Info> =
        moshi.adapter(Info::class.java, emptySet(), "info")

    override fun fromJson(reader: JsonReader): Modal {
        reader.beginObject()
        var id: String? = null
        var button: Button? = null
        var info: Info? = null
        // Starts with all bits set; each property read clears its bit, so bits still set mark
        // properties left to their defaults.
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    // A repeated key overwrites the earlier value; its bit is already clear.
                    mask = mask and 1.inv()
                }
                1 -> {
                    button = buttonAdapter.fromJson(reader) ?: throw Util.unexpectedNull("button", "button", reader)
                    // Non-null value, mask=2.
                    mask = mask and 2.inv()
                }
                2 -> {
                    info = infoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)
                    // Non-null value, mask=4.
                    mask = mask and 4.inv()
                }
            }
        }

        reader.endObject()

        // -1 with bits 0, 1 and 2 cleared is -8; if only id appeared, mask is -2 and the else
        // branch runs.
        return if (-8 == mask) {
            // Every property was present
            Modal(
                id = id as String,
                button = button as Button,
                info = info as Info,
            )

        } else {
            // Some properties are missing: use the synthetic constructor that fills in defaults
            val localConstructor: Constructor<Modal> = this.constructorRef
                ?: Modal::class.java.getDeclaredConstructor(
                    String::class.java,
                    Button::class.java,
                    Info::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Set bits in mask tell the defaults constructor which null arguments to replace with
            // their declared defaults.
            localConstructor.newInstance(
                id, button, info,
                mask, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Modal?) {
        // First, we check if the value is `null`.
        if (value_ == null) {
            // If so, we throw a NullPointerException
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("id") // emitting the property name
        stringAdapter.toJson(writer, value_.id)

        writer.name("button")
        buttonAdapter.toJson(writer, value_.button)

        writer.name("info")
        infoAdapter.toJson(writer, value_.info)

        writer.endObject()
    }

    @Volatile
    private var constructorRef: Constructor<Modal>? = null

    /**
     * Capacity 27 matches GeneratedJsonAdapter(Modal) exactly: 20 + 1 + 5 + 1.
     */
    override fun toString(): String = buildString(27) {
        append("GeneratedJsonAdapter").append('(').append("Modal").append(')')
    }
}
