/*
 * Converts Button to and from JSON with Moshi. fromJson reads text and icon_url through one shared
 * String adapter and contentful_icon_asset through an ImageAsset adapter. It rejects an explicit
 * null for any of these fields and records in mask0 which of them were present. When all three are
 * present it calls the normal constructor; otherwise a cached reflective defaults constructor
 * fills in the missing ones.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ButtonJsonAdapter(moshi: Moshi) : JsonAdapter<Button>() {
    /**
     * Positions 0, 1 and 2 here select the when branches in fromJson; any other key gives -1.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("text", "icon_url",
      "contentful_icon_asset")

    /**
     * Shared by text and iconUrl, both of which are non-null Strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")

    private val imageAssetAdapter: JsonAdapter<ImageAsset> =
        moshi.adapter(ImageAsset::class.java, emptySet(), "imageAsset")

    @Volatile
    private var constructorRef: Constructor<Button>? = null

    override fun fromJson(reader: JsonReader): Button {
        var text: String? = null
        var iconUrl: String? = null
        var imageAsset: ImageAsset? = null
        // One bit per field: bit 0 for text, bit 1 for iconUrl, bit 2 for imageAsset. A bit that
        // is still set means the field was not read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    text = stringAdapter.fromJson(reader)
                    if (text == null) {
                        throw Util.unexpectedNull("text", "text", reader)
                    }
                    mask0 = mask0 and -2
                }
                1 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                    if (iconUrl == null) {
                        throw Util.unexpectedNull("iconUrl", "icon_url", reader)
                    }
                    // Clears bit 1; -3 has every bit set except bit 1.
                    mask0 = mask0 and -3
                }
                2 -> {
                    imageAsset = imageAssetAdapter.fromJson(reader)
                    if (imageAsset == null) {
                        throw Util.unexpectedNull("imageAsset", "contentful_icon_asset", reader)
                    }
                    // Clears bit 2; -5 has every bit set except bit 2.
                    mask0 = mask0 and -5
                }
            }
        }
        reader.endObject()
        // -8 has bits 0 to 2 clear, so all three keys were read. Example: JSON with only text
        // gives mask0 -2, which takes the reflective path, where iconUrl and imageAsset take their
        // declared defaults.
        if (mask0 == -8) {
            // All parameters with defaults are set, invoke the constructor directly
            return Button(
                text = text!!,
                iconUrl = iconUrl!!,
                imageAsset = imageAsset!!)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<Button> = this.constructorRef ?:
            Button::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        ImageAsset::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER)
                .also { this.constructorRef = it }
            // The trailing null fills the marker parameter looked up as Util.DEFAULT_CONSTRUCTOR_MARKER.
            return localConstructor.newInstance(
                text,
                iconUrl,
                imageAsset,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Button?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all three keys in the same order as options.
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("contentful_icon_asset")
        imageAssetAdapter.toJson(writer, value_.imageAsset)
        writer.endObject()
    }

    /**
     * 28 is the exact length of the returned label, used as the builder's starting capacity.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Button").append(')')
    }
}
