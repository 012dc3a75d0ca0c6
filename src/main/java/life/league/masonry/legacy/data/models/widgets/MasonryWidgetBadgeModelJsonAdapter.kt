/*
 * Maps MasonryWidgetBadgeModel to and from a JSON object with keys body, image, imageAltText and
 * backgroundColor, all handled by one String adapter. fromJson accepts keys in any order, skips
 * unknown ones, and rejects explicit nulls. It records which keys were present in a bit mask. A
 * full set goes to the primary constructor. A partial set goes through the cached defaults
 * constructor, which turns each missing key into an empty string.
 */
package life.league.masonry.legacy.data.models.widgets

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryWidgetBadgeModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryWidgetBadgeModel>() {

    /**
     * selectName returns the index in this list, so branch n and mask bit n follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "body",
        "image",
        "imageAltText",
        "backgroundColor",
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "text")

    /**
     * Set on the first partial payload and reused afterwards; volatile so other threads see it.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryWidgetBadgeModel>? = null

    override fun toString(): String =
        buildString(45) { append("GeneratedJsonAdapter(MasonryWidgetBadgeModel)") }

    override fun fromJson(reader: JsonReader): MasonryWidgetBadgeModel {
        reader.beginObject()
        var text: String? = null
        var iconUrl: String? = null
        var iconContentDescription: String? = null
        var backgroundColor: String? = null
        // Starts with all bits set, and each key read clears its own bit.
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    text = this.stringAdapter.fromJson(reader)
                    // A present null body throws; only an absent key falls back to "".
                    if (text == null) throw Util.unexpectedNull("text", "body", reader)
                    _mask0 = _mask0 and 1.inv()
                }

                1 -> {
                    iconUrl = this.stringAdapter.fromJson(reader)
                    if (iconUrl == null) throw Util.unexpectedNull("iconUrl", "image", reader)
                    _mask0 = _mask0 and 2.inv()
                }

                2 -> {
                    iconContentDescription = this.stringAdapter.fromJson(reader)
                    if (iconContentDescription == null) {
                        throw Util.unexpectedNull(
                            "iconContentDescription",
                            "imageAltText",
                            reader
                        )
                    }
                    _mask0 = _mask0 and 4.inv()
                }

                3 -> {
                    backgroundColor = this.stringAdapter.fromJson(reader)
                    if (backgroundColor == null) {
                        throw Util.unexpectedNull(
                            "backgroundColor",
                            "backgroundColor",
                            reader
                        )
                    }
                    _mask0 = _mask0 and 8.inv()
                }
            }
        }
        reader.endObject()
        // -16 means bits 0 to 3 are all cleared, so each of the four keys was read.
        if (_mask0 == -16) {
            return MasonryWidgetBadgeModel(
                text as String,
                iconUrl as String,
                iconContentDescription as String,
                backgroundColor as String,
            )
        }
        // Example: {"body":"New","backgroundColor":"#fff"} clears bits 0 and 3, giving -10. So
        // iconUrl and iconContentDescription default to "".
        var local = constructorRef
        if (local == null) {
            local = MasonryWidgetBadgeModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
        }
        return local.newInstance(
            text,
            iconUrl,
            iconContentDescription,
            backgroundColor,
            _mask0,
            /* DefaultConstructorMarker */null,
        )
    }

    /**
     * Null throws rather than writing JSON null; use nullSafe() for nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryWidgetBadgeModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All four keys are written even when they hold empty-string defaults.
        writer.beginObject()
        writer.name("body")
        this.stringAdapter.toJson(writer, value_.text)
        writer.name("image")
        this.stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("imageAltText")
        this.stringAdapter.toJson(writer, value_.iconContentDescription)
        writer.name("backgroundColor")
        this.stringAdapter.toJson(writer, value_.backgroundColor)
        writer.endObject()
    }
}
