/*
 * Moshi adapter between JSON objects and MasonryImagePropertiesResponse for the url, alt and
 * caption keys. fromJson records in mask0 which keys appeared and uses the plain constructor when
 * all three did; otherwise it uses a cached defaults constructor. toJson writes the three keys
 * back in the same order.
 */
package life.league.masonry.data.model.node.component.image

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * @JsonClass(generateAdapter = true)
 * data class MasonryImagePropertiesResponse(
 *     @Json(name = "url") val url: String? = null,
 *     @Json(name = "alt") val altText: String? = null,
 *     @Json(name = "caption") val caption: String? = null
 * ) : MasonryNodePropertiesResponse() ;
 * ```
 */
class MasonryImagePropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryImagePropertiesResponse>() {

    /**
     * The order sets the indices handled in fromJson: 0 is url, 1 is alt and 2 is caption.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "alt", "caption")

    /**
     * One nullable adapter serves all three fields, so a JSON null is stored as null rather than
     * rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

    @Volatile
    private var constructorRef: Constructor<MasonryImagePropertiesResponse>? = null

    override fun toString(): String = buildString(52) {
        append("GeneratedJsonAdapter(")
        append("MasonryImagePropertiesResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryImagePropertiesResponse {
        var url: String? = null
        var altText: String? = null
        var caption: String? = null
        // Bits 0x1, 0x2 and 0x4 are cleared when url, alt or caption is seen, even when its value
        // is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    url = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000001.inv()
                }
                1 -> {
                    altText = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000002.inv()
                }
                2 -> {
                    caption = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared, meaning every key was present. If caption is
        // missing, mask0 is -4 and the defaults constructor gives caption its default.
        if (mask0 == -8) {
            return MasonryImagePropertiesResponse(
                url = url,
                altText = altText,
                caption = caption
            )
        }
        // Looked up once and stored in constructorRef; the Int and marker parameters select the
        // Kotlin defaults constructor.
        val constructorRef = this.constructorRef ?: MasonryImagePropertiesResponse::class.java.getDeclaredConstructor(
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        return constructorRef.newInstance(
            url,
            altText,
            caption,
            mask0,
            null
        )
    }

    /**
     * Every key is always written, in the order url, alt, caption, with each value going through
     * the nullable adapter.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryImagePropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        nullableStringAdapter.toJson(writer, value_.url)
        writer.name("alt")
        nullableStringAdapter.toJson(writer, value_.altText)
        writer.name("caption")
        nullableStringAdapter.toJson(writer, value_.caption)
        writer.endObject()
    }

}
