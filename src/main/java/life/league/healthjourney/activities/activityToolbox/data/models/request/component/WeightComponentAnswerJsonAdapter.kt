/*
 * Moshi adapter that reads and writes WeightComponentAnswer as a JSON object with the keys id,
 * componentType, componentAttributes and componentStorageSources, handing each value to a per-type
 * adapter. fromJson uses a bit mask to record whether componentType was present. If it was, the
 * data class constructor is called directly. If it was not, the defaults constructor is invoked by
 * reflection, so componentType falls back to INPUT_WEIGHT. That constructor is looked up when
 * first needed and kept in constructorRef.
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

internal class WeightComponentAnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<WeightComponentAnswer>() {
    /**
     * Indexes 0 to 3 of this list are the cases handled by the when in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
        "componentAttributes", "componentStorageSources")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponentAnswer.ComponentType> =
        moshi.adapter(ActivityToolboxComponentAnswer.ComponentType::class.java, emptySet(), "componentType")

    private val weightComponentAnswerAttributesAdapter: JsonAdapter<WeightComponentAnswerAttributes> =
        moshi.adapter(WeightComponentAnswerAttributes::class.java, emptySet(), "componentAttributes")

    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(), "componentStorageSources")

    @Volatile
    private var constructorRef: Constructor<WeightComponentAnswer>? = null

    override fun toString(): String = "GeneratedJsonAdapter(WeightComponentAnswer)"

    override fun fromJson(reader: JsonReader): WeightComponentAnswer {
        reader.beginObject()
        var id: String? = null
        var componentType: ActivityToolboxComponentAnswer.ComponentType? = null
        var componentAttributes: WeightComponentAnswerAttributes? = null
        var componentStorageSources: List<Any>? = null
        // mask0 starts with every bit set. Bit 1 stands for componentType, the second constructor
        // parameter, and a set bit tells the defaults constructor to use that parameter's default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "componentType", "componentType", reader)
                    // Clearing bit 1 records that componentType came from the JSON: -1 and
                    // 0xfffffffd gives 0xfffffffd.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> componentAttributes =
                    weightComponentAnswerAttributesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "componentAttributes", "componentAttributes", reader)
                // Storage sources may be null or absent, and both cases leave the field null.
                3 -> componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
      // mask0 equals 0xfffffffd only when componentType was read, so no default is needed. A plain
      // cast is enough here because a JSON null for that key has already thrown.
      if (mask0 == 0xfffffffd.toInt()) {
        // All parameters with defaults are set, invoke the constructor directly
        return WeightComponentAnswer(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            componentType = componentType as ActivityToolboxComponentAnswer.ComponentType,
            componentAttributes = componentAttributes ?: throw Util.missingProperty("componentAttributes",
                "componentAttributes", reader),
            componentStorageSources = componentStorageSources)
      }
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<WeightComponentAnswer> = this.constructorRef
        ?: WeightComponentAnswer::class.java.getDeclaredConstructor(
        String::class.java,
        ActivityToolboxComponentAnswer.ComponentType::class.java,
        WeightComponentAnswerAttributes::class.java,
        List::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the defaults constructor's signature: the four fields, then the mask,
      // then null for the marker. With mask0 still -1, componentType is passed as null and
      // replaced by INPUT_WEIGHT. A missing id or componentAttributes still throws missingProperty
      // before the constructor runs.
      return localConstructor.newInstance(
        id ?: throw Util.missingProperty("id", "id", reader),
        componentType,
        componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader),
        componentStorageSources,
        mask0,
        null)
    }

    /**
     * Writes all four keys in declaration order. A null WeightComponentAnswer throws, and wrapping
     * the adapter with nullSafe() is the way to allow one.
     */
    override fun toJson(writer: JsonWriter, value_: WeightComponentAnswer?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value_.componentType)
        writer.name("componentAttributes")
        weightComponentAnswerAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.name("componentStorageSources")
        nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
        writer.endObject()
    }
}
