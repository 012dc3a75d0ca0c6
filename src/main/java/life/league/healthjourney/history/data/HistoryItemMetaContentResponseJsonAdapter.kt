/*
 * Converts HistoryItemMetaContentResponse objects to and from JSON objects with the keys category,
 * contentfulId, name and type. fromJson reads the keys in any order into local variables and skips
 * unknown keys. It records in an int bitmask which parameters with defaults were seen. It then
 * builds the object either with a direct constructor call or through a cached reflective
 * constructor that applies the Kotlin defaults. toJson writes the four keys back in a fixed order.
 * The options list, the when branches and the bit positions must stay in step with the constructor
 * parameters.
 */
package life.league.healthjourney.history.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HistoryItemMetaContentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HistoryItemMetaContentResponse>() {

    /**
     * The position of each name in this list is the value selectName returns, so it must match the
     * when branches below.
     */
    private val options: JsonReader.Options =
            JsonReader.Options.of("category", "contentfulId", "name", "type")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java, emptySet(),
            "category"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
            String::class.java, emptySet(),
            "name"
    )

    /**
     * Cached default-arguments constructor, looked up on the first read that needs it; if two
     * threads race, the lookup is at worst done twice.
     */
    @Volatile
    private var constructorRef: Constructor<HistoryItemMetaContentResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HistoryItemMetaContentResponse)"

    override fun fromJson(reader: JsonReader): HistoryItemMetaContentResponse {
        var category: String? = null
        var contentfulId: String? = null
        var name: String? = null
        var type: String? = null
        // All bits set means every parameter with a default still takes its default. Only name
        // owns a bit here (bit 2, 0x4), so category, contentfulId and type have no default path
        // and must appear in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for this non-null key throws unexpectedNull; an absent
                    // key is caught later by missingProperty instead.
                    category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "category",
                            "category", reader
                    )
                }
                1 -> {
                    contentfulId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "contentfulId",
                            "contentfulId", reader
                    )
                }
                2 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type", reader
                    )
                }
            }
        }
        reader.endObject()
        // This equals -1 with only bit 2 cleared, which means name was present. For example, keys
        // category, contentfulId, name and type give -1 and ~4 = 0xfffffffb, so they take this
        // direct call.
        return if (mask0 == 0xfffffffb.toInt()) {
            HistoryItemMetaContentResponse(
                    category = category
                            ?: throw Util.missingProperty("category", "category", reader),
                    contentfulId = contentfulId ?: throw Util.missingProperty(
                            "contentfulId",
                            "contentfulId", reader
                    ),
                    name = name,
                    type = type ?: throw Util.missingProperty("type", "type", reader)
            )
        } else {
            // Reached when name was absent: its bit stays set, so the synthetic constructor
            // substitutes the default declared for name. The trailing null fills the
            // DefaultConstructorMarker parameter.
            val constructorRef =
                    this.constructorRef ?: HistoryItemMetaContentResponse::class.java.getDeclaredConstructor(
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }
            constructorRef.newInstance(
                    category ?: throw Util.missingProperty("category", "category", reader),
                    contentfulId ?: throw Util.missingProperty(
                            "contentfulId",
                            "contentfulId", reader
                    ),
                    name,
                    type ?: throw Util.missingProperty("type", "type", reader),
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: HistoryItemMetaContentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("category")
        stringAdapter.toJson(writer, value_.category)
        writer.name("contentfulId")
        stringAdapter.toJson(writer, value_.contentfulId)
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
