/*
 * Reads and writes ProgressTrackingComponentAnswer as a JSON object with the keys id,
 * componentType, componentAttributes and componentStorageSources. fromJson collects each field by
 * its key index and uses a bitmask to track whether the defaulted componentType was supplied. It
 * then calls either the primary constructor or a reflectively found constructor that applies
 * Kotlin defaults. Nested attributes go through the Moshi adapter for
 * ProgressTrackingComponentAnswerAttributes, and storage sources go through a List<Any> adapter.
 * toJson writes all four keys in that same order.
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

class ProgressTrackingComponentAnswerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProgressTrackingComponentAnswer>() {
    @Volatile
    private var constructorRef: Constructor<ProgressTrackingComponentAnswer>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("id", "componentType",
        "componentAttributes", "componentStorageSources")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    private val componentTypeAdapter: JsonAdapter<ActivityToolboxComponentAnswer.ComponentType> =
        moshi.adapter(
            ActivityToolboxComponentAnswer.ComponentType::class.java,
            emptySet(), "componentType"
        )

    private val progressTrackingComponentAnswerAttributesAdapter:
            JsonAdapter<ProgressTrackingComponentAnswerAttributes> =
        moshi.adapter(
            ProgressTrackingComponentAnswerAttributes::class.java, emptySet(),
            "componentAttributes"
        )

    /**
     * This adapter is nullable because componentStorageSources may be absent or JSON null; list
     * elements are read as untyped values.
     */
    private val nullableListOfAnyAdapter: JsonAdapter<List<Any>?> = moshi.adapter(
        Types.newParameterizedType(List::class.java, Any::class.java),
        emptySet(), "componentStorageSources"
    )

    override fun toString(): String {
        return "GeneratedJsonAdapter(ProgressTrackingComponentAnswer)"
    }

    override fun fromJson(reader: JsonReader): ProgressTrackingComponentAnswer {
        var id: String? = null
        var componentType: ActivityToolboxComponentAnswer.ComponentType? = null
        var componentAttributes: ProgressTrackingComponentAnswerAttributes? = null
        var componentStorageSources: List<Any>? = null
        // Bit 1 (value 2) stands for the componentType parameter. It starts set, which means "use
        // the default", and is cleared once that key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id", "id", reader
                )

                1 -> {
                    componentType = componentTypeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("componentType", "componentType", reader)
                    // -3 is all ones except bit 1, so -1 and -3 gives -3, which records that
                    // componentType came from the JSON.
                    mask0 = mask0 and -3
                }

                2 -> componentAttributes = progressTrackingComponentAnswerAttributesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("componentAttributes",
                        "componentAttributes", reader)

                // There is no null check here, so a JSON null and a missing key both leave
                // componentStorageSources null, which the constructor accepts.
                3 -> componentStorageSources = nullableListOfAnyAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffd.toInt() is -3, so this branch runs only when componentType was read. The cast
        // cannot fail, because a null value for that key would already have thrown. id and
        // componentAttributes still throw missingProperty if they are absent.
        return if (mask0 == 0xfffffffd.toInt()) {
            ProgressTrackingComponentAnswer(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                componentType = componentType as ActivityToolboxComponentAnswer.ComponentType,
                componentAttributes = componentAttributes ?:
                throw Util.missingProperty(
                    "componentAttributes",
                    "componentAttributes", reader
                ),
                componentStorageSources = componentStorageSources
            )
        } else {
            // When componentType is missing, the constructor that takes an extra Int mask and
            // DEFAULT_CONSTRUCTOR_MARKER is used. With mask -1, bit 1 is set, so the null
            // componentType is replaced by PROGRESS_TRACKING.
            val localConstructor: Constructor<ProgressTrackingComponentAnswer> =
                this.constructorRef
                    ?: ProgressTrackingComponentAnswer::class.java.getDeclaredConstructor(String::class.java,
                        ActivityToolboxComponentAnswer.ComponentType::class.java,
                        ProgressTrackingComponentAnswerAttributes::class.java, List::class.java,
                        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // The arguments follow that constructor's parameter order, and the trailing null fills
            // the marker slot.
            localConstructor.newInstance(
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

    override fun toJson(
        writer: JsonWriter,
        value: ProgressTrackingComponentAnswer?
    ) {
        // A null value is refused; callers wrap the adapter with nullSafe() to write nulls.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("componentType")
        componentTypeAdapter.toJson(writer, value.componentType)

        writer.name("componentAttributes")
        progressTrackingComponentAnswerAttributesAdapter.toJson(writer, value.componentAttributes)

        writer.name("componentStorageSources")
        nullableListOfAnyAdapter.toJson(writer, value.componentStorageSources)
        writer.endObject()
    }
}
