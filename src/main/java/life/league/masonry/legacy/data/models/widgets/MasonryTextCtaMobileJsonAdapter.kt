/*
 * Converts MasonryTextCtaMobile to and from a JSON object with three string keys. fromJson clears
 * one bit in a mask for each key it reads. When all three are present it calls the plain
 * constructor; otherwise it passes the mask to Kotlin's default-arguments constructor, looked up
 * by reflection once and kept in constructorRef, so absent keys become empty strings. toJson
 * writes the three properties back under the same names.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryTextCtaMobileJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryTextCtaMobile>() {
    /**
     * Positions here are the indices selectName returns, matching the when branches 0 to 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("backgroundColor",
        "bodyTextColor",
        "titleTextColor")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(),
        "backgroundColor")

    @Volatile
    private var constructorRef: Constructor<MasonryTextCtaMobile>? = null

    override fun toString(): String =
        buildString(42) { append("GeneratedJsonAdapter(MasonryTextCtaMobile)") }

    override fun fromJson(reader: JsonReader): MasonryTextCtaMobile? {
        reader.beginObject()
        var backgroundColor: String? = null
        var bodyTextColor: String? = null
        var titleTextColor: String? = null
        // Bits 0, 1 and 2 track backgroundColor, bodyTextColor and titleTextColor; a bit left set
        // means that property uses its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    val value = stringAdapter.fromJson(reader)
                    // An explicit JSON null throws instead of producing the empty-string default;
                    // only a missing key gets the default.
                    if (value == null) throw Util.unexpectedNull("backgroundColor",
                        "backgroundColor",
                        reader)
                    mask0 = mask0 and 1.inv()
                    backgroundColor = value
                }
                1 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) throw Util.unexpectedNull("bodyTextColor",
                        "bodyTextColor",
                        reader)
                    mask0 = mask0 and 2.inv()
                    bodyTextColor = value
                }
                2 -> {
                    val value = stringAdapter.fromJson(reader)
                    if (value == null) throw Util.unexpectedNull("titleTextColor",
                        "titleTextColor",
                        reader)
                    mask0 = mask0 and 4.inv()
                    titleTextColor = value
                }
            }
        }
        reader.endObject()
        // All three bits cleared: every property was read, so no defaults are needed.
        if (mask0 == -8) {
            return MasonryTextCtaMobile(backgroundColor as String, bodyTextColor as String, titleTextColor as String)
        } else {
            // Example: a payload with only backgroundColor leaves -1 with bit 0 cleared, which is
            // -2, not -8, so bodyTextColor and titleTextColor become empty strings through this
            // path.
            var localConstructor: Constructor<MasonryTextCtaMobile>? =
                this.constructorRef
            if (localConstructor == null) {
                // The parameter list is the three strings, the int mask and a marker passed as
                // null; @Volatile on constructorRef makes the cached reference visible to other
                // threads.
                localConstructor =
                    MasonryTextCtaMobile::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = localConstructor
            }
            return localConstructor!!.newInstance(backgroundColor,
                bodyTextColor,
                titleTextColor,
                mask0,
                null)
        }
    }

    /**
     * A null value throws, so callers with nullable values need nullSafe(); otherwise all three
     * keys are written in a fixed order.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryTextCtaMobile?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("backgroundColor")
            stringAdapter.toJson(writer, value_.backgroundColor)
            writer.name("bodyTextColor")
            stringAdapter.toJson(writer, value_.bodyTextColor)
            writer.name("titleTextColor")
            stringAdapter.toJson(writer, value_.titleTextColor)
            writer.endObject()
        }
    }
}
