/*
 * Moshi adapter that turns GetUserHealthActivityRequest into JSON with the keys "id",
 * "campaign_id" and "activity_id" and back. For each key it sees, fromJson clears one bit in a
 * mask. If all three keys appeared, it calls the constructor directly. Otherwise it calls the
 * cached synthetic defaults constructor with that mask, so absent fields get their defaults.
 * toJson writes all three keys in order.
 */
package life.league.healthjourney.activities.legacy.data.models.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

public class GetUserHealthActivityRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUserHealthActivityRequest>() {
  /**
   * selectName returns 0, 1 or 2 in this order, and the order must match the when branches and the
   * mask bits below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "campaign_id",
      "activity_id")

  /**
   * One nullable string adapter serves all three fields because each of them is a String?.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<GetUserHealthActivityRequest>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GetUserHealthActivityRequest)"

  override fun fromJson(reader: JsonReader): GetUserHealthActivityRequest {
    var id: String? = null
    var campaignId: String? = null
    var activityId: String? = null
    // Bit 0 marks id, bit 1 marks campaignId and bit 2 marks activityId; a cleared bit means that
    // key was read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }

        1 -> {
          campaignId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }

        2 -> {
          activityId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with bits 0 to 2 cleared. Example: if only campaign_id is present the mask
    // is 0xfffffffd, so the reflective path runs and id and activityId take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetUserHealthActivityRequest(id = id, campaignId = campaignId, activityId =
          activityId)
    }
    // Reflectively invoke the synthetic defaults constructor (lazily cached)
    val localConstructor: Constructor<GetUserHealthActivityRequest> =
        this.constructorRef ?:
        GetUserHealthActivityRequest::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, String::class.java, Int::class.javaPrimitiveType,
            DefaultConstructorMarker::class.java).also { this.constructorRef = it }
    return localConstructor.newInstance(id, campaignId, activityId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: GetUserHealthActivityRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.name("campaign_id")
    nullableStringAdapter.toJson(writer, value_.campaignId)
    writer.name("activity_id")
    nullableStringAdapter.toJson(writer, value_.activityId)
    writer.endObject()
  }
}
