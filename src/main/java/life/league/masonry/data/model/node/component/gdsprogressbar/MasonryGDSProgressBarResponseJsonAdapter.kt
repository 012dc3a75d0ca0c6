/*
 * Decodes and encodes MasonryGDSProgressBarResponse with Moshi, mapping the JSON keys type,
 * properties, locatorId, actions, namespace and states onto the class's six properties. fromJson
 * reads the keys in any order into local variables and records in a bit mask which of the
 * defaulted keys appeared. It then builds the object through the plain constructor when all of
 * those keys appeared. Otherwise it uses a cached reflective constructor that lets Kotlin fill in
 * defaults for the missing ones. toJson writes the six keys back in a fixed order using the same
 * delegate adapters.
 */
package life.league.masonry.data.model.node.component.gdsprogressbar

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse

internal class MasonryGDSProgressBarResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryGDSProgressBarResponse>() {

    /**
     * The index of each name in this list is the branch number in fromJson's when, so reordering
     * it means renumbering those branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
        "properties", "locatorId", "actions", "namespace", "states")

    /**
     * Used for both type and locatorId, which fromJson refuses to leave null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "type")

    private val nullableMasonryGDSProgressBarPropertiesResponseAdapter:
            JsonAdapter<MasonryGDSProgressBarPropertiesResponse?> =
        moshi.adapter(MasonryGDSProgressBarPropertiesResponse::class.java, emptySet(),
            "properties")

    /**
     * The JSON key actions is read as a map from string to possibly null action responses and
     * stored in nodeAction.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
        moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java,
            MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter:
            JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    @Volatile
    private var constructorRef: Constructor<MasonryGDSProgressBarResponse>? = null

    override fun toString(): String = buildString(51) {
        append("GeneratedJsonAdapter(").append("MasonryGDSProgressBarResponse")
            .append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryGDSProgressBarResponse {
        reader.beginObject()
        var type: String? = null
        var properties: MasonryGDSProgressBarPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        // Each cleared bit marks a defaulted parameter that was present in the JSON
        var mask: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not listed in options are skipped together with their whole value, so
                    // extra fields in the payload are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                // type has no mask bit, so it is required: an explicit null throws here, and a
                // missing key throws when the object is built.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> {
                    // properties clears no bit, so a missing key just leaves it null.
                    properties = nullableMasonryGDSProgressBarPropertiesResponseAdapter.fromJson(reader)
                }
                2 -> {
                    locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    // Clears bit 2 (value 4); the branches below clear bits 3, 4 and 5 for
                    // actions, namespace and states. A repeated key overwrites the earlier value.
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFFC3 is -1 with bits 2 to 5 cleared, so it means all four defaulted keys were
        // seen. For example, a payload without namespace ends with mask 0xFFFFFFD3, where bit 4 is
        // still set, so the reflective path is taken.
        return if (mask == 0xFFFFFFC3.toInt()) {
            // The locatorId cast below holds because bit 2 is only cleared after a non-null
            // locatorId was read.
            MasonryGDSProgressBarResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId as String,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates
            )
        } else {
            // The synthetic constructor takes the six values plus the mask and a marker. Each set
            // bit tells Kotlin to replace that argument, which may be null here, with its declared
            // default.
            val localConstructor: Constructor<MasonryGDSProgressBarResponse> =
                this.constructorRef ?:
                MasonryGDSProgressBarResponse::class.java.getDeclaredConstructor(String::class.java,
                        MasonryGDSProgressBarPropertiesResponse::class.java,
                        String::class.java, Map::class.java, String::class.java,
                        MasonryNodeStatesResponse::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties,
                locatorId,
                nodeAction,
                nameSpace,
                nodeStates,
                mask,
                null
            )
        }
    }

    /**
     * Requires a non-null value; callers that may pass null must wrap the adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: MasonryGDSProgressBarResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the order of options, using the JSON names (actions, namespace,
        // states) rather than the property names.
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonryGDSProgressBarPropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("locatorId")
        stringAdapter.toJson(writer, value_.locatorId)
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer,
            value_.nodeAction)
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, value_.nameSpace)
        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
        writer.endObject()
    }
}
