/*
 * Converts MasonryAnalyticsPropertiesResponse to and from JSON with Moshi. fromJson reads
 * event_name and payload, skips any other key, and tracks in a bit mask which of the two appeared.
 * When both are present the plain constructor is used; otherwise the cached reflective
 * default-arguments constructor fills the missing ones.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

class MasonryAnalyticsPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryAnalyticsPropertiesResponse>() {
    /**
     * The name order maps to the 0 and 1 branches, and the JSON key payload fills the parameters
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("event_name", "payload")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "eventName")

    /**
     * Values are typed as Any?, so payload entries keep whatever shape Moshi's object adapter
     * yields, such as nested maps, lists, strings, numbers or booleans.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
            moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Object::class.java), emptySet(),
            "parameters")

    @Volatile
    private var constructorRef: Constructor<MasonryAnalyticsPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): MasonryAnalyticsPropertiesResponse {
        reader.beginObject()
        var eventName: String? = null
        var parameters: Map<String, Any?>? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A present but null event_name throws instead of falling back to the empty
                    // default; only a missing key gets the default.
                    eventName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "eventName", "event_name", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    // The same holds for a payload given as JSON null.
                    parameters = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "parameters", "payload", reader)
                    mask0 = mask0 and 0x2.inv()
                }
            }
        }
        reader.endObject()
        // Every property was present; otherwise the default-arguments constructor fills the missing ones
        if (mask0 == -4) {
            return MasonryAnalyticsPropertiesResponse(
                    eventName = eventName as String,
                    parameters = parameters as Map<String, Any?>
            )
        } else {
            // Example: {"payload":{}} leaves bit 0x1 set, so mask0 = -3 rather than -4, this
            // constructor is used, and eventName gets its default empty string.
            val localConstructor = constructorRef ?:
                    MasonryAnalyticsPropertiesResponse::class.java.getDeclaredConstructor(
                    String::class.java, Map::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { constructorRef = it }
            return localConstructor.newInstance(eventName, parameters, mask0, null)
        }
    }

    /**
     * A null value throws; callers must wrap the adapter with nullSafe() to write null.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryAnalyticsPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("event_name")
        stringAdapter.toJson(writer, value_.eventName)
        writer.name("payload")
        mapOfStringNullableAnyAdapter.toJson(writer, value_.parameters)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(56) { append("GeneratedJsonAdapter(MasonryAnalyticsPropertiesResponse)") }
    }
}
