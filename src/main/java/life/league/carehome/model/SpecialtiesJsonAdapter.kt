/*
 * Converts a Specialties value to and from a JSON object with nine snake_case keys, using one
 * shared adapter per field type taken from the Moshi instance. While reading, fromJson clears one
 * bit of an Int mask for each key it finds. It then builds the object directly when all nine keys
 * were seen, or through the Kotlin defaults constructor when some were missing. That constructor
 * is looked up once and cached. toJson always writes all nine keys in one fixed order.
 */
package life.league.carehome.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.core.model.Pricing

class SpecialtiesJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Specialties>() {
    /**
     * The position of each name here is the index selectName returns, so it must match the when
     * branches 0–8 and the bit each branch clears; reordering names without updating both breaks
     * decoding.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "agent_type", "icon_url", "provider_type",
        "chat_provider_description", "has_provincial_coverage", "chat_provider_title",
        "availability", "pricing", "url"
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "agentType")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "hasProvincialCoverage")

    private val pricingAdapter: JsonAdapter<Pricing> =
        moshi.adapter<Pricing>(Pricing::class.java, emptySet(), "pricing")

    @Volatile
    private var constructorRef: Constructor<Specialties>? = null

    /**
     * Reads every key of one object; a key that is present with a JSON null fails with
     * unexpectedNull, while an absent key leaves its local at its start value and its mask bit
     * set.
     */
    override fun fromJson(reader: JsonReader): Specialties {
        // Starts as false, not null, because the defaults constructor takes a primitive boolean,
        // and reflection cannot pass null into that slot when the key is absent.
        var hasProvincialCoverage: Boolean? = false
        reader.beginObject()
        // Every bit starts set; bits 0 to 8 stand for the nine keys in options order, and a
        // cleared bit means that key was read.
        var mask = -1
        var agentType: String? = null
        var iconUrl: String? = null
        var providerType: String? = null
        var chatProviderDescription: String? = null
        var chatProviderTitle: String? = null
        var availability: String? = null
        var pricing: Pricing? = null
        var url: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Names not in options are skipped together with their values, so extra server
                    // fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // If a key appears twice, the later value overwrites the earlier one and the
                    // bit simply stays cleared.
                    agentType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("agentType", "agent_type", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iconUrl", "icon_url", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    providerType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("providerType", "provider_type", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    chatProviderDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "chatProviderDescription",
                            "chat_provider_description", reader
                        )
                    mask = mask and 8.inv()
                }
                4 -> {
                    hasProvincialCoverage = booleanAdapter.fromJson(reader)
                    if (hasProvincialCoverage == null) {
                        throw Util.unexpectedNull(
                            "hasProvincialCoverage",
                            "has_provincial_coverage", reader
                        )
                    } else {
                        mask = mask and 0x10.inv()
                    }
                }
                5 -> {
                    chatProviderTitle = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "chatProviderTitle",
                            "chat_provider_title", reader
                        )
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    availability = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("availability", "availability", reader)
                    mask = mask and 0x40.inv()
                }
                7 -> {
                    pricing = pricingAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("pricing", "pricing", reader)
                    mask = mask and 0x80.inv()
                }
                8 -> {
                    url = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("url", "url", reader)
                    mask = mask and 0x100.inv()
                }
            }
        }
        reader.endObject()
        // -512 is -1 with its low nine bits cleared, so it holds only when all nine keys were
        // read. Example: a body without "url" leaves bit 0x100 set, giving -256, and takes the
        // else branch.
        return if (mask == -512) {
            val nonNullHasProvincialCoverage = hasProvincialCoverage!!
            Specialties(
                agentType!!, iconUrl!!, providerType!!,
                chatProviderDescription!!,
                nonNullHasProvincialCoverage,
                chatProviderTitle!!,
                availability!!, pricing!!, url!!
            )
        } else {
            // This constructor takes the nine fields plus the Int mask and a marker; Kotlin uses
            // its default value for each parameter whose bit is still set.
            val localConstructorRef = constructorRef
                ?: Specialties::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    String::class.java,
                    Pricing::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // Missing fields are passed as null (or false for the boolean), and their set mask
            // bits tell the constructor to ignore those arguments.
            localConstructorRef.newInstance(
                agentType,
                iconUrl,
                providerType,
                chatProviderDescription,
                hasProvincialCoverage,
                chatProviderTitle,
                availability,
                pricing,
                url,
                mask, null
            )
        }
    }

    /**
     * A null value is rejected outright; writing a nullable Specialties requires wrapping this
     * adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: Specialties?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("agent_type")
        stringAdapter.toJson(writer, value_.agentType)
        writer.name("icon_url")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("provider_type")
        stringAdapter.toJson(writer, value_.providerType)
        writer.name("chat_provider_description")
        stringAdapter.toJson(writer, value_.chatProviderDescription)
        writer.name("has_provincial_coverage")
        booleanAdapter.toJson(writer, value_.hasProvincialCoverage)
        writer.name("chat_provider_title")
        stringAdapter.toJson(writer, value_.chatProviderTitle)
        writer.name("availability")
        stringAdapter.toJson(writer, value_.availability)
        writer.name("pricing")
        pricingAdapter.toJson(writer, value_.pricing)
        writer.name("url")
        stringAdapter.toJson(writer, value_.url)
        writer.endObject()
    }

    /**
     * Returns a fixed label of 33 characters, and the buffer is sized to exactly that length.
     */
    override fun toString(): String {
        return buildString(33) { append("GeneratedJsonAdapter(Specialties)") }
    }
}
