/*
 * Reads and writes CareProviderResponse as JSON with Moshi. fromJson records in a bitmask which of
 * the nine keys were present. When all nine are present it calls the constructor directly;
 * otherwise it calls the defaults constructor through reflection, and that constructor fills each
 * missing field with "". toJson always writes all nine keys.
 */
package life.league.carehome.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CareProviderResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CareProviderResponse>() {
    /**
     * The position of each name here is the index that selectName returns, and fromJson's when
     * branches depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type",
            "agentType", "description", "iconUrl", "url", "priceType", "availabilityText",
            "title")

    /**
     * One String adapter serves all nine fields. Because it is not null-safe, an explicit JSON
     * null fails instead of falling back to the default.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "id")

    /**
     * Caches the reflected defaults constructor after the first partial object. Volatile lets
     * other threads see the cached value, and two threads racing on the first call may each look
     * it up once.
     */
    @Volatile
    private var constructorRef: Constructor<CareProviderResponse>? = null

    override fun toString(): String = buildString(42) {
            append("GeneratedJsonAdapter(").append("CareProviderResponse").append(')') }

    override fun fromJson(reader: JsonReader): CareProviderResponse {
        var id: String? = null
        var type: String? = null
        var agentType: String? = null
        var description: String? = null
        var iconUrl: String? = null
        var url: String? = null
        var priceType: String? = null
        var availabilityText: String? = null
        var title: String? = null
        // All bits start set. Reading the field at index i clears bit i, so a set bit marks a
        // field that is still missing and should take its default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys outside the nine are ignored, together with their whole value,
                    // including nested objects.
                    reader.skipValue()
                }
                0 -> {
                    // A present key with a null value throws, naming the field and the reader's
                    // path. A repeated key overwrites the earlier value, and its bit is already
                    // clear.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                    // Clears bit 0, the bit for id. Each later branch clears the next bit, up to
                    // bit 8 for title.
                    mask = mask and 0xfffffffe.toInt()
                }
                1 -> {
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                            "type", reader)
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    agentType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agentType",
                            "agentType", reader)
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
                            "iconUrl", reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url",
                            "url", reader)
                    mask = mask and 0xffffffdf.toInt()
                }
                6 -> {
                    priceType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceType",
                            "priceType", reader)
                    mask = mask and 0xffffffbf.toInt()
                }
                7 -> {
                    availabilityText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availabilityText",
                            "availabilityText", reader)
                    mask = mask and 0xffffff7f.toInt()
                }
                8 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "title", reader)
                    mask = mask and 0xfffffeff.toInt()
                }
            }
        }
        // Consumes the closing brace. Trailing data after the object is left in the reader.
        reader.endObject()
        // This equals the mask with only the low nine bits cleared, so it holds only when every
        // key was read. For example, JSON with just id and title leaves bits 1 to 7 set and takes
        // the reflection path.
        return if (mask == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            CareProviderResponse(
                id = id!!,
                type = type!!,
                agentType = agentType!!,
                description = description!!,
                iconUrl = iconUrl!!,
                url = url!!,
                priceType = priceType!!,
                availabilityText = availabilityText!!,
                title = title!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor, then copy in all values
            val localConstructor: Constructor<CareProviderResponse> = this.constructorRef ?:
            CareProviderResponse::class.java.getDeclaredConstructor(String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    String::class.java, String::class.java, String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        // The lookup happens only while constructorRef is null, so later partial
                        // objects reuse the cached constructor.
                        this.constructorRef = it }
            // The unread fields are still null here. The defaults constructor replaces each one
            // whose bit is set in the mask with "", and the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                id,
                type,
                agentType,
                description,
                iconUrl,
                url,
                priceType,
                availabilityText,
                title,
                mask,
                null
            )
        }
    }

    /**
     * A null value throws, so nullable output needs the wrapped adapter that the message names.
     */
    override fun toJson(writer: JsonWriter, value_: CareProviderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in a fixed order, with empty strings included, so the output always
        // carries all nine keys.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("agentType")
        stringAdapter.toJson(writer, value_.agentType)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("iconUrl")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.name("priceType")
        stringAdapter.toJson(writer, value_.priceType)
        writer.name("availabilityText")
        stringAdapter.toJson(writer, value_.availabilityText)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }
}
