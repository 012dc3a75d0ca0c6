/*
 * Reads and writes MasonryImageBannerResponse as a JSON object with seven known keys, using one
 * Moshi sub-adapter per property type. fromJson collects values into locals and tracks which
 * defaulted properties appeared in a bitmask. If all five defaulted properties appeared, it calls
 * the primary constructor directly. Otherwise it calls the synthetic defaults constructor through
 * reflection, passing the mask so Kotlin fills the gaps. toJson writes the keys back in a fixed
 * order.
 */
package life.league.masonry.data.model.node.component.imagebanner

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

class MasonryImageBannerResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryImageBannerResponse>() {
    /**
     * The order of these names fixes the index that selectName returns, and the when branches 0 to
     * 6 in fromJson depend on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "properties",
            "locatorId", "actions", "namespace", "states", "themeConfiguration")

    /**
     * Both type and locatorId use this adapter. A JSON null comes back as null here, and fromJson
     * turns that into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "type")

    private val nullableMasonryImageBannerPropertiesResponseAdapter:
            JsonAdapter<MasonryImageBannerPropertiesResponse?> =
            moshi.adapter<MasonryImageBannerPropertiesResponse>(MasonryImageBannerPropertiesResponse::class.java,
            emptySet(), "properties")

    /**
     * The map's values are nullable on the Kotlin side, so an action entry may decode to null.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
            moshi.adapter<Map<String, MasonryNodeActionResponse?>>(Types.newParameterizedType(Map::class.java,
            String::class.java, MasonryNodeActionResponse::class.java), emptySet(), "nodeAction")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter<String>(String::class.java, emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter:
            JsonAdapter<MasonryNodeStatesResponse?> =
            moshi.adapter<MasonryNodeStatesResponse>(MasonryNodeStatesResponse::class.java, emptySet(),
            "nodeStates")

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> =
            moshi.adapter<ThemeConfigurationResponse>(ThemeConfigurationResponse::class.java,
            emptySet(), "themeConfiguration")

    @Volatile
    private var constructorRef: Constructor<MasonryImageBannerResponse>? = null

    override fun toString(): String =
        buildString(48) { append("GeneratedJsonAdapter(MasonryImageBannerResponse)") }

    override fun fromJson(reader: JsonReader): MasonryImageBannerResponse {
        // null means the key was not seen, or that it held JSON null. For defaulted properties,
        // mask0 tells these two cases apart.
        var type: String? = null
        var properties: MasonryImageBannerPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Bits still set mark optional properties that were absent and need their default values
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra server fields
                    // do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // type has no default and no mask bit. An explicit null throws here, and an
                    // absent key throws only after the loop.
                    type = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    // properties has no default and no mask bit, so an absent key simply leaves
                    // null.
                    properties = nullableMasonryImageBannerPropertiesResponseAdapter.fromJson(reader)
                }
                2 -> {
                    locatorId = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    // Clearing bit 2 (value 4) records that locatorId was present. Bits 3 to 6
                    // below do the same for the other defaulted keys. If a key repeats, the later
                    // value overwrites the earlier one.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    nodeAction = nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    themeConfiguration = nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffff83 is the mask with bits 2 to 6 all cleared, meaning every defaulted key was
        // read. In that case locatorId must be non-null, because a null value already threw, so
        // the cast holds.
        return if (mask0 == 0xffffff83.toInt()) {
            MasonryImageBannerResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties,
                locatorId = locatorId as String,
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration
            )
        } else {
            // Example: a JSON object with only type and locatorId leaves mask0 at 0xfffffffb. That
            // does not match, so this path runs, and bits 3 to 6 still set make the constructor
            // default those four properties to null.
            val localConstructorRef = this.constructorRef ?:
                    MasonryImageBannerResponse::class.java.getDeclaredConstructor(String::class.java,
                    MasonryImageBannerPropertiesResponse::class.java, String::class.java, Map::class.java,
                    String::class.java, MasonryNodeStatesResponse::class.java, ThemeConfigurationResponse::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                        this.constructorRef = it }
            // The synthetic constructor takes the seven values, then the mask, then a marker
            // argument passed as null. For each set bit, it ignores the passed value and uses the
            // declared default instead.
            localConstructorRef.newInstance(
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
    }

    override fun toJson(writer: JsonWriter, value_: MasonryImageBannerResponse?) {
        // This adapter does not accept null itself. Callers who need null handling must wrap it
        // with nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written under their JSON names (actions, namespace, states), not the Kotlin
        // property names. The order is always the same and independent of the input order.
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        nullableMasonryImageBannerPropertiesResponseAdapter.toJson(writer, value_.properties)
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
