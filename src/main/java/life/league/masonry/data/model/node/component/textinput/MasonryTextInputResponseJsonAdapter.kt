/*
 * Converts text-input nodes between JSON and MasonryTextInputResponse, handing each field to a
 * Moshi adapter that is built once per adapter instance. fromJson matches keys against a fixed
 * options table and keeps the last value seen for each key. It also records in a bitmask which
 * optional keys appeared. That mask chooses between the primary constructor and a defaults
 * constructor that is found by reflection and cached in constructorRef. toJson writes all six keys
 * in a fixed order under their JSON names.
 */
package life.league.masonry.data.model.node.component.textinput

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

class MasonryTextInputResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MasonryTextInputResponse>() {
    /**
     * Order matters here: selectName returns an index into this list, so the branches in fromJson
     * are numbered 0 to 5 in this same order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type", "properties", "actions", "namespace",
        "states", "themeConfiguration",
    )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val masonryTextInputPropertiesResponseAdapter:
            JsonAdapter<MasonryTextInputPropertiesResponse> =
        moshi.adapter(
            MasonryTextInputPropertiesResponse::class.java,
            emptySet(), "properties",
        )

    private val nullableMapOfStringNullableMasonryNodeActionResponseAdapter:
            JsonAdapter<Map<String, MasonryNodeActionResponse?>?> =
        moshi.adapter<Map<String, MasonryNodeActionResponse?>>(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java, MasonryNodeActionResponse::class.java,
            ),
            emptySet(), "nodeAction",
        )

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "nameSpace")

    private val nullableMasonryNodeStatesResponseAdapter:
            JsonAdapter<MasonryNodeStatesResponse?> =
        moshi.adapter(
            MasonryNodeStatesResponse::class.java,
            emptySet(), "nodeStates",
        )

    private val nullableThemeConfigurationResponseAdapter:
            JsonAdapter<ThemeConfigurationResponse?> =
        moshi.adapter(
            ThemeConfigurationResponse::class.java,
            emptySet(), "themeConfiguration",
        )

    /**
     * This is filled on the first decode that lacks an optional key. Concurrent first calls may
     * each look the constructor up, and whichever write lands last stays; both refer to the same
     * constructor.
     */
    @Volatile
    private var constructorRef:
            Constructor<MasonryTextInputResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MasonryTextInputResponse)"

    override fun fromJson(reader: JsonReader): MasonryTextInputResponse {
        var type: String? = null
        var properties: MasonryTextInputPropertiesResponse? = null
        var nodeAction: Map<String, MasonryNodeActionResponse?>? = null
        var nameSpace: String? = null
        var nodeStates: MasonryNodeStatesResponse? = null
        var themeConfiguration: ThemeConfigurationResponse? = null
        // Every bit starts set. Bits 0x4 through 0x20 stand for the four optional parameters in
        // declaration order and are cleared as their keys are read, so a bit that is still set
        // means use the default.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys outside the options table are dropped together with their values, so
                    // unknown fields never fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }

                // A JSON null for a required key fails at once, while an absent required key is
                // caught only after the object has ended.
                0 -> type = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                1 -> properties = masonryTextInputPropertiesResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("properties", "properties", reader)

                2 -> {
                    nodeAction =
                        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is null, so an explicit null is
                    // passed through rather than being replaced by the default.
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    nameSpace = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    nodeStates = nullableMasonryNodeStatesResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    themeConfiguration =
                        nullableThemeConfigurationResponseAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
            }
        }

        // -61 is -1 with 0x3C cleared, meaning all four optional bits are cleared. For example, a
        // body with only type, properties and namespace leaves mask0 at -9, which takes the
        // reflective branch with bits 0x4, 0x10 and 0x20 still set.
        reader.endObject()

        // All optional fields present: call the primary constructor directly
        return if (mask0 == -61) {
            // Type and properties are checked here, so a missing required key throws an error
            // naming that key even though the whole object has already been consumed.
            MasonryTextInputResponse(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                properties = properties
                    ?: throw Util.missingProperty("properties", "properties", reader),
                nodeAction = nodeAction,
                nameSpace = nameSpace,
                nodeStates = nodeStates,
                themeConfiguration = themeConfiguration,
            )
        } else {
            // The lookup matches the Kotlin default-arguments constructor: the six declared
            // parameters, followed by the int mask and a marker argument.
            @Suppress("UNCHECKED_CAST")
            val ctor = constructorRef
                ?: MasonryTextInputResponse::class.java
                    .getDeclaredConstructor(
                        String::class.java,
                        MasonryTextInputPropertiesResponse::class.java,
                        Map::class.java,
                        String::class.java,
                        MasonryNodeStatesResponse::class.java,
                        ThemeConfigurationResponse::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { constructorRef = it }

            // The marker slot takes null. For each parameter whose mask bit is still set, the
            // declared default is used instead of the value passed.
            ctor.newInstance(
                type ?: throw Util.missingProperty("type", "type", reader),
                properties ?: throw Util.missingProperty("properties", "properties", reader),
                nodeAction,
                nameSpace,
                nodeStates,
                themeConfiguration,
                mask0,
                null,
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: MasonryTextInputResponse?,
    ) {
        // A null value is refused rather than written as JSON null; callers who need null output
        // must wrap the adapter with nullSafe.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in " + ".nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()

        // Keys are written under their JSON names, not the Kotlin property names, so the output
        // reads back through the options table in fromJson.
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)

        writer.name("properties")
        masonryTextInputPropertiesResponseAdapter.toJson(writer, value_.properties)

        writer.name("actions")
        nullableMapOfStringNullableMasonryNodeActionResponseAdapter.toJson(
            writer,
            value_.nodeAction,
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
