/*
 * Converts Button to and from a JSON object with the keys text and icon_id. fromJson reads the
 * known keys through one shared String adapter and skips any others. It tracks the keys it found
 * in a bit mask, and missing keys fall back to Button's empty-string defaults through a cached
 * reflective constructor. toJson writes both keys.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ButtonJsonAdapter(moshi: Moshi) : JsonAdapter<Button>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text", "icon_id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    @Volatile
    private var constructorRef: Constructor<Button>? = null

    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Button").append(')')
    }

    override fun fromJson(reader: JsonReader): Button {
        var text: String? = null
        var iconId: String? = null
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for text, 1 for icon_id and -1 for any other key; a repeated key
            // overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    // A JSON null fails here instead of taking the default.
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    iconId = stringAdapter.fromJson(reader)
                    if (iconId == null) {
                        throw Util.unexpectedNull("iconId", "icon_id", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"text":"Go"} clears only bit 0, leaving 0xfffffffe, so the else branch builds
        // Button("Go", "") through the default-argument constructor.
        if (mask0 == 0xfffffffc.toInt()) {
            return Button(text as String, iconId as String)
        } else {
            // The signature is the two String parameters followed by the int mask and the marker
            // type; it is looked up once and then reused.
            val localConstructor: Constructor<Button> = this.constructorRef ?:
				Button::class.java.getDeclaredConstructor(String::class.java, String::class.java,
				Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
				it }
            return localConstructor.newInstance(text, iconId, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: Button?) {
        // Nullable values need the adapter wrapped with nullSafe, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("icon_id")
        stringAdapter.toJson(writer, value_.iconId)
        writer.endObject()
    }
}
