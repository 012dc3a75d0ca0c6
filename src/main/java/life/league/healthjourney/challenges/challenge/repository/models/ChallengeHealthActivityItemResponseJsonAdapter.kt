/*
 * Converts one challenge health activity between its snake_case JSON object and the Kotlin data
 * class, with Moshi calling fromJson to read and toJson to write. The constructor resolves one
 * delegate adapter per value type once, and both directions reuse them. fromJson matches each key
 * by its index in options, stores the value in a local and clears the bit with that same index in
 * mask0. The mask then picks either the plain constructor or the reflective one that fills in
 * Kotlin defaults for unset bits.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

public class ChallengeHealthActivityItemResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ChallengeHealthActivityItemResponse>() {
  /**
   * The position of each name here is the index selectName returns, the when branch that handles
   * it, and the mask0 bit it clears, so reordering this list means renumbering all three.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "goal_id", "icon_url",
      "card_tagline", "activity_points", "start_date", "end_date", "type", "status", "suggested",
      "activity_verification_progress", "can_expire", "campaign_info", "cta",
      "front_of_the_line_activity", "sort_order")

  /**
   * The last argument only names the property in error messages; one String adapter serves all
   * seven string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "activityPoints")

  /**
   * Moshi has no built-in java.util.Date adapter, so the Moshi passed in must supply one or this
   * lookup fails when the adapter is built.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "startDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "suggested")

  private val nullableActivityVerificationProgressAdapter:
      JsonAdapter<ActivityVerificationProgress?> = moshi.adapter(ActivityVerificationProgress::class.java,
      emptySet(), "avProgress")

  private val nullableCampaignInfoAdapter: JsonAdapter<CampaignInfo?> =
      moshi.adapter(CampaignInfo::class.java, emptySet(), "campaignInfo")

  private val nullableCTAAdapter: JsonAdapter<CTA?> = moshi.adapter(CTA::class.java, emptySet(), "cta")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "sortOrder")

  /**
   * Set on the first read that needs defaults and reused afterwards; two threads racing here both
   * find the same constructor, so either write is fine.
   */
  @Volatile
  private var constructorRef: Constructor<ChallengeHealthActivityItemResponse>? = null

  /**
   * The capacity 57 is 21 for "GeneratedJsonAdapter(", 35 for the class name and 1 for ")".
   */
  public override fun toString(): String =
      buildString(57) {
          append("GeneratedJsonAdapter(").append("ChallengeHealthActivityItemResponse").append(')')
      }

  public override fun fromJson(reader: JsonReader): ChallengeHealthActivityItemResponse {
    var id: String? = null
    var name: String? = null
    var goalId: String? = null
    var iconUrl: String? = null
    var cardTagline: String? = null
    // These starting values are passed only when the key is absent; the bit still set in mask0
    // then makes the synthetic constructor ignore them and use the declared default.
    var activityPoints: Int? = 0
    var startDate: Date? = null
    var endDate: Date? = null
    var type: String? = null
    var status: String? = null
    var suggested: Boolean? = false
    var avProgress: ActivityVerificationProgress? = null

    var canExpire: Boolean? = false
    var campaignInfo: CampaignInfo? = null
    var cta: CTA? = null
    var isFotlActivity: Boolean? = false
    var sortOrder: Int? = null
    // Starts with all 32 bits set; bits 0 to 16 are cleared as their keys are read, and bits 17 to
    // 31 are never touched.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key just overwrites the local, and its bit is already cleared.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their whole value, including nested objects or
          // arrays.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for a non-null property throws JsonDataException naming both the
          // Kotlin property and the JSON key, instead of falling back to the default.
          id = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("id", "id", reader)

          // 0xfffffffe clears bit 0, matching option index 0; each branch below clears bit n for
          // index n.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("name", "name", reader)

          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          goalId = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("goalId", "goal_id", reader)

          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          iconUrl = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("iconUrl", "icon_url", reader)

          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          cardTagline = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("cardTagline", "card_tagline", reader)

          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          activityPoints = intAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("activityPoints", "activity_points", reader)

          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          startDate = dateAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("startDate", "start_date", reader)

          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          endDate = dateAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("endDate", "end_date", reader)

          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          type = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("type", "type", reader)

          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          status = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)

          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          suggested = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("suggested", "suggested", reader)

          mask0 = mask0 and 0xfffffbff.toInt()
        }
        11 -> {
          // Nullable properties accept null, and an explicit null still clears the bit, so it
          // replaces any default rather than triggering it.
          avProgress = nullableActivityVerificationProgressAdapter.fromJson(reader)

          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> {
          canExpire = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("canExpire", "can_expire", reader)

          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> {
          campaignInfo = nullableCampaignInfoAdapter.fromJson(reader)

          mask0 = mask0 and 0xffffdfff.toInt()
        }
        14 -> {
          cta = nullableCTAAdapter.fromJson(reader)

          mask0 = mask0 and 0xffffbfff.toInt()
        }
        15 -> {
          isFotlActivity = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isFotlActivity", "front_of_the_line_activity", reader)

          mask0 = mask0 and 0xffff7fff.toInt()
        }
        16 -> {
          sortOrder = nullableIntAdapter.fromJson(reader)

          mask0 = mask0 and 0xfffeffff.toInt()
        }
        else -> {
        }
      }
    }
    // Fails if the object is not fully consumed, so the result is built only after the closing
    // brace is read.
    reader.endObject()
    // All seventeen properties were present, so no defaults are needed.
    @Suppress("UNCHECKED_CAST")
    if (mask0 == 0xfffe0000.toInt()) {
      // Reached only when all low 17 bits are cleared, which is why the casts of the non-null
      // locals cannot fail.
      return ChallengeHealthActivityItemResponse(
          id = id as String,
          name = name as String,
          goalId = goalId as String,
          iconUrl = iconUrl as String,
          cardTagline = cardTagline as String,
          activityPoints = activityPoints as Int,
          startDate = startDate as Date,
          endDate = endDate as Date,
          type = type as String,
          status = status as String,
          suggested = suggested as Boolean,
          avProgress = avProgress,
          canExpire = canExpire as Boolean,
          campaignInfo = campaignInfo,
          cta = cta,
          isFotlActivity = isFotlActivity as Boolean,
          sortOrder = sortOrder
      )
    } else {
      // Looks up the synthetic constructor: the 17 properties in declaration order, then an Int
      // bitmask, then the DefaultConstructorMarker.
      val localConstructor: Constructor<ChallengeHealthActivityItemResponse> =
          this.constructorRef ?:
          ChallengeHealthActivityItemResponse::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Date::class.java, Date::class.java, String::class.java,
          String::class.java, Boolean::class.javaPrimitiveType,
          ActivityVerificationProgress::class.java, Boolean::class.javaPrimitiveType,
          CampaignInfo::class.java, CTA::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        // Caches the constructor found on the first lookup.
        this.constructorRef = it
      }
      // Example: with only "id" and "name" present, mask0 is 0xfffffffc, so bits 2 to 16 still set
      // make the constructor apply defaults for the other 15 properties; the trailing null fills
      // the marker parameter.
      return localConstructor.newInstance(
          id,
          name,
          goalId,
          iconUrl,
          cardTagline,
          activityPoints,
          startDate,
          endDate,
          type,
          status,
          suggested,
          avProgress,
          canExpire,
          campaignInfo,
          cta,
          isFotlActivity,
          sortOrder,
          mask0,
          null
      )
    }
  }

  /**
   * Writes all 17 keys in the same order as options, using the same delegate adapters as fromJson,
   * so a written object reads back through this adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: ChallengeHealthActivityItemResponse?) {
    if (value_ == null) {
      // Null is rejected here rather than written; a nullable result requires wrapping this
      // adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("goal_id")
    stringAdapter.toJson(writer, value_.goalId)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("card_tagline")
    stringAdapter.toJson(writer, value_.cardTagline)
    writer.name("activity_points")
    intAdapter.toJson(writer, value_.activityPoints)
    writer.name("start_date")
    dateAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    dateAdapter.toJson(writer, value_.endDate)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("suggested")
    booleanAdapter.toJson(writer, value_.suggested)
    writer.name("activity_verification_progress")
    // Null nested values go through writer null handling, so whether the key appears depends on
    // the writer's serializeNulls setting.
    nullableActivityVerificationProgressAdapter.toJson(writer, value_.avProgress)
    writer.name("can_expire")
    booleanAdapter.toJson(writer, value_.canExpire)
    writer.name("campaign_info")
    nullableCampaignInfoAdapter.toJson(writer, value_.campaignInfo)
    writer.name("cta")
    nullableCTAAdapter.toJson(writer, value_.cta)
    writer.name("front_of_the_line_activity")
    booleanAdapter.toJson(writer, value_.isFotlActivity)
    writer.name("sort_order")
    nullableIntAdapter.toJson(writer, value_.sortOrder)
    writer.endObject()
  }
}
