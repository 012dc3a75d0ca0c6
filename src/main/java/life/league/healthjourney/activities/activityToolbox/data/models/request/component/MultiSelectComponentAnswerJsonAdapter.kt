/*
 * Reads and writes MultiSelectComponentAnswer, which combines a string id, a component type, the
 * nested attributes object and an optional list of storage sources. The attributes value is handed
 * to the adapter Moshi provides for MultiSelectComponentAnswerAttributes, so the nested object is
 * parsed separately. fromJson records in a bit mask whether componentType was present and chooses
 * the direct or the reflective defaults constructor from that. toJson writes all four keys in
 * order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer

class MultiSelectComponentAnswerJsonAdapter(moshi: Moshi) :
        JsonAdapter<MultiSelectComponentAnswer>()
{
    /**
     * Positions 0 to 3 here are the when branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
        "componentAttributes", "componentStorageSources")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  
    private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponentAnswer.ComponentType> =
            moshi.adapter(ActivityToolboxComponentAnswer.ComponentType::class.java, emptySet(),
            "componentType")
  
    private val multiSelectComponentAnswerAttributesAdapter:
            JsonAdapter<MultiSelectComponentAnswerAttributes> =
            moshi.adapter(MultiSelectComponentAnswerAttributes::class.java, emptySet(),
            "componentAttributes")
  
    /**
     * Elements are typed Any, so each storage source is kept as whatever Moshi's Any adapter
     * produces for its JSON value.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Any::class.java), emptySet(), "componentStorageSources")
  
    /**
     * Holds the reflective defaults constructor, filled on first use.
     */
    @Volatile
    private var constructorRef: Constructor<MultiSelectComponentAnswer>? = null

    override fun fromJson(reader: JsonReader): MultiSelectComponentAnswer {
        var id: String? = null
        var componentType: ActivityToolboxComponentAnswer.ComponentType? = null
        var componentAttributes: MultiSelectComponentAnswerAttributes? = null
        var componentStorageSources: List<Any>? = null
        // All bits start set, and only bit 1, componentType's parameter position, is ever cleared,
        // so the adapter treats componentType as the only parameter with a default.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
            0 -> {
              id = stringAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("id", "id", reader)
            }
            1 -> {
              componentType = componentTypeAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("componentType", "componentType", reader)
              // 0xfffffffd clears bit 1. A JSON null for componentType still throws above rather
              // than falling back to the default.
              mask = mask and 0xfffffffd.toInt()
            }
            2 -> {
              componentAttributes = multiSelectComponentAnswerAttributesAdapter.fromJson(reader)
                  ?: throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)
            }
            3 -> {
              // No null check here: an explicit null and a missing key both leave
              // componentStorageSources null.
              componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
            }
            }
        }
        reader.endObject()
        // True only when componentType was read, so the cast below cannot fail, since the branch
        // that reads it rejects null.
        if (mask == 0xfffffffd.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MultiSelectComponentAnswer(
                    id = id ?: throw Util.missingProperty("id", "id", reader),
                    componentType = componentType as ActivityToolboxComponentAnswer.ComponentType,
                    componentAttributes = componentAttributes ?: throw Util.missingProperty("componentAttributes",
                            "componentAttributes", reader),
                    componentStorageSources = componentStorageSources
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor)
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<MultiSelectComponentAnswer> =
                    this.constructorRef ?:
                    MultiSelectComponentAnswer::class.java.getDeclaredConstructor(String::class.java,
                    ActivityToolboxComponentAnswer.ComponentType::class.java,
                    MultiSelectComponentAnswerAttributes::class.java, List::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // componentType may be null here, and bit 1 is still set so the constructor
            // substitutes its default. id and componentAttributes must still be present, or
            // missingProperty is thrown. For example, JSON with only id and componentAttributes
            // keeps the mask at -1 and reaches this call.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                componentType,
                componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes",
                        reader),
                componentStorageSources,
                mask,
                null
            )
        }
    }

    /**
     * A null top-level value is rejected. The nested attributes go through their own adapter,
     * which writes answerOptions and required.
     */
    override fun toJson(writer: JsonWriter, value_: MultiSelectComponentAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)
        writer.name("componentAttributes")
        multiSelectComponentAnswerAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.name("componentStorageSources")
        nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(" +
            "MultiSelectComponentAnswer)"
}
