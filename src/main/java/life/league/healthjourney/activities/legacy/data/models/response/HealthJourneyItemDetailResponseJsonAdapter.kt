/*
 * Converts a HealthJourneyItemDetailResponse to and from a JSON object with the keys
 * health_activity, redirect_link, message_type and message_id. fromJson reads the keys in any
 * order and sends the nested object to the HealthJourneyItemDetail adapter and the three strings
 * to one nullable String adapter, while a bitmask records which keys appeared. When all four
 * appeared it calls the constructor directly; otherwise it calls Kotlin's defaults constructor
 * through reflection and caches it in constructorRef. toJson writes the four keys back in a fixed
 * order.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HealthJourneyItemDetailResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HealthJourneyItemDetailResponse>() {
  /**
   * selectName returns a name's position in this list, and fromJson uses that position as its when
   * case, so the order here must match the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("health_activity", "redirect_link",
      "message_type", "message_id")

  private val healthJourneyItemDetailAdapter: JsonAdapter<HealthJourneyItemDetail> =
      moshi.adapter(HealthJourneyItemDetail::class.java, emptySet(), "healthJourneyItemDetail")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "redirectLink")

  public override fun toString(): String =
      buildString(53) { append("GeneratedJsonAdapter(HealthJourneyItemDetailResponse)") }

  /**
   * Looked up on the first call that needs defaults and reused afterwards; the volatile write
   * makes the stored reference visible to other threads, though two first calls may each do the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<HealthJourneyItemDetailResponse>? = null

  public override fun fromJson(reader: JsonReader): HealthJourneyItemDetailResponse {
    reader.beginObject()
    // Each cleared bit marks a constructor parameter that was present in the JSON.
    var mask = -1
    var healthJourneyItemDetail: HealthJourneyItemDetail? = null
    var redirectLink: String? = null
    var messageType: String? = null
    var messageId: String? = null
    while (reader.hasNext()) {
      // Unknown keys give -1 and are skipped together with their values; a repeated known key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for health_activity is rejected here, while the three string keys accept
          // null.
          healthJourneyItemDetail = healthJourneyItemDetailAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("healthJourneyItemDetail", "health_activity", reader)
          mask = mask and (1.inv())
        }
        1 -> {
          redirectLink = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          messageType = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 2).inv()
        }
        3 -> {
          messageId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // All four low bits cleared means every key was present, so no parameter needs its default.
    return if (mask == 0xfffffff0.toInt()) {
      HealthJourneyItemDetailResponse(
          healthJourneyItemDetail = healthJourneyItemDetail as HealthJourneyItemDetail,
          redirectLink = redirectLink,
          messageType = messageType,
          messageId = messageId
      )
    } else {
      // Kotlin's defaults constructor takes the four values, then the mask and a marker, and each
      // set bit makes it use that parameter's default. For example, JSON holding only
      // health_activity and message_id leaves mask at 0xfffffff6, so redirectLink and messageType
      // take their defaults.
      val localConstructor: Constructor<HealthJourneyItemDetailResponse> =
          this.constructorRef ?: HealthJourneyItemDetailResponse::class.java.getDeclaredConstructor(HealthJourneyItemDetail::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
          healthJourneyItemDetail,
          redirectLink,
          messageType,
          messageId,
          mask,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: HealthJourneyItemDetailResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("health_activity")
    healthJourneyItemDetailAdapter.toJson(writer, value_.healthJourneyItemDetail)
    writer.name("redirect_link")
    nullableStringAdapter.toJson(writer, value_.redirectLink)
    writer.name("message_type")
    nullableStringAdapter.toJson(writer, value_.messageType)
    writer.name("message_id")
    nullableStringAdapter.toJson(writer, value_.messageId)
    writer.endObject()
  }
}
