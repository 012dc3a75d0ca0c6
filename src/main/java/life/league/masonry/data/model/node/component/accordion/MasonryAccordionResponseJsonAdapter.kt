/*
 * Reads and writes MasonryAccordionResponse JSON. fromJson loops over keys and uses a separate
 * adapter for each field type, including the nested properties object and an action map. A bit
 * mask records which defaulted keys appeared. A missing type throws. When all five defaulted keys
 * are present, the constructor is called directly. Otherwise a cached reflective defaults
 * constructor fills in the missing values. toJson writes every field back under its JSON key.
 */
package life.league.masonry.data.model.node.component.accordion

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

public class MasonryAccordionResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryAccordionResponse>() {
    /**
     * The order gives the indexes 0 to 6 used by the when branches and the mask bits. type is 0,
     * properties is 1, and locatorId through themeConfiguration are bits 2 to 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "properties",
        "locatorId",
        "actions",
        "namespace",
        "states",
        "themeConfiguration",
    )

    /**
     * Used for both type and locatorId, and neither accepts an explicit JSON null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java, emptySet(),
        "type"
    )

    /**
     * Delegates the nested properties object to its own adapter from moshi. An explicit null
     * yields null.
     */
    private val nullableMasonryAccordionPropertiesResponseAdapter:
            JsonAdapter<MasonryAccordionPropertiesResponse?> =
        moshi.adapter<MasonryAccordionPropertiesResponse?>(MasonryAccordionPropertiesResponse::class.java, emptySet(),
            "properties"
        )

    /**
     * Built for Map<String, MasonryNodeActionResponse> so the action values are decoded as typed
     * objects.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse>?> = moshi.adapter(Types.newParameterizedType(
        Map::class.java,
        String::class.java, MasonryNodeActionResponse::class.java), emptySet(),
        "nodeAction"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java, emptySet(),
        "nameSpace"
    )

    private val nullableMasonryNodeStatesResponseAdapter:
            JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter<MasonryNodeStatesResponse?>(
            MasonryNodeStatesResponse::class.java, emptySet(),
            "nodeStates"
        )

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter<ThemeConfigurationResponse?>(
            ThemeConfigurationResponse::class.java, emptySet(),
            "themeConfiguration"
        )

    /**
     * Resolved once by reflection when the defaults path is first taken, then reused.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryAccordionResponse>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(MasonryAccordionResponse)")
    }

    @Suppress("NullChecksToSafeCall")
    override fun fromJson(reader: JsonReader): MasonryAccordionResponse {
        var type_: String? = null
        var properties: MasonryAccordionPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // All bits start set. Only keys whose constructor parameter has a default clear a bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys and their values are skipped so parsing continues with the next
                    // key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // type clears no bit because it has no default. Its absence is caught after
                    // the loop.
                    type_ = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }

                1 -> {
                    // properties also has no default and clears no bit. A missing key simply
                    // leaves it null.
                    properties = nullableMasonryAccordionPropertiesResponseAdapter.fromJson(reader)
                }

                2 -> {
                    // An explicit null for locatorId throws instead of using the "" default.
                    locatorId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    mask0 = mask0 and (1 shl 2).inv()
                }

                3 -> {
                    // An explicit null here still clears the bit, giving null, which matches the
                    // default.
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 3).inv()
                }

                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 4).inv()
                }

                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 5).inv()
                }

                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and (1 shl 6).inv()
                }
            }
        }
        reader.endObject()
        // Clearing bits 2 to 6 of -1 removes 124, which gives -125. So this is true only when
        // locatorId, actions, namespace, states and themeConfiguration all appeared, whatever
        // happened with type and properties.
        if (mask0 == -125) {
            @Suppress("UNCHECKED_CAST")
            return MasonryAccordionResponse(
                type = type_ ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId as String,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration,
            )
        } else {
            // Example: JSON with type, properties and locatorId only leaves mask -5. The missing
            // optional fields then take their null defaults through this constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MasonryAccordionResponse> =
                this.constructorRef ?: MasonryAccordionResponse::class.java.getDeclaredConstructor(String::class.java, MasonryAccordionPropertiesResponse::class.java, String::class.java, Map::class.java, String::class.java, MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // type is checked here too, so a missing type throws on both paths before anything is
            // constructed.
            return localConstructor.newInstance(
                type_ ?: throw Util.missingProperty("type", "type", reader), // 1: conType
                properties, // 2: conProperties
                locatorId, // 3: conLocatorId
                nodeAction, // 4: conNodeAction
                nameSpace, // 5: conNameSpace
                nodeStates, // 6: conNodeStates
                themeConfiguration, // 7: conThemeConfiguration
                mask0, // 8: mask0
                null // 9: constructorDefaultMarker
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonryAccordionResponse?) {
        // Writing a null value throws; callers use nullSafe() to allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All seven keys are written in a fixed order, and nodeAction, nameSpace and nodeStates go
        // back out as actions, namespace and states.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonryAccordionPropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("locatorId")
        stringAdapter.toJson(writer, value_.locatorId)
        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer,
            value_.nodeAction)
        writer.name("namespace")
        nullableStringAdapter.toJson(writer, value_.nameSpace)
        writer.name("states")
        nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
        writer.name("themeConfiguration")
        nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
        writer.endObject()
    }
}
