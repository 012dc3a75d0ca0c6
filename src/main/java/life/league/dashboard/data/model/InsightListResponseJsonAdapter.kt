/*
 * Converts between JSON objects with "data", "links" and "meta" keys and InsightListResponse,
 * handing each value to a child adapter taken from the Moshi instance at construction. fromJson
 * reads keys in any order, skips unknown ones and records in a bitmask which keys appeared. When
 * all three appeared it calls the plain constructor; otherwise it passes the mask to a
 * default-filling constructor found by reflection and cached in constructorRef. toJson writes the
 * three keys back in a fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class InsightListResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InsightListResponse>() {
    /**
     * The when branches in fromJson depend on this order: selectName returns 0 for "data", 1 for
     * "links", 2 for "meta" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("data", "links", "meta")

    private val listOfAttributesResponseAdapter: JsonAdapter<List<AttributesResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java, AttributesResponse::class.java), emptySet(), "data")

    private val linksResponseAdapter: JsonAdapter<LinksResponse> = moshi.adapter(LinksResponse::class.java, emptySet(), "links")

    private val insightListResponseMetaAdapter: JsonAdapter<InsightListResponseMeta> = moshi.adapter(InsightListResponseMeta::class.java, emptySet(), "meta")

    /**
     * Stored after the first object with a missing key, so the reflective lookup runs only once;
     * Volatile lets other threads see the stored constructor.
     */
    @Volatile
    private var constructorRef: Constructor<InsightListResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(InsightListResponse)"

    override fun fromJson(reader: JsonReader): InsightListResponse {
        var data_: List<AttributesResponse>? = null
        var links: LinksResponse? = null
        var meta: InsightListResponseMeta? = null
        // Starts with every bit set, and each key found clears its bit (data 0x1, links 0x2, meta
        // 0x4). With only "data" and "meta" present, mask0 ends as 0xFFFFFFFA, and the set bit 0x2
        // tells the constructor to default links.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data_ =
                        listOfAttributesResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    links = linksResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links", "links", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    meta = insightListResponseMetaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("meta", "meta", reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // This value is -1 with the three low bits cleared, so all keys appeared; a repeated key
        // just overwrites the value and leaves the mask unchanged.
        if (mask0 == 0xfffffff8.toInt()) {
            return InsightListResponse(
                    data_ as List<AttributesResponse>,
                    links as LinksResponse,
                    meta as InsightListResponseMeta
                )
        }
        // Some properties were absent; the synthetic constructor fills in their defaults.
        val localConstructor: Constructor<InsightListResponse> = this.constructorRef ?: InsightListResponse::class.java.getDeclaredConstructor(List::class.java, LinksResponse::class.java, InsightListResponseMeta::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                data_,
                links,
                meta,
                mask0,
                null
            )
    }

    override fun toJson(writer: JsonWriter, value_: InsightListResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfAttributesResponseAdapter.toJson(writer, value_.data)
        writer.name("links")
        linksResponseAdapter.toJson(writer, value_.links)
        writer.name("meta")
        insightListResponseMetaAdapter.toJson(writer, value_.meta)
        writer.endObject()
    }
}
