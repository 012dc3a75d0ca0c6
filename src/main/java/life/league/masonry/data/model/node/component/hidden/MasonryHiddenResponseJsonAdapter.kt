/*
 * Converts MasonryHiddenResponse to and from JSON, with properties handled by the
 * MasonryHiddenPropertiesResponse adapter resolved from the Moshi instance. The init block
 * prepares a key table and child adapters, fromJson collects values into locals while tracking
 * which defaulted fields were seen, and the constructor chosen at the end depends on that
 * tracking. toJson writes all seven fields back under their JSON key names.
 */
package life.league.masonry.data.model.node.component.hidden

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

/**
 * [JsonAdapter] for [MasonryHiddenResponse].
 */
public class MasonryHiddenResponseJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryHiddenResponse>() {
    /**
     * The index order here, type through themeConfiguration, must match the numbered when branches
     * in fromJson.
     */
    private val options: JsonReader.Options

    /**
     * Used for both type and locatorId; the 'type' label only names the property in errors, so
     * reuse for locatorId is fine.
     */
    private val stringAdapter: JsonAdapter<String>

    private val nullableMasonryHiddenPropertiesResponseAdapter:
            JsonAdapter<MasonryHiddenPropertiesResponse?>

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse?>?>

    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?>

    private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?>

    /**
     * Caches the reflective constructor so that getDeclaredConstructor runs at most once per
     * adapter apart from concurrent first calls.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryHiddenResponse>? = null

    init {
        this.options = JsonReader.Options.of("type", "properties",
         "locatorId", "actions", "namespace", "states", "themeConfiguration")
        // Each child adapter is looked up once here and reused by every fromJson and toJson call
        // on this instance.
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "type")
        this.nullableMasonryHiddenPropertiesResponseAdapter =
            moshi.adapter(MasonryHiddenPropertiesResponse::class.java, emptySet(), "properties")
        this.nullableMapOfStringNullableMasonryNodeActionResponseAdapter = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, MasonryNodeActionResponse::class.java),
            emptySet(), "nodeAction")
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "nameSpace")
        this.nullableMasonryNodeStatesResponseAdapter =
            moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")
        this.nullableThemeConfigurationResponseAdapter =
            moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")
    }

    public override fun toString(): String =
        buildString(43) { append("GeneratedJsonAdapter(MasonryHiddenResponse)") }

    /**
     * Consumes exactly one JSON object; a missing or null type throws, while every other key may
     * be absent.
     */
    public override fun fromJson(reader: JsonReader): MasonryHiddenResponse {
        reader.beginObject()
        // Bits of the defaulted constructor parameters that were read from the JSON are cleared
        var mask0: Int = -1
        var type: String? = null
        var properties: MasonryHiddenPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null

        while (reader.hasNext()) {
            // Keys may arrive in any order; an unknown key yields -1 and is skipped with its
            // value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null type throws at once rather than waiting for the missing-property
                    // check after the loop.
                    type = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    properties = this.nullableMasonryHiddenPropertiesResponseAdapter.fromJson(reader)
                }
                2 -> {
                    locatorId = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    // Clears bit 2, so locatorId stops using its declared default only once a
                    // non-null string was read.
                    mask0 = mask0 and -5
                }
                3 -> {
                    nodeAction = this.nullableMapOfStringNullableMasonryNodeActionResponseAdapter
                     .fromJson(reader)
                    // nodeAction clears bit 3 even for a JSON null, so an explicit null is kept as
                    // given.
                    mask0 = mask0 and -9
                }
                4 -> {
                    nameSpace = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    nodeStates = this.nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    themeConfiguration = this.nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and -65
                }
            }
        }

        reader.endObject()
        // Only when bits 2 through 6 are all cleared is the mask -125, and the ordinary
        // constructor can be called with every value. Example: an object with just type and
        // locatorId gives -5, so the reflective path below runs instead.
        if (mask0 == -125) {
            return MasonryHiddenResponse(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties, locatorId as String, nodeAction, nameSpace, nodeStates, themeConfiguration)
        }

        // Looked up by exact parameter types: the seven fields in declaration order, an int mask,
        // and the default-constructor marker from Moshi's Util.
        val localConstructor: Constructor<MasonryHiddenResponse> = this.constructorRef
            ?: MasonryHiddenResponse::class.java.getDeclaredConstructor(
                String::class.java,
                MasonryHiddenPropertiesResponse::class.java,
                String::class.java,
                Map::class.java,
                String::class.java,
                MasonryNodeStatesResponse::class.java,
                ThemeConfigurationResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Bits left set in mask0 select defaults for the matching parameters, so with mask -5 the
        // last four fields come out as their declared defaults.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            properties, locatorId, nodeAction, nameSpace, nodeStates, themeConfiguration, mask0, null)
    }

    /**
     * Writes the keys in declaration order; properties goes through its own adapter, which writes
     * {} for a non-null value.
     */
    public override fun toJson(writer: JsonWriter, value_: MasonryHiddenResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("type")
            this.stringAdapter.toJson(writer, value_.type)
            writer.name("properties")
            this
                .nullableMasonryHiddenPropertiesResponseAdapter
                .toJson(writer, value_.properties)
            writer.name("locatorId")
            this.stringAdapter.toJson(writer, value_.locatorId)
            writer.name("actions")
            this
                .nullableMapOfStringNullableMasonryNodeActionResponseAdapter
                .toJson(writer, value_.nodeAction)
            writer.name("namespace")
            this.nullableStringAdapter.toJson(writer, value_.nameSpace)
            writer.name("states")
            this.nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
            writer.name("themeConfiguration")
            this.nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
            writer.endObject()
        }
    }
}
