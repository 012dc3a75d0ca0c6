/*
 * Converts DecimalComponentAnswer to and from a JSON object keyed id, componentType,
 * componentAttributes and componentStorageSources, handing each value to an adapter fetched from
 * Moshi once at construction. fromJson gathers values into locals in any key order. It then calls
 * the plain constructor when componentType was present, or a reflected default-filling
 * constructor, cached in constructorRef, when it was not. toJson writes the four keys in a fixed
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

class DecimalComponentAnswerJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DecimalComponentAnswer>() {

    /**
     * selectName returns a key's index in this list, so the order must match the when branches in
     * fromJson, from id at 0 to componentStorageSources at 3.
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
    private val decimalComponentAnswerAttributesAdapter: JsonAdapter<DecimalComponentAnswerAttributes?> =
        moshi.adapter<DecimalComponentAnswerAttributes?>(
            DecimalComponentAnswerAttributes::class.java,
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
     * Caches the reflected constructor; volatile makes a stored value visible to other threads,
     * and a race between threads only means two lookups, with either result kept.
     */
    @Volatile
    private var constructorRef: Constructor<DecimalComponentAnswer>? = null

    override fun fromJson(reader: JsonReader): DecimalComponentAnswer {
        var id: String? = null
        var componentType: ActivityToolboxComponentAnswer.ComponentType? = null
        var componentAttributes: DecimalComponentAnswerAttributes? = null
        var componentStorageSources: List<Any>? = null
        // Mask for the default-filling constructor, where a set bit requests that parameter's
        // default; it starts with every bit set (-1), and only the componentType bit, value 2, is
        // ever cleared.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> run {
                    // Unknown keys are skipped, name and value both, so extra fields do not fail
                    // the read.
                    reader.skipName()
                    reader.skipValue()
                }

                // A repeated key overwrites the earlier value; an explicit JSON null throws here,
                // while an absent key is caught after the loop.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)

                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "componentType",
                            "componentType",
                            reader
                        )
                    // -1 and -3 clears bit 1 (value 2), giving -3, which marks componentType as
                    // supplied.
                    mask0 = mask0 and -3
                }

                2 -> componentAttributes = decimalComponentAnswerAttributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "componentAttributes",
                        "componentAttributes",
                        reader
                    )

                3 -> {
                    // No null check here: a JSON null and a missing key both leave this null.
                    componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Without componentType in the JSON the synthetic constructor applies its default value.
        if (mask0 == -3) {
            // mask0 is -3 only after branch 1 stored a non-null componentType, so the !! cannot
            // fail and the plain constructor is enough.
            return DecimalComponentAnswer(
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
            var localConstructor: Constructor<DecimalComponentAnswer>? = this.constructorRef
            if (localConstructor === null) {
                // The signature is the four properties, then an Int mask and a marker type, which
                // is the shape Kotlin gives its default-filling constructors.
                localConstructor = DecimalComponentAnswer::class.java.getDeclaredConstructor(
                    String::class.java,
                    ActivityToolboxComponentAnswer.ComponentType::class.java,
                    DecimalComponentAnswerAttributes::class.java,
                    List::class.java,
                    Integer.TYPE,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = localConstructor
            }
            // Example: with no componentType key, mask0 stays -1, so bit 1 is set and the
            // constructor replaces the null componentType with its default; the final null fills
            // the marker slot.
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

    override fun toJson(writer: JsonWriter, value: DecimalComponentAnswer?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        } else {
            // All four keys are written on every call, in options order, including
            // componentStorageSources when it is null.
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value!!.id)
            writer.name("componentType")
            componentTypeAdapter.toJson(writer, value.componentType)
            writer.name("componentAttributes")
            decimalComponentAnswerAttributesAdapter.toJson(writer, value.componentAttributes)
            writer.name("componentStorageSources")
            nullableListOfAnyAdapter.toJson(writer, value.componentStorageSources)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(DecimalComponentAnswer)"
    }

}
