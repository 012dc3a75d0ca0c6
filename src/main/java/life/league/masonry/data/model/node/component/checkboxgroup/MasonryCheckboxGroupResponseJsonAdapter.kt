/*
 * Converts MasonryCheckboxGroupResponse to and from JSON using Moshi, handing each field to a
 * child adapter obtained from the Moshi instance at construction. fromJson reads object keys in
 * any order, skips unknown ones, and records in a bit mask which of the four optional fields
 * actually appeared. When all four appeared, it calls the primary constructor directly. Otherwise
 * it calls the Kotlin synthetic defaults constructor so that absent fields take their declared
 * defaults. toJson writes all six keys in a fixed order under their JSON names.
 */
package life.league.masonry.data.model.node.component.checkboxgroup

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

internal class MasonryCheckboxGroupResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryCheckboxGroupResponse>() {
    /**
     * Order matters: selectName returns the index of the matched name here, and the when branches
     * in fromJson are keyed on these same indices (0 = type … 5 = themeConfiguration).
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "properties",
        "actions",
        "namespace",
        "states",
        "themeConfiguration"
    )
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "type")
    private val masonryCheckboxGroupPropertiesResponseAdapter:
        JsonAdapter<MasonryCheckboxGroupPropertiesResponse> =
        moshi.adapter<MasonryCheckboxGroupPropertiesResponse>(
            MasonryCheckboxGroupPropertiesResponse::class.java,
            emptySet(),
            "properties"
        )
    /**
     * The Type built below is Map<String, MasonryNodeActionResponse>; nullability is not part of a
     * Java Type, so null map values are left to the map adapter.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
        JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
        moshi.adapter<Map<String, MasonryNodeActionResponse?>?>(
            Types.newParameterizedType(
                Map::class.java, String::class.java,
                MasonryNodeActionResponse::class.java
            ),
            emptySet(),
            "nodeAction"
        )
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "nameSpace")
    private val nullableMasonryNodeStatesResponseAdapter:
        JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter<MasonryNodeStatesResponse?>(
            MasonryNodeStatesResponse::class.java,
            emptySet(),
            "nodeStates"
        )
    private val nullableThemeConfigurationResponseAdapter:
        JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter<ThemeConfigurationResponse?>(
            ThemeConfigurationResponse::class.java,
            emptySet(),
            "themeConfiguration"
        )

    @Volatile
    private var constructorRef: Constructor<MasonryCheckboxGroupResponse>? = null

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("MasonryCheckboxGroupResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): MasonryCheckboxGroupResponse {
        reader.beginObject()
        // Starts with every bit set; bits 2–5 are cleared as nodeAction, nameSpace, nodeStates and
        // themeConfiguration are read, matching their constructor parameter positions.
        var mask0 = -1
        var type: String? = null
        var properties: MasonryCheckboxGroupPropertiesResponse? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped together with their whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for a required field fails immediately, while an absent
                // field fails only after the object is closed.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )

                1 -> properties =
                    masonryCheckboxGroupPropertiesResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "properties",
                            "properties",
                            reader
                        )

                2 -> {
                    nodeAction =
                        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    // Cleared even when the JSON value is null, so an explicit null counts as
                    // supplied rather than defaulted.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                3 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }

                4 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                5 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc3 is the mask with exactly bits 2–5 cleared, i.e. all four optional keys were
        // present. Example: JSON containing only type, properties and namespace leaves 0xfffffff7,
        // so control goes to the reflective branch.
        if (mask0 == 0xffffffc3.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonryCheckboxGroupResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties ?: throw Util.missingProperty(
                    "properties",
                    "properties",
                    reader
                ),
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor marker, too
            val localConstructor: Constructor<MasonryCheckboxGroupResponse> = this.constructorRef ?:
                MasonryCheckboxGroupResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    MasonryCheckboxGroupPropertiesResponse::class.java,
                    Map::class.java,
                    String::class.java,
                    MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // In the synthetic constructor, each set bit in mask0 tells Kotlin to replace that
            // argument with the parameter's default. With 0xfffffff7, nodeAction, nodeStates and
            // themeConfiguration take their defaults, while the parsed nameSpace is kept. The
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties ?: throw Util.missingProperty(
                    "properties",
                    "properties",
                    reader
                ),
                nodeAction,
                nameSpace,
                nodeStates,
                themeConfiguration,
                mask0,
                null
            ) as MasonryCheckboxGroupResponse
        }
    }

    /**
     * Only the top-level value must be non-null; nullable fields are passed to their nullable
     * adapters unchanged.
     */
    override fun toJson(writer: JsonWriter, value_: MasonryCheckboxGroupResponse?): Unit = writer.run {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        beginObject()
        // Keys are written under their JSON names ("actions", "namespace", "states"), not the
        // Kotlin property names, so output round-trips through fromJson.
        name("type")
        stringAdapter.toJson(writer, value_.type)
        name("properties")
        masonryCheckboxGroupPropertiesResponseAdapter.toJson(writer, value_.properties)
        name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(
            writer,
            value_.nodeAction
        )
        name("namespace")
        nullableStringAdapter.toJson(writer, value_.nameSpace)
        name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
        name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
        endObject()
    }
}
