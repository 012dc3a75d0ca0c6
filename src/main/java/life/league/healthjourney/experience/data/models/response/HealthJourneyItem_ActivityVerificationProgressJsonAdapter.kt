/*
 * Reads and writes the JSON form of an activity verification progress value with Moshi, mapping
 * the keys helpful_tips_completed_status and count_progress to the two constructor arguments.
 * fromJson walks the object's keys, remembers each present property by clearing one bit of a mask,
 * then builds the object directly when both keys were seen or through the reflective
 * default-argument constructor otherwise. That constructor is looked up once and cached in
 * constructorRef. toJson always writes both keys in a fixed order.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthJourneyItem_ActivityVerificationProgressJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthJourneyItem.ActivityVerificationProgress>() {
    /**
     * Key order here fixes the indices that selectName returns, so index 0 is the map and index 1
     * is the float in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("helpful_tips_completed_status", "count_progress")

    /**
     * The value type is the boxed Boolean, so map values come back as objects; the string argument
     * is the property name, passed on to Moshi with the lookup.
     */
    private val nullableMapOfStringBooleanAdapter: JsonAdapter<Map<String, Boolean>?> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java,
                String::class.java,
                Boolean::class.javaObjectType
            ), emptySet(), "helpfulTipsCompletedStatus"
        )

    private val floatAdapter: JsonAdapter<Float> =
        moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "countProgress")

    @Volatile
    private var constructorRef: Constructor<HealthJourneyItem.ActivityVerificationProgress>? = null

    override fun toString(): String = buildString(68) {
        append("GeneratedJsonAdapter(").append("HealthJourneyItem.ActivityVerificationProgress").append(')')
    }

    override fun fromJson(reader: JsonReader): HealthJourneyItem.ActivityVerificationProgress {
        var helpfulTipsCompletedStatus: Map<String, Boolean>? = null
        // 0f is only a placeholder: if count_progress is absent, its mask bit stays set and the
        // constructor uses its own default instead.
        var countProgress: Float? = 0f
        // Each bit cleared marks a property that was present in the JSON.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    // Both the name and the value of an unknown key are consumed so the reader
                    // stays aligned on the next key.
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null is accepted here and still clears the bit, so an explicit null
                    // replaces any default.
                    helpfulTipsCompletedStatus = nullableMapOfStringBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    countProgress = floatAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "countProgress",
                            "count_progress",
                            reader
                        )
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // Both keys seen gives -1 with bits 0 and 1 cleared, which is -4; any other value means at
        // least one default is needed.
        if (mask0 == -4) {
            return HealthJourneyItem.ActivityVerificationProgress(
                helpfulTipsCompletedStatus,
                countProgress!!
            )
        }
        // Some properties were absent; the synthetic constructor applies their defaults.
        val localConstructor: Constructor<HealthJourneyItem.ActivityVerificationProgress> =
            this.constructorRef
                ?: HealthJourneyItem.ActivityVerificationProgress::class.java.getDeclaredConstructor(
                    Map::class.java,
                    Float::class.java,
                    Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        // The trailing null fills the marker parameter that only distinguishes the synthetic
        // constructor's signature.
        return localConstructor.newInstance(
            helpfulTipsCompletedStatus,
            countProgress,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: HealthJourneyItem.ActivityVerificationProgress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("helpful_tips_completed_status")
        // A null map is handed to the nullable adapter rather than skipped here.
        nullableMapOfStringBooleanAdapter.toJson(writer, value_.helpfulTipsCompletedStatus)
        writer.name("count_progress")
        floatAdapter.toJson(writer, value_.countProgress)
        writer.endObject()
    }
}
