/*
 * Converts ActivityVerificationProgress to and from a JSON object with the keys
 * helpful_tips_completed_status and count_progress. The map may be null in the JSON, but the count
 * may not. fromJson tracks in a two-bit mask which keys appeared. It uses the plain constructor
 * only when both keys appeared; otherwise it uses the cached, reflected default-argument
 * constructor, so absent fields take their declared defaults. toJson always writes both keys.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityVerificationProgressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityVerificationProgress>() {

    @Volatile
    private var constructorRef: Constructor<ActivityVerificationProgress>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("helpful_tips_completed_status", "count_progress")

    private val nullableMapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>> = moshi.adapter(
        Types.newParameterizedType(MutableMap::class.java, String::class.java, Boolean::class.javaObjectType),
        emptySet(), "helpfulTipsCompletedStatus"
    )

    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(), "countProgress")

    override fun toString(): String = "GeneratedJsonAdapter(ActivityVerificationProgress)"

    override fun fromJson(reader: JsonReader): ActivityVerificationProgress {
        // Starts at 0f only so that the local is never null. When count_progress is absent, the
        // mask bit makes the constructor apply the default, and this value is not used.
        var countProgress: Float = 0f
        reader.beginObject()
        var helpfulTipsCompletedProgress: Map<String, Boolean>? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // There is no null check here. A JSON null is stored and its bit is still
                    // cleared, so the key counts as present.
                    helpfulTipsCompletedProgress = nullableMapOfStringBooleanAdapter.fromJson(reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    countProgress = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("countProgress", "count_progress", reader)
                    mask = mask and 2.inv()
                }
            }
        }
        reader.endObject()

        // All properties present: call the primary constructor directly
        if (mask == -4) {
            // Clearing bits 0 and 1 from -1 gives -4, so this path runs only when both keys were
            // read.
            return ActivityVerificationProgress(
                helpfulTipsCompletedStatus = helpfulTipsCompletedProgress,
                countProgress = countProgress,
            )
        }
        val constructor: Constructor<ActivityVerificationProgress> = this.constructorRef
            ?: ActivityVerificationProgress::class.java.getDeclaredConstructor(
                MutableMap::class.java,
                Float::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // For example, if only count_progress was present, the mask is -2. Bit 0 is still set, so
        // the constructor uses the null default for the map. The final null fills the marker
        // parameter.
        return constructor.newInstance(helpfulTipsCompletedProgress, countProgress, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ActivityVerificationProgress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("helpful_tips_completed_status")
        nullableMapOfStringBooleanAdapter.toJson(writer, value_.helpfulTipsCompletedStatus)
        writer.name("count_progress")
        floatAdapter.toJson(writer, value_.countProgress)
        writer.endObject()
    }
}
