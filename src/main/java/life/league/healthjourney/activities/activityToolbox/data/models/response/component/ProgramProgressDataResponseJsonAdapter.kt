/*
 * Reads and writes ProgramProgressDataResponse as a JSON object with Moshi, matching the eight
 * keys in options by index. fromJson collects each value into a local variable and requires title,
 * goal, currentProgress, progressPercentage and deeplink. It also records in a bitmask which of
 * the nullable startDate, endDate and unit keys appeared. When all three appeared it calls the
 * constructor directly; otherwise it calls a default-argument constructor found by reflection and
 * cached in constructorRef, so absent keys take the class's defaults. toJson writes all eight keys
 * in a fixed order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgramProgressDataResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ProgramProgressDataResponse>() {
  /**
   * The position of each name is the index selectName returns, so the branches of the when in
   * fromJson depend on this order, and reordering names alone would assign values to the wrong
   * fields.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("title", "goal", "currentProgress", "progressPercentage", "deeplink",
      "startDate", "endDate", "unit")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(), "goal")

  /**
   * Used for startDate, endDate and unit, so an explicit JSON null is accepted for those three
   * keys.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
      emptySet(), "startDate")

  @Volatile
  private var constructorRef: Constructor<ProgramProgressDataResponse>? = null

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("ProgramProgressDataResponse").append(')') }

  override fun fromJson(reader: JsonReader): ProgramProgressDataResponse {
    var title: String? = null
    var goal: Int? = null
    var currentProgress: Int? = null
    var progressPercentage: Int? = null
    var deeplink: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var unit: String? = null
    // Every bit starts set; bits 0x20, 0x40 and 0x80 are cleared when startDate, endDate or unit
    // is read, marking the key as present even if its value was null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values, so extra fields in the response
          // do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A required key present with a null value fails here with unexpectedNull; a required
          // key that never appears fails later with missingProperty.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          goal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("goal", "goal", reader)
        }
        2 -> {
          currentProgress = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("currentProgress",
              "currentProgress", reader)
        }
        3 -> {
          progressPercentage = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("progressPercentage",
              "progressPercentage", reader)
        }
        4 -> {
          deeplink = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deeplink",
              "deeplink", reader)
        }
        5 -> {
          startDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          endDate = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          unit = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000080.inv()
        }
      }
    }
    reader.endObject()
    // If all three optional keys appeared, mask0 is -1 with only 0xe0 cleared, which equals
    // 0xe0.inv(). If only startDate appeared, bits 0x40 and 0x80 stay set and the else branch
    // runs.
    if (mask0 == 0x000000e0.inv()) {
      return ProgramProgressDataResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        goal = goal ?: throw Util.missingProperty("goal", "goal", reader),
        currentProgress = currentProgress ?: throw Util.missingProperty("currentProgress",
            "currentProgress", reader),
        progressPercentage = progressPercentage ?: throw Util.missingProperty("progressPercentage",
            "progressPercentage", reader),
        deeplink = deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
        startDate = startDate,
        endDate = endDate,
        unit = unit
      )
    } else {
      // The extra Int and marker parameters match the Kotlin default-argument constructor: mask0
      // is the Int, whose set bits pick the parameters that get their declared defaults, and the
      // marker is passed as null.
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<ProgramProgressDataResponse> =
          this.constructorRef ?: ProgramProgressDataResponse::class.java.getDeclaredConstructor(String::class.java, Int::class.java, Int::class.java, Int::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          goal ?: throw Util.missingProperty("goal", "goal", reader),
          currentProgress ?: throw Util.missingProperty("currentProgress", "currentProgress",
              reader),
          progressPercentage ?: throw Util.missingProperty("progressPercentage",
              "progressPercentage", reader),
          deeplink ?: throw Util.missingProperty("deeplink", "deeplink", reader),
          startDate,
          endDate,
          unit,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null, while the three optional fields go through
   * the nullable adapter even when they are null.
   */
  override fun toJson(writer: JsonWriter, value_: ProgramProgressDataResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("goal")
    intAdapter.toJson(writer, value_.goal)
    writer.name("currentProgress")
    intAdapter.toJson(writer, value_.currentProgress)
    writer.name("progressPercentage")
    intAdapter.toJson(writer, value_.progressPercentage)
    writer.name("deeplink")
    stringAdapter.toJson(writer, value_.deeplink)
    writer.name("startDate")
    nullableStringAdapter.toJson(writer, value_.startDate)
    writer.name("endDate")
    nullableStringAdapter.toJson(writer, value_.endDate)
    writer.name("unit")
    nullableStringAdapter.toJson(writer, value_.unit)
    writer.endObject()
  }
}
