/*
 * Converts HeightComponentAnswer to and from JSON with the keys id, componentType,
 * componentAttributes and componentStorageSources, each value handed to an adapter that Moshi
 * supplies when this one is built. fromJson reads the keys in any order, skipping unknown ones,
 * and then picks a constructor. It uses the plain one when componentType arrived; otherwise it
 * uses a reflected one that fills in the INPUT_HEIGHT default, looked up once into constructorRef.
 * toJson emits all four keys in a fixed order.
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

class HeightComponentAnswerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HeightComponentAnswer>() {

    /**
     * The index order here is what selectName reports, so branch 0 is id and branch 3 is
     * componentStorageSources.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "componentType",
        "componentAttributes",
        "componentStorageSources",
    )
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, setOf<Annotation?>(), "id")
    private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponentAnswer.ComponentType?> =
        moshi.adapter<ActivityToolboxComponentAnswer.ComponentType?>(
            ActivityToolboxComponentAnswer.ComponentType::class.java,
            setOf<Annotation?>(),
            "componentType"
        )
    private val heightComponentAnswerAttributesAdapter: JsonAdapter<HeightComponentAnswerAttributes?> =
        moshi.adapter<HeightComponentAnswerAttributes?>(
            HeightComponentAnswerAttributes::class.java,
            setOf<Annotation?>(),
            "componentAttributes"
        )
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> =
        moshi.adapter<List<Any>?>(
            Types.newParameterizedType(List::class.java, Any::class.java),
            setOf<Annotation?>(),
            "componentStorageSources"
        )

    /**
     * Filled by the first read that lacks componentType and reused afterwards; volatile makes the
     * stored reference visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<HeightComponentAnswer>? = null

    override fun fromJson(reader: JsonReader): HeightComponentAnswer {
        var id: String? = null
        var componentType: ActivityToolboxComponentAnswer.ComponentType? = null
        var componentAttributes: HeightComponentAnswerAttributes? = null
        var componentStorageSources: List<Any>? = null
        // Starts as -1, with every bit set, which means use each default; reading componentType
        // clears bit 1, the only parameter here with a default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> run {
                    reader.skipName()
                    reader.skipValue()
                }

                // A null id in the JSON fails at once; a missing id fails only after the whole
                // object has been read.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "componentType",
                            "componentType",
                            reader
                        )
                    // Example: -1 and -3 = -3, binary ...11111101, so only bit 1 is now clear.
                    mask0 = mask0 and -3
                }

                2 -> componentAttributes = heightComponentAnswerAttributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "componentAttributes",
                        "componentAttributes",
                        reader
                    )

                3 -> {
                    // The property is nullable, so neither a JSON null nor an absent key is an
                    // error.
                    componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Without componentType in the JSON the synthetic constructor applies its default value.
        if (mask0 == -3) {
            // Reached only when componentType was read as non-null, which makes the !! hold and
            // avoids reflection.
            return HeightComponentAnswer(
                id ?: throw Util.missingProperty("id", "id", reader),
                componentType!!,
                componentAttributes
                    ?: throw Util.missingProperty(
                        "componentAttributes",
                        "componentAttributes",
                        reader
                    ),
                componentStorageSources
            )
        } else {
            var localConstructor: Constructor<HeightComponentAnswer>? = this.constructorRef
            if (localConstructor === null) {
                // Looks up the constructor that takes the four properties plus an Int mask and a
                // marker parameter, which Kotlin adds for default arguments.
                localConstructor = HeightComponentAnswer::class.java.getDeclaredConstructor(
                    String::class.java,
                    ActivityToolboxComponentAnswer.ComponentType::class.java,
                    HeightComponentAnswerAttributes::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // With mask0 still -1, bit 1 tells the constructor to ignore the null componentType
            // and use INPUT_HEIGHT; id and componentAttributes still throw if their keys were
            // absent.
            return localConstructor.newInstance(
                id ?: throw Util.missingProperty("id", "id", reader),
                componentType,
                componentAttributes ?: throw Util.missingProperty(
                    "componentAttributes",
                    "componentAttributes",
                    reader
                ),
                componentStorageSources,
                mask0, null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: HeightComponentAnswer?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            // Keys are written in the same order as options.
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value!!.id)
            writer.name("componentType")
            componentTypeAdapter.toJson(writer, value.componentType)
            writer.name("componentAttributes")
            heightComponentAnswerAttributesAdapter.toJson(writer, value.componentAttributes)
            writer.name("componentStorageSources")
            nullableListOfAnyAdapter.toJson(writer, value.componentStorageSources)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HeightComponentAnswer)"
    }

}
