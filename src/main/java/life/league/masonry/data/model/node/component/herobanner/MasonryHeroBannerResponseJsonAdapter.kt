/*
 * Converts MasonryHeroBannerResponse to and from a JSON object with seven known keys. The
 * constructor builds a key table and one child adapter per field type, and both directions pass
 * each value through those children. fromJson reads keys in any order into locals and records in a
 * bit mask which defaulted fields arrived. It then builds the result through the ordinary
 * constructor when all of them arrived, or otherwise through a cached reflective constructor that
 * fills in the missing defaults. toJson writes the fields under the JSON names actions, namespace
 * and states for nodeAction, nameSpace and nodeStates.
 */
package life.league.masonry.data.model.node.component.herobanner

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
 * [JsonAdapter] for [MasonryHeroBannerResponse].
 */
public class MasonryHeroBannerResponseJsonAdapter : JsonAdapter<MasonryHeroBannerResponse> {

    /**
     * Positions 0 to 6 in this table are the indexes selectName returns, and the when branches in
     * fromJson match on them, so the key order and the branch order must change together.
     */
    private val options: JsonReader.Options

    /**
     * Shared by type and locatorId, the two non-null strings; a JSON null read through it comes
     * back as null, which fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String>

    private val nullableMasonryHeroBannerPropertiesResponseAdapter:
            JsonAdapter<MasonryHeroBannerPropertiesResponse?>

    /**
     * Built for Map<String, MasonryNodeActionResponse>, so the map itself and each of its values
     * may be null.
     */
    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse?>?>

    private val nullableStringAdapter: JsonAdapter<String?>

    private val nullableMasonryNodeStatesResponseAdapter: JsonAdapter<MasonryNodeStatesResponse?>

    private val nullableThemeConfigurationResponseAdapter: JsonAdapter<ThemeConfigurationResponse?>

    /**
     * Filled on the first fromJson call that needs defaults and reused afterwards; volatile so
     * other threads see it, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MasonryHeroBannerResponse>? = null

    public constructor(moshi: Moshi) : super() {
        this.options = JsonReader.Options.of("type",
         "properties", "locatorId", "actions", "namespace", "states", "themeConfiguration")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "type")
        this.nullableMasonryHeroBannerPropertiesResponseAdapter =
            moshi.adapter(MasonryHeroBannerPropertiesResponse::class.java, emptySet(), "properties")
        this.nullableMapOfStringNullableMasonryNodeActionResponseAdapter = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, MasonryNodeActionResponse::class.java),
            emptySet(), "nodeAction")
        this.nullableStringAdapter = moshi.adapter(String::class.java, emptySet(), "nameSpace")
        this.nullableMasonryNodeStatesResponseAdapter =
            moshi.adapter(MasonryNodeStatesResponse::class.java, emptySet(), "nodeStates")
        this.nullableThemeConfigurationResponseAdapter =
            moshi.adapter(ThemeConfigurationResponse::class.java, emptySet(), "themeConfiguration")
    }

    /**
     * The capacity 47 is exactly the length of the appended text.
     */
    public override fun toString(): String =
        buildString(47) { append("GeneratedJsonAdapter(MasonryHeroBannerResponse)") }

    /**
     * Throws if the next token is not an object, if type is null, or if type is absent; unknown
     * keys are skipped, and a repeated key overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader): MasonryHeroBannerResponse {
        reader.beginObject()
        // Bits of the defaulted constructor parameters that were read from the JSON are cleared
        var mask0: Int = -1
        var type: String? = null
        var properties: MasonryHeroBannerPropertiesResponse? = null
        var locatorId: String? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null

        while (reader.hasNext()) {
            // selectName gives -1 for any key not in options, and the whole name and value pair is
            // then discarded.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // type has no default and no mask bit, so an explicit null fails here, while
                    // an absent key fails only after endObject.
                    type = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("type", "type", reader)
                }
                1 -> {
                    // properties also has no mask bit; an absent key and an explicit null both
                    // leave it null.
                    properties = this.nullableMasonryHeroBannerPropertiesResponseAdapter
                     .fromJson(reader)
                }
                2 -> {
                    locatorId = this.stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("locatorId", "locatorId", reader)
                    // -5 is every bit except 4, so bit 2 is cleared only after a non-null
                    // locatorId was read, which makes the later cast on the fast path hold.
                    mask0 = mask0 and -5
                }
                3 -> {
                    nodeAction = this
                     .nullableMapOfStringNullableMasonryNodeActionResponseAdapter
                     .fromJson(reader)
                    // The bit is cleared even when the value is a JSON null, so an explicit null
                    // replaces the default instead of falling back to it.
                    mask0 = mask0 and -9
                }
                4 -> {
                    nameSpace = this.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and -17
                }
                5 -> {
                    nodeStates = this.nullableMasonryNodeStatesResponseAdapter
                     .fromJson(reader)
                    mask0 = mask0 and -33
                }
                6 -> {
                    themeConfiguration = this.nullableThemeConfigurationResponseAdapter
                     .fromJson(reader)
                    mask0 = mask0 and -65
                }
            }
        }

        reader.endObject()
        // -125 is -1 with bits 2 to 6 (4+8+16+32+64 = 124) cleared, meaning every defaulted key
        // was present. Example: all seven keys give -125 and use this path; missing states leaves
        // bit 5 set and gives -93, so the reflective path runs.
        if (mask0 == -125) {
            return MasonryHeroBannerResponse(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties, locatorId as String, nodeAction, nameSpace, nodeStates, themeConfiguration)
        }

        // The parameter list mirrors the seven fields plus an int mask and a marker, matching the
        // defaults-aware constructor Kotlin emits for a class with default parameter values.
        val localConstructor: Constructor<MasonryHeroBannerResponse> = this.constructorRef
            ?: MasonryHeroBannerResponse::class.java.getDeclaredConstructor(
                String::class.java,
                MasonryHeroBannerPropertiesResponse::class.java,
                String::class.java,
                Map::class.java,
                String::class.java,
                MasonryNodeStatesResponse::class.java,
                ThemeConfigurationResponse::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }

        // Bits still set in mask0 make the constructor use each field's default instead of the
        // null passed for it; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            properties, locatorId, nodeAction, nameSpace, nodeStates, themeConfiguration, mask0, null)
    }

    /**
     * All seven keys are written in a fixed order regardless of value; whether null fields appear
     * in the output depends on the writer's serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: MasonryHeroBannerResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, value_.type)
        writer.name("properties")
        this.nullableMasonryHeroBannerPropertiesResponseAdapter.toJson(writer, value_.properties)
        writer.name("locatorId")
        this.stringAdapter.toJson(writer, value_.locatorId)
        writer.name("actions")
        this.nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(writer, value_.nodeAction)
        writer.name("namespace")
        this.nullableStringAdapter.toJson(writer, value_.nameSpace)
        writer.name("states")
        this.nullableMasonryNodeStatesResponseAdapter.toJson(writer, value_.nodeStates)
        writer.name("themeConfiguration")
        this.nullableThemeConfigurationResponseAdapter.toJson(writer, value_.themeConfiguration)
        writer.endObject()
    }
}
