/*
 * Converts MasonryMicroCardPropertiesResponse to and from JSON with Moshi, using the renamed JSON
 * keys rather than the property names. fromJson reads up to five strings with one shared adapter
 * and marks each one seen in a bit mask. When all five were seen it uses the primary constructor.
 * Otherwise it uses the cached default-argument constructor, so missing fields take their
 * empty-string defaults. toJson writes all five keys back under the same JSON names.
 */
package life.league.masonry.data.model.node.component.microcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * JsonAdapter for [MasonryMicroCardPropertiesResponse], reading and writing its JSON field names.
 */
class MasonryMicroCardPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryMicroCardPropertiesResponse>() {
    /**
     * The order here must match the when branches, because selectName returns the position of the
     * matched key.
     */
    private val options = JsonReader.Options.of("heading", "body", "image", "imageAltText", "actionIndicator")
    /**
     * A single String adapter serves all five fields, and it reports a JSON null as unexpected
     * instead of returning null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    @Volatile
    private var constructorRef: Constructor<MasonryMicroCardPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryMicroCardPropertiesResponse {
        reader.beginObject()
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var imageContentDescription: String? = null
        var trailingIndicator: String? = null
        // Bits 0 to 4 stand for heading, body, image, imageAltText and actionIndicator in that
        // order, and each bit is cleared once its key is read. A repeated key simply overwrites
        // the earlier value.
        var presentMask = 0xffffffff.toInt()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // The error names both the Kotlin property and the JSON key. An explicit null
                    // is refused even though an absent key is allowed.
                    if (title == null) throw Util.unexpectedNull("title", "heading", reader)
                    presentMask = presentMask and 0xfffffffe.toInt()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) throw Util.unexpectedNull("description", "body", reader)
                    presentMask = presentMask and 0xfffffffd.toInt()
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) throw Util.unexpectedNull("imageUrl", "image", reader)
                    presentMask = presentMask and 0xfffffffb.toInt()
                }
                3 -> {
                    imageContentDescription = stringAdapter.fromJson(reader)
                    if (imageContentDescription == null) throw Util.unexpectedNull(
                        "imageContentDescription",
                        "imageAltText",
                        reader
                    )
                    presentMask = presentMask and 0xfffffff7.toInt()
                }
                4 -> {
                    trailingIndicator = stringAdapter.fromJson(reader)
                    if (trailingIndicator == null) throw Util.unexpectedNull(
                        "trailingIndicator",
                        "actionIndicator",
                        reader
                    )
                    presentMask = presentMask and 0xffffffef.toInt()
                }
                -1 -> {
                    // Keys that are not listed in options are skipped together with their values,
                    // so extra fields in the JSON are ignored.
                    reader.skipName(); reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffe0 means all five bits are cleared. If only image is missing, the mask is
        // 0xffffffe4, and bit 2 tells the synthetic constructor to use the default for imageUrl.
        if (presentMask == 0xffffffe0.toInt()) {
            // All five present
            return MasonryMicroCardPropertiesResponse(
                title as String,
                description as String,
                imageUrl as String,
                imageContentDescription as String,
                trailingIndicator as String
            )
        }
        // The constructor is looked up once by reflection and stored in the volatile field for
        // later calls.
        val localConstructor = constructorRef ?: run {
            val ctor = MasonryMicroCardPropertiesResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            constructorRef = ctor
            ctor
        }
        // The mask is passed as the Int argument, and the null fills the marker parameter.
        return localConstructor.newInstance(
            title,
            description,
            imageUrl,
            imageContentDescription,
            trailingIndicator,
            presentMask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MasonryMicroCardPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // The keys written here match the names in options, so output from toJson can be read back
        // by fromJson.
        writer.name("heading"); stringAdapter.toJson(writer, value_.title)
        writer.name("body"); stringAdapter.toJson(writer, value_.description)
        writer.name("image"); stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("imageAltText"); stringAdapter.toJson(writer, value_.imageContentDescription)
        writer.name("actionIndicator"); stringAdapter.toJson(writer, value_.trailingIndicator)
        writer.endObject()
    }

    /**
     * Returns the same fixed label format as the other adapters and needs no builder.
     */
    override fun toString() = "GeneratedJsonAdapter(MasonryMicroCardPropertiesResponse)"
}
