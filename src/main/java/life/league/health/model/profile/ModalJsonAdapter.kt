/*
 * Converts Modal to and from a JSON object with id, button and info keys. The id goes through a
 * String adapter, while button and info go to the adapters Moshi supplies for Button and Info, so
 * those adapters parse the nested objects. fromJson masks off one bit per key it reads. It uses
 * the plain constructor when all three keys arrived and otherwise the reflective defaults
 * constructor, which it looks up once and caches. toJson writes all three keys in order.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ModalJsonAdapter(moshi: Moshi) : JsonAdapter<Modal>() {

    /**
     * Volatile, so a constructor cached by one thread is seen by other threads; two threads racing
     * on the first lookup each store an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<Modal>? = null
    private val options = JsonReader.Options.of("id", "button", "info")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val buttonAdapter: JsonAdapter<Button> = moshi.adapter(Button::class.java, emptySet(), "button")
    private val infoAdapter: JsonAdapter<Info> = moshi.adapter(Info::class.java, emptySet(), "info")

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(Modal)") }

    override fun fromJson(reader: JsonReader): Modal {
        reader.beginObject()
        // Each property read from JSON clears its bit in this mask
        var bit = -1
        var id: String? = null
        var button: Button? = null
        var info: Info? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { reader.skipName(); reader.skipValue() }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) throw Util.unexpectedNull("id", "id", reader)
                    bit = bit and 1.inv()
                }
                1 -> {
                    button = buttonAdapter.fromJson(reader)
                    if (button == null) throw Util.unexpectedNull("button", "button", reader)
                    bit = bit and 2.inv()
                }
                2 -> {
                    info = infoAdapter.fromJson(reader)
                    if (info == null) throw Util.unexpectedNull("info", "info", reader)
                    bit = bit and 4.inv()
                }
            }
        }
        reader.endObject()
        // A mask of -8 means bits 1, 2 and 4 were all cleared. Example: with only id and info
        // present, the mask is -3 and bit 2 stays set, so Modal's defaults constructor substitutes
        // Button().
        if (bit == -8) {
            @Suppress("KotlinConstantConditions") return Modal(
                id = id!!,
                button = button!!,
                info = info!!
            )
        }
        // Some properties were absent: let the defaults constructor fill them in
        val constructor = constructorRef ?: Modal::class.java.getDeclaredConstructor(
            String::class.java, Button::class.java, Info::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { constructorRef = it }
        return constructor.newInstance(id, button, info, bit, null)
    }

    override fun toJson(writer: JsonWriter, value_: Modal?) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("button")
        buttonAdapter.toJson(writer, value_.button)
        writer.name("info")
        infoAdapter.toJson(writer, value_.info)
        writer.endObject()
    }

}
