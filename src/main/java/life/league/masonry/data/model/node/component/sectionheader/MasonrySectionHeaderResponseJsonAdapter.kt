/*
 * Converts MasonrySectionHeaderResponse objects to and from JSON with Moshi. Each field is handed
 * to a child adapter that is taken from the Moshi instance once, at construction. fromJson walks
 * the object's keys through a fixed name table and records in an int bitmask which defaulted
 * fields appeared. It then builds the result with either the primary constructor or a defaults
 * constructor that is found by reflection and cached in a volatile field. toJson writes all seven
 * keys in a fixed order.
 */
package life.league.masonry.data.model.node.component.sectionheader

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

class MasonrySectionHeaderResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonrySectionHeaderResponse>() {
    /**
     * The first fromJson call that needs the defaults constructor caches it here. The field is
     * volatile so a reference stored by one thread is seen by others. Two threads that both find
     * it empty each repeat the same reflective lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonrySectionHeaderResponse>? = null

    /**
     * The index order here must match the when branches in fromJson: selectName returns 0 for type
     * through 6 for themeConfiguration, and -1 for any other key. The JSON keys actions, namespace
     * and states feed the constructor parameters nodeAction, nameSpace and nodeStates.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "properties", "locatorId", "actions", "namespace", "states",
        "themeConfiguration"
    )

    /**
     * type and locatorId share this non-null string adapter. Each read is followed by a null
     * check, so an explicit JSON null raises an error that names the field.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "type"
    )

    private val nullableMasonrySectionHeaderPropertiesResponseAdapter:
            JsonAdapter<MasonrySectionHeaderPropertiesResponse?> = moshi.adapter(
        MasonrySectionHeaderPropertiesResponse::class.java,
        emptySet(), "properties"
    )

    /**
     * The adapter is built for the parameterized type Map<String, MasonryNodeActionResponse>, so
     * each map value is parsed by the action adapter that Moshi resolves.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java, String::class.java,
            MasonryNodeActionResponse::class.java
        ), emptySet(), "nodeAction"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "nameSpace"
    )

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter(
            MasonryNodeStatesResponse::class.java,
            emptySet(), "nodeStates"
        )

    private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter(
            ThemeConfigurationResponse::class.java,
            emptySet(), "themeConfiguration"
        )

    override fun toString(): String = "GeneratedJsonAdapter(MasonrySectionHeaderResponse)"

    override fun fromJson(reader: JsonReader): MasonrySectionHeaderResponse {
        // Each cleared bit marks a parameter with a default value that was read from the JSON.
        var mask0 = -1
        var type: String? = null
        var properties: MasonrySectionHeaderPropertiesResponse? = null
        var locatorId: String? = null
        var actions: Map<String, MasonryNodeActionResponse>? = null
        var namespace: String? = null
        var states: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(
                options
            )) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                // type has no mask bit. An explicit null throws here, and a missing key throws
                // later through missingProperty when the object is constructed.
                0 -> type =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "type", "type", reader
                    )

                // properties has no mask bit and is passed on as read, so an absent key leaves it
                // null.
                1 -> properties = nullableMasonrySectionHeaderPropertiesResponseAdapter.fromJson(
                    reader
                )

                2 -> {
                    locatorId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "locatorId",
                            "locatorId", reader
                        )
                    // Bit 2 is cleared only after a non-null value has been read, which lets the
                    // primary branch cast locatorId without a check.
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    actions =
                        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    namespace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    states = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 is -1 with bits 2 through 6 cleared, meaning all five defaulted fields were
        // seen. Example: if only type and locatorId are present, mask0 is -1 with just bit 2
        // cleared, which is 0xfffffffb. The else branch then runs, and the set bits 3 to 6 make
        // the constructor use defaults for actions, namespace, states and themeConfiguration.
        if (mask0 == 0xffffff83.toInt()) {
            // Every defaulted parameter was present, so the primary constructor is used.
            return MasonrySectionHeaderResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId as String,
                nodeAction = actions,
                nameSpace = namespace,
                nodeStates = states,
                themeConfiguration = themeConfiguration
            )
        } else {
            // Otherwise the synthetic defaults constructor fills in the missing values.
            val localConstructor: Constructor<MasonrySectionHeaderResponse> =
                this.constructorRef ?: MasonrySectionHeaderResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    MasonrySectionHeaderPropertiesResponse::class.java,
                    String::class.java,
                    MutableMap::class.java,
                    String::class.java,
                    MasonryNodeStatesResponse::class.java,
                    ThemeConfigurationResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // The arguments follow the lookup's parameter list: the seven fields, then the mask,
            // then null for the DefaultConstructorMarker slot. Any field whose bit is still set
            // gets its declared default instead of the null passed here.
            return localConstructor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties,
                locatorId,
                actions,
                namespace,
                states,
                themeConfiguration,
                mask0,
                null
            )
        }
    }

    /**
     * A null value is rejected rather than written as JSON null, and callers must use nullSafe()
     * to allow it. The keys are written in the options order, using the JSON names actions,
     * namespace and states for the renamed properties.
     */
    override fun toJson(writer: JsonWriter, value_: MasonrySectionHeaderResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonrySectionHeaderPropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("locatorId")
        stringAdapter.toJson(writer, value_.locatorId)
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
