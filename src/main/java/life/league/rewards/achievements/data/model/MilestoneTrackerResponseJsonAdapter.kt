/*
 * Reads and writes a MilestoneTrackerResponse with Moshi, where the JSON key "achievements_stats"
 * maps to the Kotlin property milestones. fromJson walks one object and hands the value under that
 * key to a list-of-Milestone adapter. It skips every other key together with its value. toJson
 * writes back only that key. A JSON null under the key, or an absent key, throws instead of
 * producing an empty list.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class MilestoneTrackerResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MilestoneTrackerResponse>() {
  /**
   * selectName returns 0 for "achievements_stats" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("achievements_stats")

  private val listOfMilestoneAdapter: JsonAdapter<List<Milestone>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Milestone::class.java), emptySet(), "milestones")

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("MilestoneTrackerResponse").append(')') }

  public override fun fromJson(reader: JsonReader): MilestoneTrackerResponse {
    var milestones_: List<Milestone>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> milestones_ = listOfMilestoneAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("milestones", "achievements_stats", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This check runs only after endObject, so a missing key fails once the whole object has been
    // consumed.
    return MilestoneTrackerResponse(
        milestones_ ?: throw Util.missingProperty("milestones", "achievements_stats", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MilestoneTrackerResponse?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("achievements_stats")
    listOfMilestoneAdapter.toJson(writer, value_.milestones)
    writer.endObject()
  }
}
