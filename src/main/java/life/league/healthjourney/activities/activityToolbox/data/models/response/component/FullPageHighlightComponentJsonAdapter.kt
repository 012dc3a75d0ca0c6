/*
 * Reads and writes FullPageHighlightComponent with Moshi, handing the nested componentAttributes
 * object to the attributes adapter. fromJson starts id and componentType at the same defaults the
 * data class declares and overwrites them from any matching names. It requires componentAttributes
 * before constructing the component. toJson writes the three properties in a fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import life.league.healthjourney.activities.activityToolbox.data.models.response.component.ActivityToolboxComponent.ComponentType

class FullPageHighlightComponentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FullPageHighlightComponent>() {
    /**
     * Positions 0, 1 and 2 are the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType", "componentAttributes")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(),
                "id")

    private val componentTypeAdapter: JsonAdapter<ComponentType> =
        moshi.adapter(ComponentType::class.java, emptySet(),
                "componentType")

    private val fullPageHighlightComponentAttributesAdapter: JsonAdapter<FullPageHighlightComponentAttributes> =
        moshi.adapter(FullPageHighlightComponentAttributes::class.java, emptySet(),
                "componentAttributes")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(FullPageHighlightComponent)")
    }

    override fun fromJson(reader: JsonReader): FullPageHighlightComponent {
        reader.beginObject()
        // Starting at "" means a missing id yields an empty string, while an explicit JSON null
        // still sets id to null.
        var id: String? = ""
        // A missing componentType falls back to FULL_PAGE_HIGHLIGHT; only an explicit null throws,
        // on the branch below.
        var componentType: ComponentType = ComponentType.FULL_PAGE_HIGHLIGHT
        var componentAttributes: FullPageHighlightComponentAttributes? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = nullableStringAdapter.fromJson(reader)
                1 -> componentType = componentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("componentType",
                        "componentType", reader)
                // Errors from the nested adapter, such as a missing backgroundColor, propagate out
                // of this call.
                2 -> componentAttributes =
                    fullPageHighlightComponentAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "componentAttributes", "componentAttributes", reader)
            }
        }
        reader.endObject()
        // Every argument is passed explicitly, so the locals above, not the constructor defaults,
        // decide the values used for absent names.
        return FullPageHighlightComponent(
            id = id,
            componentType = componentType,
            componentAttributes = componentAttributes ?: throw Util.missingProperty("componentAttributes",
                    "componentAttributes", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: FullPageHighlightComponent?) {
        // Unlike fromJson, writing refuses a null value outright instead of emitting a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        nullableStringAdapter.toJson(writer, value_.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)
        writer.name("componentAttributes")
        fullPageHighlightComponentAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.endObject()
    }
}
