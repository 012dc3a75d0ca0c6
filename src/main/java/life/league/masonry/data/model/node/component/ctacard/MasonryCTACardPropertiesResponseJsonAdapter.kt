/*
 * Converts the JSON for a CTA card's properties to MasonryCTACardPropertiesResponse and back with
 * Moshi, translating keys such as heading, body, buttonLabel and image to title, description,
 * buttonText and iconUrl. All eight fields are non-null strings read through one shared adapter.
 * fromJson records each key it meets in a bit mask. It then builds through the primary constructor
 * when all eight were present, or otherwise through a cached reflective constructor that fills the
 * rest with defaults. toJson writes all eight keys back in fixed order.
 */
package life.league.masonry.data.model.node.component.ctacard


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

class MasonryCTACardPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryCTACardPropertiesResponse>() {

    /**
     * selectName returns a key's position in this list, and the when branches in fromJson rely on
     * it. That position is also the bit each branch clears and the constructor parameter it fills.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "heading",
        "body", "buttonLabel", "image",
        "imageAltText", "backgroundColor", "eyebrow",
        "buttonIndicator"
    )

    /**
     * One adapter serves all eight fields; it can return null for a JSON null, so each branch
     * checks and throws.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Cached after the first partial object, so getDeclaredConstructor runs once per adapter
     * instance.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryCTACardPropertiesResponse>? = null

    /**
     * Capacity 54 is the length of the fixed text.
     */
    override fun toString(): String =
        buildString(54) { append("GeneratedJsonAdapter(MasonryCTACardPropertiesResponse)") }

    override fun fromJson(reader: JsonReader): MasonryCTACardPropertiesResponse {
        reader.beginObject()
        // Each cleared bit marks a defaulted property that was present in the JSON.
        var mask = -1
        var title: String? = null
        var description: String? = null
        var buttonText: String? = null
        var iconUrl: String? = null
        var iconContentDescription: String? = null
        var backgroundColor: String? = null
        var eyebrow: String? = null
        var buttonIndicator: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // An unknown key and its value are skipped, so extra fields do not break
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    title = this.stringAdapter.fromJson(reader)
                    // A JSON null throws rather than falling back to the empty default, and the
                    // error names both the Kotlin property and the key heading.
                    if (title == null) {
                        throw Util.unexpectedNull(
                            "title", "heading", reader

                        )
                    }
                    // Each branch clears the bit of its index, from heading at bit 0 up to
                    // buttonIndicator at bit 7. A repeated key clears the same bit again and keeps
                    // the last value.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    description = this.stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull(
                            "description", "body", reader

                        )
                    }
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    buttonText = this.stringAdapter.fromJson(reader)
                    if (buttonText == null) {
                        throw Util.unexpectedNull(
                            "buttonText",
                            "buttonLabel", reader

                        )
                    }
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    iconUrl = this.stringAdapter.fromJson(reader)
                    if (iconUrl == null) {
                        throw Util.unexpectedNull(
                            "iconUrl", "image",
                            reader

                        )
                    }
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    iconContentDescription = this.stringAdapter.fromJson(reader)
                    if (iconContentDescription == null) {
                        throw Util.unexpectedNull(
                            "iconContentDescription",
                            "imageAltText", reader

                        )
                    }
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    backgroundColor = this.stringAdapter.fromJson(reader)
                    if (backgroundColor == null) {
                        throw Util.unexpectedNull(
                            "backgroundColor", "backgroundColor",
                            reader

                        )
                    }
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    eyebrow = this.stringAdapter.fromJson(reader)
                    if (eyebrow == null) {
                        throw Util.unexpectedNull(
                            "eyebrow", "eyebrow", reader

                        )
                    }
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    buttonIndicator = this.stringAdapter.fromJson(reader)
                    if (buttonIndicator == null) {
                        throw Util.unexpectedNull(
                            "buttonIndicator",
                            "buttonIndicator", reader

                        )
                    }
                    mask = mask and 0xffffff7f.toInt()
                }
            }
        }
        // Clearing all eight low bits from -1 gives 0xffffff00. With only heading and body
        // present, the mask is 0xfffffffc. Bits 2 to 7 stay set, so the other six fields take
        // their empty-string defaults through the reflective path.
        reader.endObject()
        // All properties were present, so the primary constructor can be used.
        if (mask == 0xffffff00.toInt()) {
            // The casts hold because each bit is cleared only after its value passed the null
            // check.
            return MasonryCTACardPropertiesResponse(
                title as String, description as String,
                buttonText as String, iconUrl as String, iconContentDescription as String, backgroundColor as String,
                eyebrow as String, buttonIndicator as String
            )
        }
        // The parameters are the eight strings, the Int mask and a marker slot that receives null.
        val localConstructor: Constructor<MasonryCTACardPropertiesResponse> =
            this.constructorRef ?:
                MasonryCTACardPropertiesResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java,
                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    this.constructorRef = it
                }
        // Fields never seen are passed as null, but their set bits make the constructor use the
        // defaults instead.
        return localConstructor.newInstance(
            title, description, buttonText,
            iconUrl, iconContentDescription, backgroundColor, eyebrow,
            buttonIndicator, mask, null
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MasonryCTACardPropertiesResponse?
    ) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        // Every field is written, empty strings included, under its JSON key name.
        writer.beginObject()
        writer.name("heading")
        this.stringAdapter.toJson(writer, value_.title)
        writer.name("body")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("buttonLabel")
        this.stringAdapter.toJson(writer, value_.buttonText)
        writer.name("image")
        this.stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("imageAltText")
        this.stringAdapter.toJson(writer, value_.iconContentDescription)
        writer.name("backgroundColor")
        this.stringAdapter.toJson(writer, value_.backgroundColor)
        writer.name("eyebrow")
        this.stringAdapter.toJson(writer, value_.eyebrow)
        writer.name("buttonIndicator")
        this.stringAdapter.toJson(writer, value_.buttonIndicator)
        writer.endObject()
    }
}
