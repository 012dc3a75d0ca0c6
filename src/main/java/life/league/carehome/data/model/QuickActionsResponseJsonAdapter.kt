/*
 * Converts a QuickActionsResponse to and from a JSON object with seven keys. fromJson reads the
 * object's keys in any order, skips unknown ones and stores each recognised value in a local. As
 * it does, it clears one mask bit per key, from bit 0 for "id" up to bit 6 for "details". If all
 * seven keys were present, the data class is built directly. Otherwise a cached reflective
 * constructor gets the mask and applies the class defaults for the missing keys. toJson writes all
 * seven keys in a fixed order. The property detail is read from and written to the JSON key
 * "details".
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class QuickActionsResponseJsonAdapter(moshi: Moshi) : JsonAdapter<QuickActionsResponse>() {
    /**
     * The position of each name here is the index that selectName returns, and it matches both the
     * when branch and the mask bit (1 shl index) cleared for that key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "title", "description",
        "url", "icon", "details")

    /**
     * Used for the five non-null string properties. If it returns null for a JSON null, the read
     * branches throw instead of storing it.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Unlike stringAdapter, a null result from this adapter is kept, since description is
     * nullable.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "description")

    private val nullableDetailResponseAdapter: JsonAdapter<DetailResponse?> =
        moshi.adapter(DetailResponse::class.java, emptySet(), "detail")

    /**
     * Shared across fromJson calls and looked up only on the first read that lacks a key; volatile
     * makes a stored value visible to other threads.
     */
    @Volatile
    private var constructorRef: Constructor<QuickActionsResponse>? = null

    override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(QuickActionsResponse)") }

    override fun fromJson(reader: JsonReader): QuickActionsResponse {
        var id: String? = null
        var type: String? = null
        var title: String? = null
        var description: String? = null
        var url: String? = null
        var icon: String? = null
        var detail: DetailResponse? = null
        // Each bit that is still set marks a property missing from the JSON
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for "id" throws even though a missing "id" would fall back to an
                    // empty string. The same holds for type, title, url and icon.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 4.inv()
                }
                3 -> {
                    // An explicit null still clears bit 3, so the value passes through as given
                    // rather than being treated as missing.
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                    mask0 = mask0 and 16.inv()
                }
                5 -> {
                    icon = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("icon", "icon", reader)
                    mask0 = mask0 and 32.inv()
                }
                6 -> {
                    detail = nullableDetailResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 64.inv()
                }
            }
        }
        reader.endObject()
        // -128 is every bit set except bits 0–6, so all seven keys were read and no defaults are
        // needed.
        if (mask0 == -128) {
            return QuickActionsResponse(id as String, type as String, title as String, description, url as String,
                icon as String, detail)
        } else {
            // Missing properties take their defaults through the synthetic constructor
            val localConstructorRef = constructorRef
            val constructor: Constructor<QuickActionsResponse> = localConstructorRef
                ?: QuickActionsResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                DetailResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    constructorRef = it
                }
            // Example: JSON with only "id" and "title" gives mask0 = -1 and 1.inv() and 4.inv() =
            // -6. The set bits for type, description, url, icon and details make the constructor
            // use "" or null for them.
            return constructor.newInstance(id, type, title, description, url, icon, detail, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: QuickActionsResponse?) {
        // Null values are rejected; a nullable result requires wrapping this adapter.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        // description and details are always written, including when null, and the nullable
        // adapters handle the null value.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.icon)
        writer.name("details")
        nullableDetailResponseAdapter.toJson(writer, value_.detail)
        writer.endObject()
    }
}
