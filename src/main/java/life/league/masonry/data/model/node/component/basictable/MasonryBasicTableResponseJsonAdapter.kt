/*
 * Reads and writes the basic table response as a JSON object through Moshi, handing each key's
 * value to an adapter obtained once from the Moshi instance. While reading, fromJson keeps the
 * last value seen for each of six known keys and skips unknown keys. It also clears one bit in
 * mask for each of the four keys whose constructor parameter has a default. After the object ends,
 * it calls the constructor directly if all four of those bits are clear. Otherwise it passes the
 * mask to a cached reflective constructor so the missing parameters take their defaults. toJson
 * writes the same six keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.basictable

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import life.league.masonry.data.model.node.MasonryNodeActionResponse
import life.league.masonry.data.model.node.MasonryNodeStatesResponse
import life.league.masonry.data.model.node.ThemeConfigurationResponse

class MasonryBasicTableResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryBasicTableResponse>() {
    /**
     * Index order here is what selectName returns and what the when branches in fromJson rely on,
     * so reordering these names means renumbering those branches; the JSON keys actions and states
     * fill nodeAction and nodeStates.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties",
        "locatorId", "actions", "states", "themeConfiguration")

    /**
     * Shared by type and locatorId, both read as non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "type")

    private val nullableMasonryBasicTablePropertiesResponseAdapter:
        JsonAdapter<MasonryBasicTablePropertiesResponse?>
        = moshi.adapter<MasonryBasicTablePropertiesResponse?>(MasonryBasicTablePropertiesResponse::class.java,
        emptySet(), "properties")

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
        JsonAdapter<Map<String, MasonryNodeActionResponse?>?>
        = moshi.adapter<Map<String, MasonryNodeActionResponse?>?>(Types.newParameterizedType(Map::class.java,
            String::class.java, MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableMasonryNodeStatesResponseAdapter:
        JsonAdapter<MasonryNodeStatesResponse?>
        = moshi.adapter<MasonryNodeStatesResponse?>(MasonryNodeStatesResponse::class.java, emptySet(),
        "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
        JsonAdapter<ThemeConfigurationResponse?>
        = moshi.adapter<ThemeConfigurationResponse?>(ThemeConfigurationResponse::class.java, emptySet(),
        "themeConfiguration")

    @Volatile
    private var constructorRef: Constructor<MasonryBasicTableResponse>? = null

    /**
     * Capacity 47 is the exact length of the result: 21 characters of GeneratedJsonAdapter(, 25 of
     * the class name and the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("MasonryBasicTableResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryBasicTableResponse {
        var type: String? = null
        var properties: MasonryBasicTablePropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Starts with every bit set. Bits 2 to 5 stand for locatorId, nodeAction, nodeStates and
        // themeConfiguration and are cleared when their key is read, while bits 0 and 1, for type
        // and properties, are never cleared.
        var mask: Int = 0xffffffff.toInt()

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options are consumed together with their values so the loop can
                    // move on to the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for type fails here, while an absent type is only
                    // detected after the loop.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> properties = nullableMasonryBasicTablePropertiesResponseAdapter
                    .fromJson(reader)

                2 -> {
                    locatorId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)

                    // The bit is cleared only after a non-null value is stored, which is why the
                    // direct path below can cast locatorId to String.
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter
                        .fromJson(reader)
                    // Clearing happens even when the value read is null, so an explicit null
                    // counts as set and is passed on instead of the default.
                    mask = mask and 0xfffffff7.toInt()
                }
                4 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }
                5 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter
                        .fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 has exactly bits 2 to 5 clear, so this branch runs only when all four
        // defaulted keys appeared; a repeated key just overwrites the value and leaves the mask
        // unchanged.
        if (mask == 0xffffffc3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return MasonryBasicTableResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId as String,
                nodeAction = nodeAction,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration
            )
        } else {
            // Example: an object with only type and locatorId leaves mask 0xfffffffb, so bits 3, 4
            // and 5 ask the constructor to use defaults for nodeAction, nodeStates and
            // themeConfiguration. The trailing Int and marker parameters are the signature Kotlin
            // emits for constructors with default arguments.
            val localConstructor: Constructor<MasonryBasicTableResponse> =
                this.constructorRef ?: MasonryBasicTableResponse::class.java.getDeclaredConstructor(
                    String::class.java, MasonryBasicTablePropertiesResponse::class.java,
                    String::class.java,
                    Map::class.java, MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType!!,
                    Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // The mask travels as the Int argument and null fills the marker slot; a missing type
            // still throws before the constructor is invoked.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties,
                locatorId,
                nodeAction,
                nodeStates,
                themeConfiguration,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryBasicTableResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in the same order and under the same names that options reads, so the
        // output can be read back by fromJson.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonryBasicTablePropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("locatorId")
        stringAdapter.toJson(writer, value_.locatorId)
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer, value_.nodeAction)
        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
        writer.endObject()
    }
}
