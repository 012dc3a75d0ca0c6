/*
 * Reads and writes CalloutAttribute as a JSON object whose three string keys are all required.
 * fromJson fills locals as keys arrive in any order and skips unknown keys. It builds the object
 * only after the closing brace, so a missing key and a null value fail with different errors.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class CalloutAttributeJsonAdapter(moshi: Moshi) : JsonAdapter<CalloutAttribute>() {
    /**
     * The index order here must match the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("description", "image", "image_alt_text")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "description")
    public override fun fromJson(reader: JsonReader): CalloutAttribute {
        var description: String? = null
        var image: String? = null
        var imageAltText: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    }
                // A JSON null throws unexpectedNull at once; the Kotlin name is passed first, then
                // the JSON key.
                0 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                1 -> image = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image", reader)
                2 -> imageAltText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageAltText", "image_alt_text", reader)
                }
            }
        reader.endObject()
        // Any key that was never seen leaves its local null and throws missingProperty, because
        // there are no defaults to fall back on.
        return CalloutAttribute(
            description = description ?: throw Util.missingProperty("description", "description", reader),
            image = image ?: throw Util.missingProperty("image", "image", reader),
            imageAltText = imageAltText ?: throw Util.missingProperty("imageAltText", "image_alt_text", reader)
            )
        }

    /**
     * Writes all three keys in a fixed order; a null value throws unless the adapter is wrapped
     * with nullSafe.
     */
    public override fun toJson(writer: JsonWriter, value_: CalloutAttribute?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.beginObject()
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("image_alt_text")
        stringAdapter.toJson(writer, value_.imageAltText)
        writer.endObject()
        }

    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("CalloutAttribute").append(')')
        }
    }
