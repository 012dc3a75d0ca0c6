/*
 * Reads and writes AchievementProgress as a JSON object whose keys overall and title map to the
 * differently named properties overallProgressPercentage and progressTitle, while criteria keeps
 * its name. The nested criteria object is handed to the adapter Moshi supplies for
 * AchievementCriteria, so its format is defined there. Every key is required and must be non-null.
 * Both kinds of error name the Kotlin property and the JSON key.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AchievementProgressJsonAdapter(moshi: Moshi) : JsonAdapter<AchievementProgress>() {
    private val options: JsonReader.Options = JsonReader.Options.of("overall", "title", "criteria")

    /**
     * Requests the primitive int type, so a JSON number such as 75 decodes to the Int 75, while a
     * fractional value such as 75.5 fails in Moshi's int parsing instead of being truncated.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "overallProgressPercentage")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "progressTitle")

    private val achievementCriteriaAdapter: JsonAdapter<AchievementCriteria> =
            moshi.adapter(AchievementCriteria::class.java, emptySet(), "criteria")

    override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("AchievementProgress").append(')') }

    override fun fromJson(reader: JsonReader): AchievementProgress {
        var overallProgressPercentage: Int? = null
        var progressTitle: String? = null
        var criteria: AchievementCriteria? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A payload of {"overall": null} fails here, and the error names both
                // overallProgressPercentage and overall.
                0 -> overallProgressPercentage =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("overallProgressPercentage", "overall", reader)
                1 -> progressTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressTitle", "title", reader)
                2 -> criteria = achievementCriteriaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("criteria", "criteria", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return AchievementProgress(
                overallProgressPercentage = overallProgressPercentage ?: throw Util.missingProperty("overallProgressPercentage", "overall",
                        reader),
                progressTitle = progressTitle ?: throw Util.missingProperty("progressTitle", "title", reader),
                criteria = criteria ?: throw Util.missingProperty("criteria", "criteria", reader)
        )
    }

    /**
     * Keys are written in the order overall, title, criteria, whatever order they were read in.
     */
    override fun toJson(writer: JsonWriter, value_: AchievementProgress?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("overall")
        intAdapter.toJson(writer, value_.overallProgressPercentage)
        writer.name("title")
        stringAdapter.toJson(writer, value_.progressTitle)
        writer.name("criteria")
        achievementCriteriaAdapter.toJson(writer, value_.criteria)
        writer.endObject()
    }
}
