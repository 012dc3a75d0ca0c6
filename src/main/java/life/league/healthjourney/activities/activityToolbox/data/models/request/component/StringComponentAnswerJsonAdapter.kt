/*
 * Converts StringComponentAnswer to and from JSON. The enum, the nested "componentAttributes"
 * object and the "componentStorageSources" list are passed to adapters taken from the shared Moshi
 * instance. fromJson collects the fields into locals and records in a bitmask whether
 * "componentType" was seen, because that is the only property passed through the mask. When the
 * key was present, the primary constructor is called directly. Otherwise the Kotlin
 * default-arguments constructor is found by reflection, cached, and told through the mask to
 * supply the declared default. toJson always writes all four keys.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.request.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import life.league.healthjourney.activities.activityToolbox.data.models.request.ActivityToolboxComponentAnswer.ComponentType
import java.lang.reflect.Constructor

class StringComponentAnswerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StringComponentAnswer>() {
    /**
     * Indices 0 to 3 follow this order and must line up with the branches in fromJson; any other
     * key gets -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "componentType", "componentAttributes", "componentStorageSources")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val componentTypeAdapter: JsonAdapter<ComponentType> = moshi.adapter(
        ComponentType::class.java,
        emptySet(),
        "componentType",
    )

    /**
     * Nested attributes are read through Moshi's adapter for StringComponentAnswerAttributes, so
     * its rules apply inside this object: both "answer" and "required" are mandatory.
     */
    private val stringComponentAnswerAttributesAdapter: JsonAdapter<StringComponentAnswerAttributes>
            = moshi.adapter(StringComponentAnswerAttributes::class.java, emptySet(),
        "componentAttributes")

    /**
     * The element type is Any, so each element comes back as whatever plain value Moshi produces
     * for untyped JSON, such as a map, list, string, Double or Boolean.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, Any::class.java), emptySet(),
            "componentStorageSources")

    @Volatile
    private var constructorRef: Constructor<StringComponentAnswer>? = null

    /**
     * 43 is the exact length: a 21-character prefix, 21 for the class name and one parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("StringComponentAnswer").append(')')
    }

    override fun fromJson(reader: JsonReader): StringComponentAnswer {
        // All 32 bits start set. Bit 1 stands for componentType, the second constructor parameter,
        // and a set bit tells the default-arguments constructor to use the declared default.
        var mask0 = -1
        var id: String? = null
        var componentType: ComponentType? = null
        var componentAttributes: StringComponentAnswerAttributes? = null
        var componentStorageSources: List<Any>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("componentType", "componentType", reader)
                    // For example, -1 and 0xfffffffd gives 0xfffffffd: bit 1 is cleared, which
                    // marks componentType as supplied from JSON.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> componentAttributes = stringComponentAnswerAttributesAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("componentAttributes", "componentAttributes",
                                reader)
                3 -> {
                    // Unlike the other fields, this one accepts both an explicit null and an
                    // absent key, and then stays null.
                    componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the JSON contained "componentType", mask0 equals 0xfffffffd and this direct path
        // runs. If it did not, mask0 is still -1 and the reflective path below fills in the
        // default.
        if (mask0 == 0xfffffffd.toInt()) {
            return StringComponentAnswer(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                componentType = componentType as ComponentType,
                componentAttributes = componentAttributes ?: throw
                        Util.missingProperty("componentAttributes", "componentAttributes", reader),
                componentStorageSources = componentStorageSources)
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor = this.constructorRef ?: StringComponentAnswer::class.java.getDeclaredConstructor(String::class.java,
                    ComponentType::class.java, StringComponentAnswerAttributes::class.java,
                    List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            // Here componentType is null; because its mask bit is set, the constructor ignores
            // that argument and uses the declared default. The trailing null fills the marker
            // parameter.
            return constructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                componentType,
                componentAttributes ?: throw Util.missingProperty("componentAttributes",
                        "componentAttributes", reader),
                componentStorageSources,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: StringComponentAnswer?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value.componentType)
        writer.name("componentAttributes")
        stringComponentAnswerAttributesAdapter.toJson(writer, value.componentAttributes)
        // The name is written even when the list is null; whether the null pair appears in the
        // output depends on the writer's serializeNulls setting.
        writer.name("componentStorageSources")
        nullableListOfAnyAdapter.toJson(writer, value.componentStorageSources)
        writer.endObject()
    }
}
