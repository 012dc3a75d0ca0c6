/*
 * Moshi adapter for AchievementCriteria that reads the threshold and current keys into nullable
 * locals, then checks both once the object has ended. A single Int adapter serves both fields. Key
 * order in the input does not matter, and a repeated key keeps its last value. Writing always
 * emits threshold and then current.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AchievementCriteriaJsonAdapter(moshi: Moshi) : JsonAdapter<AchievementCriteria>() {
    /**
     * selectName returns 0 for threshold and 1 for current, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("threshold", "current")

    /**
     * Reused for both fields even though it is labelled with the first field's name.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java,
        emptySet(),
        "totalActivitiesToBeCompleted"
    )

    override fun fromJson(reader: JsonReader): AchievementCriteria {
        reader.beginObject()
        // Null here means the key has not been seen yet, which is how missing properties are
        // detected after the loop.
        var totalActivitiesToBeCompleted: Int? = null
        var activitiesCompleted: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails at once, so a null local never stands for a value that was
                    // read as null.
                    totalActivitiesToBeCompleted =
                        intAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull(
                                "totalActivitiesToBeCompleted",
                                "threshold",
                                reader
                            )
                }
                1 -> {
                    activitiesCompleted = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "activitiesCompleted",
                            "current",
                            reader
                        )
                }
            }
        }
        reader.endObject()
        // Checks run in order, so a missing threshold is reported before a missing current. For
        // example, {"current":2} fails on threshold, while {"threshold":5,"current":2} yields
        // AchievementCriteria(5, 2).
        return if (totalActivitiesToBeCompleted == null) {
            throw Util.missingProperty(
                "totalActivitiesToBeCompleted",
                "threshold",
                reader
            )
        } else if (activitiesCompleted != null) {
            AchievementCriteria(totalActivitiesToBeCompleted, activitiesCompleted)
        } else {
            throw Util.missingProperty("activitiesCompleted", "current", reader)
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value: AchievementCriteria?
    ) {
        // Null values are rejected; callers that need null output must wrap the adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("threshold")
        intAdapter.toJson(
            writer,
            value.totalActivitiesToBeCompleted
        )
        writer.name("current")
        intAdapter.toJson(
            writer,
            value.activitiesCompleted
        )
        writer.endObject()
    }

    @ExperimentalStdlibApi
    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("AchievementCriteria").append(')')
    }
}
