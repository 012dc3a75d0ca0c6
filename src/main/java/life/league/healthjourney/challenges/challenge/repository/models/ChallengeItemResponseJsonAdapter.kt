/*
 * Reads and writes ChallengeItemResponse JSON objects with Moshi, sharing one delegate adapter per
 * value type across all fields of that type. fromJson walks the object key by key and records each
 * recognised key in a bitmask. It then calls the primary constructor if all fifteen keys were
 * seen, or otherwise the Kotlin defaults constructor, looked up by reflection and cached, so
 * absent keys take their declared defaults. Option names, mask bits and the constructor parameter
 * list all follow the data class's parameter order and must change together.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class ChallengeItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChallengeItemResponse>() {
  /**
   * selectName returns a key's position in this list, so each index is both the branch number in
   * fromJson and the bit cleared in mask0; for example type is index 14, bit 0x4000.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "program_id",
      "name",
      "description",
      "total_days",
      "start_date",
      "progress_percentage",
      "remaining_days",
      "total_activities_count",
      "available_points",
      "image_url",
      "achievement_image_url",
      "completed_activity_progress_percentage",
      "missed_activity_progress_percentage",
      "activity_status_counts",
      "type")

  /**
   * The last argument is only a property name for error messages; this one adapter also serves
   * name, description, imageUrl, achievementImageUrl and type, and the Int adapter below serves
   * every Int field.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "programId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "totalDays")

  /**
   * Moshi has no built-in Date adapter, so the Moshi passed in must supply one or building this
   * adapter throws.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "startDate")

  private val nullableStatusCountsAdapter: JsonAdapter<StatusCounts?> =
      moshi.adapter(StatusCounts::class.java, emptySet(), "activityStatusCounts")

  @Volatile
  private var constructorRef: Constructor<ChallengeItemResponse>? = null

  /**
   * 43 is the exact length of the result: 21 characters of prefix, 21 of class name and the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("ChallengeItemResponse").append(')')
  }

  /**
   * Expects the reader at an object start; keys may arrive in any order, and a repeated key keeps
   * its last value.
   */
  override fun fromJson(reader: JsonReader): ChallengeItemResponse {
    reader.beginObject()
    var programId: String? = null
    var name: String? = null
    var description: String? = null
    // Int slots start at 0 rather than null because the defaults constructor takes primitive int
    // parameters; when a key is absent its bit stays set and the constructor ignores this 0 in
    // favour of the declared default.
    var totalDays: Int? = 0
    var startDate: Date? = null
    var progressPercentage: Int? = 0
    var remainingDays: Int? = 0
    var totalActivitiesCount: Int? = 0
    var availablePoints: Int? = 0
    var imageUrl: String? = null
    var achievementImageUrl: String? = null
    var completedActivityProgressPercentage: Int? = 0
    var missedActivityProgressPercentage: Int? = 0
    var activityStatusCounts: StatusCounts? = null
    var type: String? = null
    // Starts with every bit set, meaning every parameter still wants its default; bits 0 to 14 are
    // cleared as keys are read, and higher bits never change.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null field throws a JsonDataException naming the
          // property and the JSON key instead of falling back to the default; every branch except
          // activity_status_counts behaves this way.
          programId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programId",
              "program_id", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description",
              reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          totalDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalDays", "total_days",
              reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          startDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "start_date",
              reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          progressPercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressPercentage",
              "progress_percentage", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          remainingDays = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remainingDays",
              "remaining_days", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          totalActivitiesCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalActivitiesCount",
              "total_activities_count", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          availablePoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("availablePoints",
              "available_points", reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image_url",
              reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        10 -> {
          achievementImageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("achievementImageUrl",
              "achievement_image_url", reader)
          mask0 = mask0 and 0x00000400.inv()
        }
        11 -> {
          completedActivityProgressPercentage =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completedActivityProgressPercentage",
              "completed_activity_progress_percentage", reader)
          mask0 = mask0 and 0x00000800.inv()
        }
        12 -> {
          missedActivityProgressPercentage =
              intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("missedActivityProgressPercentage",
              "missed_activity_progress_percentage", reader)
          mask0 = mask0 and 0x00001000.inv()
        }
        13 -> {
          // The only field that accepts null, so no check follows; a null here still clears bit
          // 0x2000.
          activityStatusCounts =
              nullableStatusCountsAdapter.fromJson(reader)
          mask0 = mask0 and 0x00002000.inv()
        }
        14 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0x00004000.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xffff8000 as an Int is -32768, with bits 0 to 14 clear and the rest set, which holds only
    // when all fifteen keys were read; each cast below then succeeds because every variable was
    // assigned a non-null value.
    if (mask0 == 0xffff8000.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChallengeItemResponse(
          programId = programId as String,
          name = name as String,
          description = description as String,
          totalDays = totalDays as Int,
          startDate = startDate as Date,
          progressPercentage = progressPercentage as Int,
          remainingDays = remainingDays as Int,
          totalActivitiesCount = totalActivitiesCount as Int,
          availablePoints = availablePoints as Int,
          imageUrl = imageUrl as String,
          achievementImageUrl = achievementImageUrl as String,
          completedActivityProgressPercentage = completedActivityProgressPercentage as Int,
          missedActivityProgressPercentage = missedActivityProgressPercentage as Int,
          activityStatusCounts = activityStatusCounts,
          type = type as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (which includes handling primitives)
      @Suppress("UNCHECKED_CAST")
      val constructor = this.constructorRef ?:
          ChallengeItemResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Date::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          StatusCounts::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // mask0 tells the defaults constructor which parameters to replace: with only program_id and
      // name present it is 0xfffffffc, so description through type get their defaults. Null or 0
      // fill the absent slots, and the final null fills the marker parameter.
      return constructor.newInstance(
          programId,
          name,
          description,
          totalDays,
          startDate,
          progressPercentage,
          remainingDays,
          totalActivitiesCount,
          availablePoints,
          imageUrl,
          achievementImageUrl,
          completedActivityProgressPercentage,
          missedActivityProgressPercentage,
          activityStatusCounts,
          type,
          mask0,
          /* DefaultConstructorMarker */ null
      )
      }
    }

  /**
   * Emits all fifteen keys in options order whatever was present when read, so an object decoded
   * with defaults is written back with those default values filled in.
   */
  override fun toJson(writer: JsonWriter, value_: ChallengeItemResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("program_id")
    stringAdapter.toJson(writer, value_.programId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("total_days")
    intAdapter.toJson(writer, value_.totalDays)
    writer.name("start_date")
    dateAdapter.toJson(writer, value_.startDate)
    writer.name("progress_percentage")
    intAdapter.toJson(writer, value_.progressPercentage)
    writer.name("remaining_days")
    intAdapter.toJson(writer, value_.remainingDays)
    writer.name("total_activities_count")
    intAdapter.toJson(writer, value_.totalActivitiesCount)
    writer.name("available_points")
    intAdapter.toJson(writer, value_.availablePoints)
    writer.name("image_url")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("achievement_image_url")
    stringAdapter.toJson(writer, value_.achievementImageUrl)
    writer.name("completed_activity_progress_percentage")
    intAdapter.toJson(writer, value_.completedActivityProgressPercentage)
    writer.name("missed_activity_progress_percentage")
    intAdapter.toJson(writer, value_.missedActivityProgressPercentage)
    writer.name("activity_status_counts")
    nullableStatusCountsAdapter.toJson(writer, value_.activityStatusCounts)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
