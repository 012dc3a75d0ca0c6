/*
 * Reads and writes a radio group node as JSON with Moshi, turning the keys type, properties,
 * actions, namespace, states and themeConfiguration into MasonryRadioGroupResponse. The nested
 * properties object is parsed by the adapter Moshi supplies for
 * MasonryRadioGroupPropertiesResponse, and actions become a string-keyed map of nullable action
 * responses. fromJson requires type and properties, records in a bit mask which of the four
 * optional keys appeared, and uses that mask to choose between the plain constructor and the
 * reflective one that fills in defaults. toJson writes all six keys in the same order.
 */
package life.league.masonry.data.model.node.component.radiogroup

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

class MasonryRadioGroupResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryRadioGroupResponse>() {
    @Volatile
    private var constructorRef: Constructor<MasonryRadioGroupResponse>? = null

    /**
     * Positions here are the indexes selectName returns. Several JSON names differ from the
     * property names: actions maps to nodeAction, namespace to nameSpace and states to nodeStates.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "properties",
        "actions",
        "namespace",
        "states",
        "themeConfiguration"
    )

    /**
     * Non-null String adapter, used only for type; nameSpace uses the separate nullable adapter
     * below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    private val masonryRadioGroupPropertiesResponseAdapter: JsonAdapter<MasonryRadioGroupPropertiesResponse> =
        moshi.adapter(MasonryRadioGroupPropertiesResponse::class.java, emptySet(), "properties")

    /**
     * Built from Map<String, MasonryNodeActionResponse> and stored as a map with nullable values,
     * matching the nodeAction property.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
        JsonAdapter<Map<String, MasonryNodeActionResponse?>?> = moshi.adapter(
        Types.newParameterizedType(
            Map::class.java,
            String::class.java,
            MasonryNodeActionResponse::class.java,
        ),
        emptySet(),
        "nodeAction"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "nameSpace"
    )

    private val nullableMasonryNodeStatesResponseAdapter:
        JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
        JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")

    override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(MasonryRadioGroupResponse)") }

    override fun fromJson(reader: JsonReader): MasonryRadioGroupResponse {
        reader.beginObject()
        // Each bit still set marks an optional property absent from the JSON, so its default value applies.
        var mask = -1
        // type and properties start as null only to mean "not seen yet". They get no mask bits
        // because they have no defaults; they are checked after the object ends.
        var type: String? = null
        var properties: MasonryRadioGroupPropertiesResponse? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped together with their whole value.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null for type throws at once through unexpectedNull, while a missing
                // type is caught later by missingProperty.
                0 -> type =
                    this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

                // Same rule as type: a JSON null here throws, and the key must be present.
                1 -> properties =
                    this.masonryRadioGroupPropertiesResponseAdapter.fromJson(
                        reader
                    )
                        ?: throw Util.unexpectedNull(
                            "properties",
                            "properties",
                            reader
                        )

                // The value 4 stands for index 2. The values 1 and 2, which belong to type and
                // properties, are never cleared.
                2 -> {
                    nodeAction =
                        this.nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(
                            reader
                        )
                    mask = mask and 4.inv()
                }

                3 -> {
                    nameSpace = this.nullableStringAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                4 -> {
                    nodeStates =
                        this.nullableMasonryNodeStatesResponseAdapter.fromJson(
                            reader
                        )
                    mask = mask and 0x10.inv()
                }

                5 -> {
                    themeConfiguration =
                        this.nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Clearing 4, 8, 0x10 and 0x20 from -1 gives -61, which means all four optional keys
        // appeared. Example: JSON with only type, properties and namespace yields -1 & ~8 = -9, so
        // the reflective constructor runs and supplies the null defaults for actions, states and
        // themeConfiguration.
        if (mask == -61) {
            return MasonryRadioGroupResponse(
                type = type ?: throw Util.missingProperty(
                    "type",
                    "type",
                    reader
                ),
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
        }
        // The parameter types are the six fields plus an Int mask and a marker, the shape of
        // Kotlin's default-argument constructor. It is looked up once and then reused from
        // constructorRef.
        val localConstructor: Constructor<MasonryRadioGroupResponse> =
            this.constructorRef
                ?: MasonryRadioGroupResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    MasonryRadioGroupPropertiesResponse::class.java,
                    Map::class.java,
                    String::class.java,
                    MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The required checks are repeated because this path is also reached when type or
        // properties is missing. Arguments are evaluated first, so missingProperty throws before
        // newInstance is called.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty(
                "type",
                "type",
                reader
            ),
            properties ?: throw Util.missingProperty(
                "properties",
                "properties",
                reader
            ),
            nodeAction,
            nameSpace,
            nodeStates,
            themeConfiguration,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: MasonryRadioGroupResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, including optional ones that are null; whether those null entries
        // appear in the output depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        masonryRadioGroupPropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(
            writer,
            value_.nodeAction
        )
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, value_.nameSpace)
        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
        writer.endObject()
    }
}
