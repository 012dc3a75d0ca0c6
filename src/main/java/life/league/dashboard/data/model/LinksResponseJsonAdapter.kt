/*
 * Converts between JSON objects with "self", "next" and "prev" keys and LinksResponse, using one
 * nullable string adapter for all three. fromJson records which keys appeared in mask0. If all
 * three appeared, it builds the object directly; otherwise it goes through a cached reflective
 * constructor that applies the class defaults for the rest. toJson writes the keys in a fixed
 * order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LinksResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LinksResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("self", "next", "prev")

    /**
     * Because the adapter is nullable, JSON null is accepted for every key, and it still counts as
     * present in the mask.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "data")

    @Volatile
    private var constructorRef: Constructor<LinksResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LinksResponse)"

    override fun fromJson(reader: JsonReader): LinksResponse {
        var data: String? = null
        var links: String? = null
        var title: String? = null
        // Bits 0x1, 0x2 and 0x4 track "self", "next" and "prev"; a set bit after the loop means
        // that key was absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    data = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    links = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
            }
        }
        reader.endObject()
        // Example: {"self":"a","next":null} clears 0x1 and 0x2, leaving mask0 at 0xFFFFFFFB, so
        // title comes from the class default.
        if (mask0 == 0xfffffff8.toInt()) {
            return LinksResponse(
                    data,
                    links,
                    title
                )
        }
        // Some properties were absent; the synthetic constructor fills in their defaults.
        val localConstructor: Constructor<LinksResponse> = this.constructorRef ?: LinksResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        return localConstructor.newInstance(
                data,
                links,
                title,
                mask0,
                null
            )
    }

    override fun toJson(writer: JsonWriter, value_: LinksResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("self")
        // Whether a null value here appears as a JSON null or is dropped with its name depends on
        // the writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.data)
        writer.name("next")
        nullableStringAdapter.toJson(writer, value_.links)
        writer.name("prev")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
