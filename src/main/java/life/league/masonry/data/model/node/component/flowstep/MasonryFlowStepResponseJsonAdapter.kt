/*
 * Converts MasonryFlowStepResponse to and from JSON, mapping the keys actions, namespace and
 * states onto nodeAction, nameSpace and nodeStates. fromJson reads each known key through an
 * adapter for its type and clears a mask bit only for the five constructor parameters that have
 * defaults; type and properties get no bit. If every defaulted key appeared, the constructor is
 * called directly. Otherwise a cached reflective constructor receives the mask and supplies the
 * missing defaults. A missing type fails in both paths.
 */
package life.league.masonry.data.model.node.component.flowstep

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

class MasonryFlowStepResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryFlowStepResponse>() {
    /**
     * selectName returns indices 0 to 6 in this order, and each index equals its parameter's
     * position, so a read at index n clears bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties", "locatorId", "actions", "namespace", "states", "themeConfiguration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    private val nullableMasonryLinearFlowStepPropertiesResponseAdapter: JsonAdapter<MasonryLinearFlowStepPropertiesResponse?> = moshi.adapter(MasonryLinearFlowStepPropertiesResponse::class.java, emptySet(), "properties")

    /**
     * The raw type is MutableMap because Kotlin's Map is java.util.Map at runtime; map values are
     * read with the MasonryNodeActionResponse adapter.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter: JsonAdapter<Map<String, MasonryNodeActionResponse>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> = moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter : JsonAdapter<ThemeConfigurationResponse?> = moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    @Volatile
    private var constructorRef: Constructor<MasonryFlowStepResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MasonryFlowStepResponse)"

    override fun fromJson(reader: JsonReader): MasonryFlowStepResponse {
        reader.beginObject()
        // Kept nullable so that an absent type can be detected after the loop and reported as
        // missing.
        var type: String? = null
        var properties: MasonryLinearFlowStepPropertiesResponse? = null
        var locatorId: String? = null
        var actions: Map<String, MasonryNodeActionResponse>? = null
        var namespace: String? = null
        var states: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // A cleared bit marks a defaulted parameter that was read from the JSON
        var `$mask`: Int = -1
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // type and properties have no default, so reading them leaves the mask
                    // unchanged; a JSON null for type throws here.
                    type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }
                // A JSON null or an absent key leaves properties null, which the constructor
                // accepts.
                1 -> properties = nullableMasonryLinearFlowStepPropertiesResponseAdapter.fromJson(reader)
                2 -> {
                    // A JSON null for locatorId throws; only leaving the key out lets the
                    // empty-string default apply.
                    locatorId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("locatorId", "locatorId",
                            reader)
                    `$mask` = `$mask` and 0xfffffffb.toInt()
                }
                3 -> {
                    actions = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    `$mask` = `$mask` and 0xfffffff7.toInt()
                }
                4 -> {
                    namespace = nullableStringAdapter.fromJson(reader)
                    `$mask` = `$mask` and 0xffffffef.toInt()
                }
                5 -> {
                    states = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    `$mask` = `$mask` and 0xffffffdf.toInt()
                }
                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    `$mask` = `$mask` and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 has bits 2 to 6 clear and bits 0, 1 and 7 upward set, so this branch runs
        // only when all five defaulted keys were present.
        return if (`$mask` == 0xffffff83.toInt()) {
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            // locatorId is non-null here because its bit is clear, which needs key 2 to have been
            // read, and that read throws on null.
            MasonryFlowStepResponse(
                type = type,
                properties = properties,
                locatorId = locatorId as String,
                nodeAction = actions,
                nameSpace = namespace,
                nodeStates = states,
                themeConfiguration = themeConfiguration
            )
        } else {
            // Reached when any defaulted key was absent. Example: {"type":"x"} leaves the mask at
            // -1, so locatorId is passed as null, but bit 2 tells the constructor to use its
            // default instead. The parameter list follows the data class order, then the Int mask
            // and the marker.
            val localConstructor: Constructor<MasonryFlowStepResponse> = constructorRef ?:
                MasonryFlowStepResponse::class.java.getDeclaredConstructor(String::class.java,
                MasonryLinearFlowStepPropertiesResponse::class.java, String::class.java, MutableMap::class.java,
                String::class.java, MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java,
                Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it }
            // Checked again because this branch is also reached when type is absent.
            if (type == null) {
                throw Util.missingProperty("type", "type", reader)
            }
            localConstructor.newInstance(type, properties, locatorId, actions, namespace, states,
                    themeConfiguration, `$mask`, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryFlowStepResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes all seven keys in reading order, using the JSON names rather than the Kotlin
        // names for nodeAction, nameSpace and nodeStates.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonryLinearFlowStepPropertiesResponseAdapter.toJson(writer, value_.properties)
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
