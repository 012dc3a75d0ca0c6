/*
 * Converts RewardsProgramCarouselResponse to and from JSON with Moshi. fromJson reads the four
 * keys in any order and skips unknown ones. It throws if id, type or product_identifier is missing
 * or null. Only attributes has a default, so the mask decides between the direct constructor and
 * the defaults constructor. The defaults constructor is found by reflection and cached in
 * constructorRef.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] to convert a [RewardsProgramCarouselResponse] object to and from JSON.
 */
class RewardsProgramCarouselResponseJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsProgramCarouselResponse>() {
    /**
     * Indices 0 to 3 in this list are the branch numbers in fromJson, so the order must stay in
     * step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "type", "product_identifier",
            "attributes")

    /**
     * One String adapter serves id, type and product_identifier alike.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    /**
     * Nullable, so a JSON null for attributes is accepted and stored as null.
     */
    private val nullableRewardsProgramCarouselAttributesAdapter: JsonAdapter<RewardsProgramCarouselAttributes?>
            = moshi.adapter(RewardsProgramCarouselAttributes::class.java, emptySet(), "attributes")

    @Volatile
    private var constructorRef: Constructor<RewardsProgramCarouselResponse>? = null

    override fun toString(): String = buildString(52) { append("GeneratedJsonAdapter(RewardsProgramCarouselResponse)") }

    override fun fromJson(reader: JsonReader): RewardsProgramCarouselResponse {
        var constructorRef: Constructor<RewardsProgramCarouselResponse>? = this.constructorRef

        // Only bit 3, the position of attributes in the constructor, is ever cleared. The three
        // required parameters have no default, and their bits stay set.
        var mask0: Int = -1

        var id: String? = null

        var type: String? = null

        var productIdentifier: String? = null

        var attributes: RewardsProgramCarouselAttributes? = null
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> type = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> productIdentifier = this.stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("productIdentifier", "product_identifier", reader)
                3 -> {
                    attributes = this.nullableRewardsProgramCarouselAttributesAdapter.fromJson(reader)
                    // The bit is cleared even when the value read was null, so an explicit null is
                    // kept instead of being replaced by the default.
                    mask0 = (mask0 and 0xfffffff7.toInt())
                }
            }
        }
        reader.endObject()
        // 0xfffffff7 is -1 with only bit 3 cleared, meaning the attributes key was seen.
        return if (mask0 == (0xfffffff7.toInt())) {
            // All parameters with defaults are set, invoke the constructor directly
            RewardsProgramCarouselResponse(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader),
                productIdentifier = productIdentifier ?: throw Util.missingProperty("productIdentifier", "product_identifier", reader),
                attributes = attributes
            )
        }
        else {
            // Reflectively invoke the synthetic defaults constructor (lazily looked up)
            if (constructorRef == null) {
                // Reached only when attributes was absent. Bit 3 stays set, so the defaults
                // constructor fills attributes with null. The other set bits belong to parameters
                // without defaults, so their values pass through as read.
                constructorRef = RewardsProgramCarouselResponse::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, RewardsProgramCarouselAttributes::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructorRef
            }

            // Required values are checked before the call, so a missing id still throws
            // missingProperty on this path.
            constructorRef!!.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                type ?: throw Util.missingProperty("type", "type", reader),
                productIdentifier ?: throw Util.missingProperty("productIdentifier", "product_identifier", reader),
                attributes,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RewardsProgramCarouselResponse?) {
        // A null value throws. Otherwise each property, including a null attributes, goes to its
        // adapter in declaration order.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("product_identifier")
        this.stringAdapter.toJson(writer, value_.productIdentifier)
        writer.name("attributes")
        this.nullableRewardsProgramCarouselAttributesAdapter.toJson(writer, value_.attributes)
        writer.endObject()
    }
}
