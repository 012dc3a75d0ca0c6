/*
 * Converts a MasonryNodeActionResponse to and from a JSON object with Moshi, using seven keys.
 * type and analytics are required and non-null, and namespace and payload are optional. onSuccess,
 * onFailure and onException each hold another action of this same type, which is decoded by an
 * adapter for the same class, so actions can nest. fromJson reads values into locals and records
 * in a bit mask which optional keys appeared. It then calls either the plain constructor or a
 * cached reflective default-argument constructor. toJson writes all seven keys back in a fixed
 * order, with analytics mapped to analyticsProperties and namespace to nameSpace.
 */
package life.league.masonry.data.model.node

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryNodeActionResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryNodeActionResponse>() {

    /**
     * selectName returns the index of a key in this list, and the when branches in fromJson match
     * on those indexes. Reordering these names would send values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "analytics",
        "namespace",
        "payload",
        "onSuccess",
        "onFailure",
        "onException"
    )

    /**
     * This adapter can still return null for a JSON null, which is why fromJson checks its result
     * for type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    private val masonryAnalyticsPropertiesResponseAdapter:
        JsonAdapter<MasonryAnalyticsPropertiesResponse> =
            moshi.adapter(
                MasonryAnalyticsPropertiesResponse::class.java,
                emptySet(),
                "analyticsProperties"
            )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nameSpace"
    )

    private val nullableMapOfStringNullableAnyAdapter:
            JsonAdapter<Map<String, Any?>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Any::class.java
            ),
            emptySet(),
            "payload"
        )

    /**
     * One adapter is shared by all three nested callbacks. Each nested object is decoded the same
     * way as the outer one, so callbacks can nest as deep as the JSON goes.
     */
    private val nullableMasonryNodeActionResponseAdapter:
            JsonAdapter<MasonryNodeActionResponse?> =
        moshi.adapter(
            MasonryNodeActionResponse::class.java,
            emptySet(),
            "onSuccess"
        )

    @Volatile
    private var constructorRef: Constructor<MasonryNodeActionResponse>? =
        null

    override fun toString(): String = buildString(47) { append("GeneratedJsonAdapter(MasonryNodeActionResponse)") }

    /**
     * Unknown keys are skipped. A JSON null for type or analytics throws unexpectedNull at once,
     * while a missing key throws missingProperty only after the object is closed.
     */
    override fun fromJson(reader: JsonReader): MasonryNodeActionResponse {
        var type: String? = null
        var analyticsProperties: MasonryAnalyticsPropertiesResponse? = null
        var nameSpace: String? = null
        var payload: Map<String, Any?>? = null
        var onSuccess: MasonryNodeActionResponse? = null
        var onFailure: MasonryNodeActionResponse? = null
        var onException: MasonryNodeActionResponse? = null

        // The mask starts with every bit set, and each optional key found clears its bit:
        // namespace 4, payload 8, onSuccess 0x10, onFailure 0x20, onException 0x40. The bit values
        // 1 and 2, for type and analytics, are never cleared.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skipping both the name and the value lets extra fields pass without failing
                    // the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    if (type == null) {
                        throw Util.unexpectedNull("type", "type", reader)
                    }
                }
                1 -> {
                    analyticsProperties =
                        masonryAnalyticsPropertiesResponseAdapter.fromJson(reader)
                    if (analyticsProperties == null) {
                        throw Util.unexpectedNull(
                            "analyticsProperties",
                            "analytics",
                            reader
                        )
                    }
                }
                2 -> {
                    // An explicit JSON null still counts as found. The bit is cleared and null is
                    // passed on, instead of leaving the parameter to its default.
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    // Clear this property's bit, as it was found in the json source.
                    mask = mask and 4.inv()
                }
                3 -> {
                    payload = nullableMapOfStringNullableAnyAdapter.fromJson(reader)
                    // Clear this property's bit, as it was found in the json source.
                    mask = mask and 8.inv()
                }
                4 -> {
                    onSuccess = nullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    // Clear this property's bit, as it was found in the json source.
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    onFailure = nullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    // Clear this property's bit, as it was found in the json source.
                    mask = mask and 0x20.inv()
                }
                6 -> {
                    onException = nullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    // Clear this property's bit, as it was found in the json source.
                    mask = mask and 0x40.inv()
                }
            }
        }
        reader.endObject()

        // When all five optional keys are present, -1 with 4, 8, 0x10, 0x20 and 0x40 cleared
        // equals 0xffffff83, so the plain constructor receives every value directly. If only
        // namespace is missing, the mask is 0xffffff87 and the else branch runs.
        if (mask == 0xffffff83.toInt()) {
            return MasonryNodeActionResponse(
                type = type
                    ?: throw Util.missingProperty("type", "type", reader),
                analyticsProperties = analyticsProperties
                    ?: throw Util.missingProperty("analyticsProperties", "analytics", reader),
                nameSpace = nameSpace,
                payload = payload,
                onSuccess = onSuccess,
                onFailure = onFailure,
                onException = onException
            )
        } else {
            // Kotlin's default-argument constructor takes the seven values, the mask and a marker.
            // The set bits in the mask mark which parameters were absent from the JSON, so that
            // constructor can apply defaults for them.
            val localConstructor: Constructor<MasonryNodeActionResponse> =
                constructorRef ?: MasonryNodeActionResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    MasonryAnalyticsPropertiesResponse::class.java,
                    String::class.java,
                    Map::class.java,
                    MasonryNodeActionResponse::class.java,
                    MasonryNodeActionResponse::class.java,
                    MasonryNodeActionResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // type and analytics are checked again here because a missing required key can reach
            // this branch too. The trailing null fills the marker parameter.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                analyticsProperties ?: throw Util.missingProperty("analyticsProperties", "analytics", reader),
                nameSpace,
                payload,
                onSuccess,
                onFailure,
                onException,
                mask,
                null
            )
        }
    }

    /**
     * Every key is written, in the same order as options, and nested actions are written by this
     * same kind of adapter.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryNodeActionResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("analytics")
        masonryAnalyticsPropertiesResponseAdapter.toJson(writer, value_.analyticsProperties)
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, value_.nameSpace)
        writer.name("payload")
        nullableMapOfStringNullableAnyAdapter.toJson(writer, value_.payload)
        writer.name("onSuccess")
        nullableMasonryNodeActionResponseAdapter.toJson(writer, value_.onSuccess)
        writer.name("onFailure")
        nullableMasonryNodeActionResponseAdapter.toJson(writer, value_.onFailure)
        writer.name("onException")
        nullableMasonryNodeActionResponseAdapter.toJson(writer, value_.onException)
        writer.endObject()
    }
}
