/*
 * Reads and writes a Milestone as a JSON object with four required keys, turning
 * cumulative_count_stat into the count property and the other keys into same-named properties.
 * Unit and subtitle share one String adapter, count uses Moshi's int adapter, and image goes to
 * the AchievementImage adapter from the given Moshi. fromJson accepts keys in any order and
 * ignores unknown ones, while toJson writes the four keys in declaration order.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MilestoneJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Milestone>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cumulative_count_stat", "unit",
      "subtitle", "image")

  /**
   * The int adapter rejects numbers outside Int's range, so a count of 3000000000 fails to parse
   * rather than wrapping.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "count")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "unit")

  private val achievementImageAdapter: JsonAdapter<AchievementImage> =
      moshi.adapter<AchievementImage>(AchievementImage::class.java, emptySet(), "image")

  /**
   * Capacity 31 is 21 prefix characters, 9 for Milestone and 1 closing parenthesis.
   */
  public override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("Milestone").append(')') }

  public override fun fromJson(reader: JsonReader): Milestone {
    var count: Int? = null
    var unit: String? = null
    var subtitle: String? = null
    var image: AchievementImage? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> count = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("count",
            "cumulative_count_stat", reader)
        1 -> unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
        2 -> subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle",
            reader)
        3 -> image = achievementImageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Checks run in property order, so a body missing both unit and image reports unit, the first
    // absent key.
    return Milestone(
      count = count ?: throw Util.missingProperty("count", "cumulative_count_stat", reader),
      unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
      subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
      image = image ?: throw Util.missingProperty("image", "image", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: Milestone?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cumulative_count_stat")
    intAdapter.toJson(writer, value_.count)
    writer.name("unit")
    stringAdapter.toJson(writer, value_.unit)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("image")
    achievementImageAdapter.toJson(writer, value_.image)
    writer.endObject()
  }
}
