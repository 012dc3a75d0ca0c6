/*
 * Converts AnalyticsEventDataRequest to and from JSON with type and attributes members, where type
 * may be omitted on input and then takes its Kotlin default. A bitmask tracks whether the
 * defaulted parameter was read: when type is present the primary constructor is called directly;
 * otherwise the Kotlin synthetic defaults constructor is found by reflection, cached and invoked.
 * Writing always emits both keys, including a defaulted type.
 */
package life.league.analytics.sdk.remote

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AnalyticsEventDataRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AnalyticsEventDataRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type", "attributes")
    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "type")

    private val analyticsEventAttributeAdapter: JsonAdapter<AnalyticsEventAttribute> =
            moshi.adapter(AnalyticsEventAttribute::class.java, emptySet(), "attributes")

    override fun toString(): String =
            buildString(47) { append("GeneratedJsonAdapter(AnalyticsEventDataRequest)") }
    @Volatile
    private var constructorRef: Constructor<AnalyticsEventDataRequest>? = null
    override fun fromJson(reader: JsonReader): AnalyticsEventDataRequest? {
        var type: String? = null
        var attributes: AnalyticsEventAttribute? = null
        reader.beginObject()
        // Bit 0 is cleared once "type" is read; otherwise the defaulting constructor is used.
        var mask0 = -1
        while (reader.hasNext()) {
            val s0 = reader.selectName(options)
            when (s0) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("type", "type", reader)
                    // Example: -1 (all bits set) and 0xfffffffe gives 0xfffffffe, which is -2,
                    // with only bit 0 cleared.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    attributes = analyticsEventAttributeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("attributes", "attributes", reader)
                }
            }
        }
        reader.endObject()
        // The mask equals 0xfffffffe only if type was read, so type!! holds a non-null string;
        // attributes is still checked separately because it has no default.
        return if (mask0 == 0xfffffffe.toInt()) {
            AnalyticsEventDataRequest(
                    type = type!!,
                    attributes = attributes ?: throw Util.missingProperty("attributes", "attributes", reader)
                    )
        } else {
            // The lookup signature must match the synthetic constructor: the declared parameters,
            // then an Int mask and the marker type.
            val localConstructor: Constructor<AnalyticsEventDataRequest> = this.constructorRef ?:
                AnalyticsEventDataRequest::class.java.getDeclaredConstructor(String::class.java,
                        AnalyticsEventAttribute::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // With mask -1, bit 0 stays set, so the defaults constructor ignores the null type
            // passed in and uses "analytics-event-batch"; the trailing null fills the marker
            // parameter.
            localConstructor.newInstance(
                    type,
                    attributes ?: throw Util.missingProperty("attributes", "attributes", reader),
                    mask0,
                    null
                    )
        }
    }

    /**
     * Both keys are written in declared order, type first; a null value throws instead of writing
     * null.
     */
    override fun toJson(writer: JsonWriter, value: AnalyticsEventDataRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("attributes")
        analyticsEventAttributeAdapter.toJson(writer, value.attributes)
        writer.endObject()
    }
}
