/*
 * Converts DateComponentAnswer to and from a JSON object with the keys id, componentType,
 * componentAttributes and componentStorageSources. The type, attributes and list values are handed
 * to adapters taken from the Moshi instance. fromJson records in mask0 whether componentType was
 * read. If it was, the primary constructor is used. Otherwise the reflective defaults constructor
 * cached in constructorRef fills in componentType. toJson always writes the four keys in order.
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

class DateComponentAnswerJsonAdapter(moshi: Moshi) : JsonAdapter<DateComponentAnswer>() {

    private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType", "componentAttributes", "componentStorageSources")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponentAnswer.ComponentType> = moshi.adapter(ActivityToolboxComponentAnswer.ComponentType::class.java, emptySet(), "componentType")
    private val dateComponentAnswerAttributesAdapter: JsonAdapter<DateComponentAnswerAttributes> = moshi.adapter(DateComponentAnswerAttributes::class.java, emptySet(), "componentAttributes")
    /**
     * Storage sources are read as a plain list of Any, so their elements come back in whatever
     * shapes Moshi's adapter for Any produces.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, Any::class.java), emptySet(), "componentStorageSources")
    @Volatile
    private var constructorRef: Constructor<DateComponentAnswer>? = null

    override fun toString(): String {
        return buildString(41) { append("GeneratedJsonAdapter(DateComponentAnswer)") }
    }

    override fun fromJson(reader: JsonReader): DateComponentAnswer {
        var componentAttributes: DateComponentAnswerAttributes? = null
        reader.beginObject()
        var id: String? = null
        var mask0 = -1
        var componentType: ActivityToolboxComponentAnswer.ComponentType? = null
        var componentStorageSources: List<Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> id = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    componentType = this.componentTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("componentType", "componentType", reader)
                    // This is assigned rather than masked. -3 is -1 with bit 1, the position of
                    // componentType, cleared, and it is the only key whose bit is tracked.
                    mask0 = -3
                }

                2 -> componentAttributes = this.dateComponentAnswerAttributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("componentAttributes", "componentAttributes", reader)

                // There is no null check, so both an explicit null and an absent key leave
                // componentStorageSources null.
                3 -> componentStorageSources = this.nullableListOfAnyAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The defaulted componentType was read, so the primary constructor can be used.
        if (mask0 == -3) {
            id ?: throw Util.missingProperty("id", "id", reader)
            // This cast cannot fail, because mask0 is -3 only after a non-null componentType was
            // stored. The cast lets the compiler treat the value as non-null.
            componentType as ActivityToolboxComponentAnswer.ComponentType

            componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader)

            return DateComponentAnswer(id, componentType, componentAttributes, componentStorageSources)
        } else {
            // In this branch componentType is still null and mask0 is -1, so bit 1 is set. The
            // constructor replaces the null passed for componentType with its default.
            var constructor = this.constructorRef
            if (constructor == null) {
                // The parameters are the four properties, then the Int mask and the marker. The
                // list slot is typed MutableList, which on the JVM is the same List class.
                constructor = DateComponentAnswer::class.java.getDeclaredConstructor(String::class.java, ActivityToolboxComponentAnswer.ComponentType::class.java, DateComponentAnswerAttributes::class.java, MutableList::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
            }
            id ?: throw Util.missingProperty("id", "id", reader)
            componentAttributes ?: throw Util.missingProperty("componentAttributes", "componentAttributes", reader)

            return constructor.newInstance(id, componentType, componentAttributes, componentStorageSources, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: DateComponentAnswer?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("componentType")
        this.componentTypeAdapter.toJson(writer, value_.componentType)
        writer.name("componentAttributes")
        this.dateComponentAnswerAttributesAdapter.toJson(writer, value_.componentAttributes)
        writer.name("componentStorageSources")
        this.nullableListOfAnyAdapter.toJson(writer, value_.componentStorageSources)
        writer.endObject()
    }
}
