/*
 * Moshi adapter that converts JSON objects to and from MasonryHorizontalLayoutResponse. fromJson
 * matches each key against options by index and reads its value with the adapter for that field.
 * It also records in mask0 which defaulted fields were present, then builds the object with either
 * the normal constructor or the Kotlin defaults constructor, which is found by reflection once and
 * cached in constructorRef. toJson writes the same seven JSON keys in order. The options order,
 * the when indices and the mask bits must stay in step.
 */
package life.league.masonry.data.model.node.component.horizontallayout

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

class MasonryHorizontalLayoutResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryHorizontalLayoutResponse>() {

    /**
     * The index of each name is what selectName returns in fromJson; the JSON keys actions,
     * namespace and states fill nodeAction, nameSpace and nodeStates.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId", "actions", "namespace", "states", "themeConfiguration")

    /**
     * Shared by type and locatorId; because it is non-null, a JSON null for either field raises an
     * error in fromJson instead of being stored.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableMasonryHorizontalLayoutPropertiesResponseAdapter: JsonAdapter<MasonryHorizontalLayoutPropertiesResponse?> = moshi.adapter(MasonryHorizontalLayoutPropertiesResponse::class.java, emptySet(), "properties")

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter: JsonAdapter<Map<String, MasonryNodeActionResponse>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> = moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> = moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    @Volatile
    private var constructorRef: Constructor<MasonryHorizontalLayoutResponse>? = null

    /**
     * The capacity of 53 is the exact length: 21 for the prefix, 31 for the class name and 1 for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(")
        append("MasonryHorizontalLayoutResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryHorizontalLayoutResponse {
        var type: String? = null
        var properties: MasonryHorizontalLayoutPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // A bit stays set while the field at that option index is absent; only bits 2 to 6
        // (locatorId through themeConfiguration) are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null for type throws here; an absent type is caught only when the object
                // is built.
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)
                1 -> properties = nullableMasonryHorizontalLayoutPropertiesResponseAdapter.fromJson(reader)
                2 -> {
                    locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "locatorId",
                        "locatorId", reader
                    )
                    // The bit is cleared only after a non-null read, which is why the later cast
                    // of locatorId to String holds.
                    mask0 = mask0 and 0x00000004.inv()
                }
                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000008.inv()
                }
                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000010.inv()
                }
                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000020.inv()
                }
                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x00000040.inv()
                }
            }
        }
        reader.endObject()
        // -125 is -1 with bits 0x04 to 0x40 (124 in total) cleared, so this branch runs only when
        // locatorId, actions, namespace, states and themeConfiguration were all present. For
        // example, a missing states key leaves 0x20 set, mask0 is -93, and the reflective path
        // runs.
        if (mask0 == -125) {
            return MasonryHorizontalLayoutResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId as String,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration
            )
        }
        // The trailing Int and marker parameters select the Kotlin defaults constructor. It gives
        // each parameter whose mask bit is still set its declared default instead of the null
        // passed here.
        val constructorRef = this.constructorRef ?: MasonryHorizontalLayoutResponse::class.java.getDeclaredConstructor(
            String::class.java, MasonryHorizontalLayoutPropertiesResponse::class.java, String::class.java,
            Map::class.java, String::class.java, MasonryNodeStatesResponse::class.java,
            ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // type is checked here as well, so a missing type throws before construction on both
        // paths.
        return constructorRef.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            properties,
            locatorId,
            nodeAction,
            nameSpace,
            nodeStates,
            themeConfiguration,
            mask0,
            null
        )
    }

    /**
     * Writes all seven keys under their JSON names from options, with null fields passed to the
     * nullable adapters; whether those nulls appear in the output depends on the writer.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryHorizontalLayoutResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonryHorizontalLayoutPropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("locatorId")
        stringAdapter.toJson(writer, value_.locatorId)
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer, value_.nodeAction)
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, value_.nameSpace)
        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
        writer.endObject()
    }

}
