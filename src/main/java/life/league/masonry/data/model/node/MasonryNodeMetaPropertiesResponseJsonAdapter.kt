/*
 * Maps MasonryNodeMetaPropertiesResponse to and from a JSON object with the keys href and method,
 * where href fills the property link. Both properties are non-null strings with defaults. A JSON
 * null for either one throws, while an absent key falls back to its default. The fallback goes
 * through a reflective constructor that is looked up once and cached in constructorRef. A mask
 * records which keys were found and decides which constructor runs.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryNodeMetaPropertiesResponseJsonAdapter(
    moshi: Moshi
) :
    JsonAdapter<MasonryNodeMetaPropertiesResponse>() {
    /**
     * selectName returns 0 for href and 1 for method, which matches the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("href", "method")

    /**
     * A single adapter serves both link and method.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "link"
    )

    @Volatile
    private var constructorRef: Constructor<MasonryNodeMetaPropertiesResponse>? =
        null

    override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(MasonryNodeMetaPropertiesResponse)") }

    override fun fromJson(reader: JsonReader): MasonryNodeMetaPropertiesResponse {
        var link: String? = null
        var method: String? = null

        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    link = stringAdapter.fromJson(reader)
                    // A JSON null is rejected here rather than falling back to the default,
                    // because the property is non-null.
                    if (link == null) {
                        throw Util.unexpectedNull("link", "href", reader)
                    }
                    // Clear this property's bit, as it was found in the json source.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    method = stringAdapter.fromJson(reader)
                    if (method == null) {
                        throw Util.unexpectedNull("method", "method", reader)
                    }
                    // Clear this property's bit, as it was found in the json source.
                    mask = mask and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()

        // When both keys are found, the bits 1 and 2 are cleared, leaving 0xfffffffc. The casts
        // then hold because each branch threw on null. With only href present, the mask is
        // 0xfffffffd and method is still null, so the else branch runs.
        if (mask == 0xfffffffc.toInt()) {
            return MasonryNodeMetaPropertiesResponse(
                link = link as String,
                method = method as String
            )
        } else {
            // A missing value is passed here as null, and its set mask bit tells the
            // default-argument constructor to use the declared default instead.
            val localConstructor: Constructor<MasonryNodeMetaPropertiesResponse> =
                constructorRef ?:
                MasonryNodeMetaPropertiesResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            return localConstructor.newInstance(
                link,
                method,
                mask,
                null
            )
        }
    }

    /**
     * Writes both keys in a fixed order, href first.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryNodeMetaPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("href")
        stringAdapter.toJson(writer, value_.link)
        writer.name("method")
        stringAdapter.toJson(writer, value_.method)
        writer.endObject()
    }
}
