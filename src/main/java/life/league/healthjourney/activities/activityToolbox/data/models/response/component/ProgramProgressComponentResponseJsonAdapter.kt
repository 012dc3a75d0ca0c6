/*
 * Converts ProgramProgressComponentResponse to and from a JSON object keyed id, componentType and
 * componentAttributes, delegating each value to a nested Moshi adapter. While reading, fromJson
 * clears one mask bit for each defaulted key it sees. If both were seen it calls the primary
 * constructor. Otherwise it passes the mask to the synthetic constructor, which is looked up once
 * by reflection and kept in constructorRef. toJson writes the same three keys.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgramProgressComponentResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ProgramProgressComponentResponse>() {
    /**
     * Index order here must match the when branches in fromJson: 0 is id, 1 is componentType and 2
     * is componentAttributes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "componentType", "componentAttributes")
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "id")
    private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponent.ComponentType> =
        moshi.adapter(ActivityToolboxComponent.ComponentType::class.java, emptySet(), "componentType")
    private val programProgressDataResponseAdapter: JsonAdapter<ProgramProgressDataResponse> =
        moshi.adapter(ProgramProgressDataResponse::class.java, emptySet(), "componentAttributes")

    /**
     * Stays null until the first read that omits id or componentType; volatile makes the stored
     * constructor visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<ProgramProgressComponentResponse>? = null
    override fun toString(): String = buildString(54) {
        append("GeneratedJsonAdapter(").append("ProgramProgressComponentResponse").append(')')
    }

    override fun fromJson(reader: JsonReader): ProgramProgressComponentResponse {
        var id: String? = null
        var componentType: ActivityToolboxComponent.ComponentType? = null
        var componentAttributes: ProgramProgressDataResponse? = null
        // -1 has every bit set. Bit 0 stands for id and bit 1 for componentType, and a bit still
        // set when reading ends makes the constructor use that parameter's default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit "id": null still clears bit 0, so the result keeps null. A
                    // missing id leaves the bit set, and the default "" applies.
                    id = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "componentType",
                        "componentType",
                        reader
                    )
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                // There is no mask bit, because componentAttributes has no default. So JSON null
                // throws unexpectedNull here, and an absent key throws missingProperty below.
                2 -> componentAttributes = programProgressDataResponseAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "componentAttributes",
                        "componentAttributes",
                        reader
                    )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":"a","componentAttributes":{...}} clears only bit 0 and leaves 0xfffffffe,
        // so this check fails and componentType falls back to PROGRAM_PROGRESS through the
        // synthetic constructor.
        if (mask0 == 0xfffffffc.toInt()) {
            return ProgramProgressComponentResponse(
                id = id,
                componentType = componentType as ActivityToolboxComponent.ComponentType,
                componentAttributes = componentAttributes ?: throw Util.missingProperty(
                    "componentAttributes",
                    "componentAttributes",
                    reader
                )
            )
        } else {
            // Defaults were used for some properties, so go through the synthetic constructor
            val localConstructor: Constructor<ProgramProgressComponentResponse> = this.constructorRef
                ?: ProgramProgressComponentResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    ActivityToolboxComponent.ComponentType::class.java,
                    ProgramProgressDataResponse::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // Arguments follow the declared parameters, then the mask and a null marker. A null
            // componentType is ignored here because its mask bit is still set.
            return localConstructor.newInstance(
                id,
                componentType,
                componentAttributes ?: throw Util.missingProperty(
                    "componentAttributes",
                    "componentAttributes",
                    reader
                ),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: ProgramProgressComponentResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The three keys are always written in this order, each through the adapter used to read
        // it.
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value.componentType)
        writer.name("componentAttributes")
        programProgressDataResponseAdapter.toJson(writer, value.componentAttributes)
        writer.endObject()
    }
}
