/*
 * Reads and writes ButtonActionResponse as a JSON object with the string keys label and deeplink.
 * fromJson records which keys arrived in a bit mask. When both keys arrived it calls the plain
 * constructor. Otherwise it passes the mask to a reflective defaults constructor, which it looks
 * up once and caches in constructorRef.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ButtonActionResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ButtonActionResponse>()
    {
    private val options: JsonReader.Options = JsonReader.Options.of("label", "deeplink")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")
    /**
     * Filled on first use by fromJson; if two threads race here, each just repeats the reflective
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ButtonActionResponse>? = null
    public override fun fromJson(reader: JsonReader): ButtonActionResponse {
        reader.beginObject()
        var label: String? = null
        var deeplink: String? = null
        // One bit per property, cleared once it is read; passed to the defaults constructor otherwise
        var mask: Int = -1
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for any other key, whose name
            // and value are then skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    }
                0 -> {
                    // A JSON null throws here instead of being stored, so label is still null
                    // afterwards only if the key never appeared.
                    label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label", "label", reader)
                    mask = mask and -2
                    }
                1 -> {
                    deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink", "deeplink", reader)
                    mask = mask and -3
                    }
                }
            }
        reader.endObject()
        // -4 has its low two bits clear, meaning both keys were read; for example, reading only
        // label leaves -2, so deeplink gets its constructor default.
        if (mask == -4) {
            return ButtonActionResponse(
                label as String,
                deeplink as String
                )
            }
        val localConstructorRef: Constructor<ButtonActionResponse>? = constructorRef
        val constructor: Constructor<ButtonActionResponse> = localConstructorRef ?:
        ButtonActionResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
        return constructor.newInstance(
            label,
            deeplink,
            mask,
            null
        )
        }

    public override fun toJson(writer: JsonWriter, value_: ButtonActionResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("deeplink")
        stringAdapter.toJson(writer, value_.deeplink)
        writer.endObject()
        }

    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ButtonActionResponse").append(')')
        }
    }
