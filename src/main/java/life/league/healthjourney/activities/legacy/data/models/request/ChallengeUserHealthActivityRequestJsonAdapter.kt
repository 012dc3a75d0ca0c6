/*
 * Moshi adapter that turns ChallengeUserHealthActivityRequest into a JSON object with the single
 * key "id" and back. While reading, fromJson records in a bit mask which constructor parameters
 * were present. It then builds the object either directly or through the cached synthetic defaults
 * constructor. toJson writes the key on every call.
 */
package life.league.healthjourney.activities.legacy.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class ChallengeUserHealthActivityRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChallengeUserHealthActivityRequest>() {
  /**
   * For "id", selectName returns index 0 of these options; any other key returns -1 and is
   * skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "activityId")

  /**
   * Volatile so that a constructor looked up on one thread is visible to the others; a race
   * between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ChallengeUserHealthActivityRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ChallengeUserHealthActivityRequest)"

  override fun fromJson(reader: JsonReader): ChallengeUserHealthActivityRequest {
    var activityId: String? = null
    // All bits start set, and bit 0 is cleared once "id" is read, even when its value is JSON
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          activityId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: for {} mask0 stays at -1, so the reflective path runs and activityId takes its
    // default.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChallengeUserHealthActivityRequest(
          activityId = activityId
      )
    }
    // Reflectively invoke the synthetic defaults constructor (lazily cached)
    val localConstructor: Constructor<ChallengeUserHealthActivityRequest> = this.constructorRef ?:
        ChallengeUserHealthActivityRequest::class.java.getDeclaredConstructor(String::class.java,
        Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    return localConstructor.newInstance(
        activityId,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ChallengeUserHealthActivityRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.activityId)
    writer.endObject()
  }
}
