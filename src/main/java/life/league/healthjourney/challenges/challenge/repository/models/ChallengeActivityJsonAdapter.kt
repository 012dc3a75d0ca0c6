/*
 * Converts ChallengeActivity objects to and from JSON objects with Moshi, using the snake_case
 * keys listed in one options table. Reading walks the object key by key and hands each value to a
 * delegate adapter for its type. For each of the 29 keys it sees, it clears one bit of an int
 * mask. The mask then decides between calling the primary constructor directly and calling the
 * defaults constructor through reflection, which is looked up once and cached. Writing emits all
 * 29 keys in the same order as the options table.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

/**
 * Gets its 12 delegate adapters from the Moshi instance once, at construction time, and shares
 * each one across every property of its type. The only state that outlives a single call is the
 * cached constructor.
 */
@Suppress("UnnecessaryVariable", "DEPRECATION")
internal class ChallengeActivityJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ChallengeActivity>() {
  /**
   * Order matters here. selectName returns a key's position in this list, and fromJson's branches
   * 0 to 28, with the bit each one clears, depend on those positions. Inserting a key in the
   * middle shifts every later index. Some JSON names differ from property names: completed_date
   * feeds completeDate, front_of_the_line_activity feeds isFotlActivity, and
   * activity_progress_data feeds verifiableActivityProgressDetail.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "status", "type", "name", "tagline", "description", "icon_url", "activity_points",
      "activity_tokens", "points_earned", "tokens_earned", "suggested", "start_date", "end_date",
      "completed_date", "can_expire", "card_tagline", "campaign_info",
      "front_of_the_line_activity", "activity_verification_progress", "sort_order",
      "completion_counter", "priority", "detail_level", "activity_image", "short_description",
      "required", "activity_progress_data", "activity_reward_info")

  /**
   * The last argument is only the property name Moshi reports in errors. This one adapter is
   * reused for every non-null String property, not just id.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "activityPoints")

  /**
   * Int::class.javaObjectType asks for a boxed Integer, so a JSON null can come back as null.
   * intAdapter uses Int::class.java, which maps to primitive int.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "tokensEarned")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "suggested")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
      "startDate")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "completeDate")

  private val nullableCampaignInfoAdapter: JsonAdapter<CampaignInfo?> =
      moshi.adapter(CampaignInfo::class.java, emptySet(), "campaignInfo")

  private val nullableActivityVerificationProgressAdapter:
      JsonAdapter<ActivityVerificationProgress?> =
      moshi.adapter(ActivityVerificationProgress::class.java, emptySet(),
          "activityVerificationProgress")

  private val nullableCounterAdapter: JsonAdapter<Counter?> =
      moshi.adapter(Counter::class.java, emptySet(), "completionCounter")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "priority")

  /**
   * Types.newParameterizedType keeps the element type despite erasure, so each list item is
   * decoded as VerifiableActivityProgressDetail rather than as a generic map.
   */
  private val nullableListOfVerifiableActivityProgressDetailAdapter:
      JsonAdapter<List<VerifiableActivityProgressDetail>?> =
      moshi.adapter(
          Types.newParameterizedType(List::class.java, VerifiableActivityProgressDetail::class.java),
          emptySet(), "verifiableActivityProgressDetail")

  private val nullableActivityRewardInfoAdapter: JsonAdapter<ActivityRewardInfo?> =
      moshi.adapter(ActivityRewardInfo::class.java, emptySet(), "activityRewardInfo")

  @Volatile
  private var constructorRef: Constructor<ChallengeActivity>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ChallengeActivity)"

  /**
   * Reads one JSON object. For a non-null property, a JSON null throws the JsonDataException built
   * by Util.unexpectedNull, which names both the property and the JSON key. Nullable properties
   * accept null.
   */
  override fun fromJson(reader: JsonReader): ChallengeActivity {
    // Starts with all 32 bits set. Any of the low 29 bits still set after the loop marks a
    // parameter whose JSON key never appeared.
    var mask0 = -1

    var id: String? = null
    var status: String? = null
    var type: String? = null
    var name: String? = null
    var tagline: String? = null
    var description: String? = null
    var iconUrl: String? = null
    // These placeholders start at 0 and false rather than null because the defaults constructor
    // declares primitive int and boolean slots for them, and reflection cannot pass null into a
    // primitive parameter. When the key is missing, the matching mask bit stays set and tells that
    // constructor the slot was not supplied.
    var activityPoints: Int? = 0
    var activityTokens: Int? = 0
    var pointsEarned: Int? = 0
    var tokensEarned: Int? = null
    var suggested: Boolean? = false
    var startDate: Date? = null
    var endDate: Date? = null
    var completeDate: Date? = null
    var canExpire: Boolean? = false
    var cardTagline: String? = null
    var campaignInfo: CampaignInfo? = null
    var isFotlActivity: Boolean? = false
    var activityVerificationProgress: ActivityVerificationProgress? = null
    var sortOrder: Int? = null
    var completionCounter: Counter? = null
    var priority: String? = null
    var detailLevel: String? = null
    var activityImage: String? = null
    var shortDescription: String? = null
    var required: Boolean? = false
    var verifiableActivityProgressDetail: List<VerifiableActivityProgressDetail>? = null
    var activityRewardInfo: ActivityRewardInfo? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Each branch stores the decoded value and clears bit (1 shl index). A repeated key
      // overwrites the earlier value, and its bit simply stays cleared.
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
              reader)
          // 1.inv() is all bits except bit 0, so reading id moves mask0 from -1 to -2.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          tagline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tagline",
              "tagline", reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl", "icon_url",
              reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          activityPoints = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityPoints",
              "activity_points", reader)
          mask0 = mask0 and 128.inv()
        }
        8 -> {
          activityTokens = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("activityTokens",
              "activity_tokens", reader)
          mask0 = mask0 and 256.inv()
        }
        9 -> {
          pointsEarned = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pointsEarned",
              "points_earned", reader)
          mask0 = mask0 and 512.inv()
        }
        10 -> {
          // tokens_earned may be JSON null. The bit is cleared even then, so an explicit null
          // reaches the constructor as null instead of counting as an absent key.
          tokensEarned = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 1024.inv()
        }
        11 -> {
          suggested = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("suggested",
              "suggested", reader)
          mask0 = mask0 and 2048.inv()
        }
        12 -> {
          startDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate",
              "start_date", reader)
          mask0 = mask0 and 4096.inv()
        }
        13 -> {
          endDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endDate", "end_date",
              reader)
          mask0 = mask0 and 8192.inv()
        }
        14 -> {
          completeDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 16384.inv()
        }
        15 -> {
          canExpire = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("canExpire",
              "can_expire", reader)
          // From here on the masks are written as literals. -32769 equals 32768.inv(), which
          // clears bit 15 the same way the earlier inv() calls clear lower bits.
          mask0 = mask0 and -32769
        }
        16 -> {
          cardTagline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardTagline",
              "card_tagline", reader)
          mask0 = mask0 and -65537
        }
        17 -> {
          campaignInfo = nullableCampaignInfoAdapter.fromJson(reader)
          mask0 = mask0 and -131073
        }
        18 -> {
          isFotlActivity = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isFotlActivity", "front_of_the_line_activity", reader)
          mask0 = mask0 and -262145
        }
        19 -> {
          activityVerificationProgress =
              nullableActivityVerificationProgressAdapter.fromJson(reader)
          mask0 = mask0 and -524289
        }
        20 -> {
          sortOrder = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and -1048577
        }
        21 -> {
          completionCounter = nullableCounterAdapter.fromJson(reader)
          mask0 = mask0 and -2097153
        }
        22 -> {
          priority = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -4194305
        }
        23 -> {
          detailLevel = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -8388609
        }
        24 -> {
          activityImage = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -16777217
        }
        25 -> {
          shortDescription = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and -33554433
        }
        26 -> {
          required = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("required",
              "required", reader)
          mask0 = mask0 and -67108865
        }
        27 -> {
          verifiableActivityProgressDetail =
              nullableListOfVerifiableActivityProgressDetailAdapter.fromJson(reader)
          mask0 = mask0 and -134217729
        }
        28 -> {
          activityRewardInfo = nullableActivityRewardInfoAdapter.fromJson(reader)
          mask0 = mask0 and -268435457
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested arrays and objects, so the next
          // hasNext and selectName start at the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -536870912 equals (1 shl 29) minus 1, inverted: exactly the low 29 bits cleared, meaning
    // every key was seen. The casts and !! below cannot fail on this path, because each non-null
    // property already threw on JSON null when its key was read. If only priority is missing, bit
    // 22 (4194304) stays set, mask0 is -532676608, and control takes the reflective branch
    // instead.
    if (mask0 == -536870912) {
      // All parameters with defaults are set, invoke the constructor directly
      return ChallengeActivity(
          id = id as String,
          status = status as String,
          type = type as String,
          name = name as String,
          tagline = tagline as String,
          description = description as String,
          iconUrl = iconUrl as String,
          activityPoints = activityPoints!!,
          activityTokens = activityTokens!!,
          pointsEarned = pointsEarned!!,
          tokensEarned = tokensEarned,
          suggested = suggested!!,
          startDate = startDate as Date,
          endDate = endDate as Date,
          completeDate = completeDate,
          canExpire = canExpire!!,
          cardTagline = cardTagline as String,
          campaignInfo = campaignInfo,
          isFotlActivity = isFotlActivity!!,
          activityVerificationProgress = activityVerificationProgress,
          sortOrder = sortOrder,
          completionCounter = completionCounter,
          priority = priority,
          detailLevel = detailLevel,
          activityImage = activityImage,
          shortDescription = shortDescription,
          required = required!!,
          verifiableActivityProgressDetail = verifiableActivityProgressDetail,
          activityRewardInfo = activityRewardInfo
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RECEIVER_NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val localConstructor: Constructor<ChallengeActivity> =
          this.constructorRef ?:
              ChallengeActivity::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, Int::class.java, Int::class.java,
              Int::class.java, Int::class.javaObjectType, Boolean::class.java, Date::class.java,
              Date::class.java, Date::class.java, Boolean::class.java, String::class.java,
              CampaignInfo::class.java, Boolean::class.java,
              ActivityVerificationProgress::class.java, Int::class.javaObjectType,
              Counter::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, Boolean::class.java, List::class.java,
              ActivityRewardInfo::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            // Stores the constructor only after getDeclaredConstructor has returned it, so later
            // calls skip the lookup. The parameter list mirrors the 29 properties, followed by an
            // int mask and the marker type.
            this.constructorRef = it
          }
      // Arguments follow the declared parameter order, then mask0 fills the extra int slot and
      // null fills the DEFAULT_CONSTRUCTOR_MARKER slot. Any exception thrown inside the
      // constructor reaches the caller wrapped in InvocationTargetException, as reflection does.
      return localConstructor.newInstance(
          id,
          status,
          type,
          name,
          tagline,
          description,
          iconUrl,
          activityPoints,
          activityTokens,
          pointsEarned,
          tokensEarned,
          suggested,
          startDate,
          endDate,
          completeDate,
          canExpire,
          cardTagline,
          campaignInfo,
          isFotlActivity,
          activityVerificationProgress,
          sortOrder,
          completionCounter,
          priority,
          detailLevel,
          activityImage,
          shortDescription,
          required,
          verifiableActivityProgressDetail,
          activityRewardInfo,
          mask0,
          null
      )
    }
  }

  /**
   * Throws on a null value up front because every key below is written unconditionally. Callers
   * that need null support must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ChallengeActivity?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Each name must stay paired with the adapter for its property and must match the
    // corresponding entry in the options table. Otherwise a written object will not read back into
    // the same fields.
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("tagline")
    stringAdapter.toJson(writer, value_.tagline)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("activity_points")
    intAdapter.toJson(writer, value_.activityPoints)
    writer.name("activity_tokens")
    intAdapter.toJson(writer, value_.activityTokens)
    writer.name("points_earned")
    intAdapter.toJson(writer, value_.pointsEarned)
    writer.name("tokens_earned")
    nullableIntAdapter.toJson(writer, value_.tokensEarned)
    writer.name("suggested")
    booleanAdapter.toJson(writer, value_.suggested)
    writer.name("start_date")
    dateAdapter.toJson(writer, value_.startDate)
    writer.name("end_date")
    dateAdapter.toJson(writer, value_.endDate)
    writer.name("completed_date")
    nullableDateAdapter.toJson(writer, value_.completeDate)
    writer.name("can_expire")
    booleanAdapter.toJson(writer, value_.canExpire)
    writer.name("card_tagline")
    stringAdapter.toJson(writer, value_.cardTagline)
    writer.name("campaign_info")
    nullableCampaignInfoAdapter.toJson(writer, value_.campaignInfo)
    writer.name("front_of_the_line_activity")
    booleanAdapter.toJson(writer, value_.isFotlActivity)
    writer.name("activity_verification_progress")
    nullableActivityVerificationProgressAdapter.toJson(writer, value_.activityVerificationProgress)
    writer.name("sort_order")
    nullableIntAdapter.toJson(writer, value_.sortOrder)
    writer.name("completion_counter")
    nullableCounterAdapter.toJson(writer, value_.completionCounter)
    writer.name("priority")
    nullableStringAdapter.toJson(writer, value_.priority)
    writer.name("detail_level")
    nullableStringAdapter.toJson(writer, value_.detailLevel)
    writer.name("activity_image")
    nullableStringAdapter.toJson(writer, value_.activityImage)
    writer.name("short_description")
    nullableStringAdapter.toJson(writer, value_.shortDescription)
    writer.name("required")
    booleanAdapter.toJson(writer, value_.required)
    // Written under activity_progress_data, the JSON name that fromJson maps to
    // verifiableActivityProgressDetail, not a name derived from the property.
    writer.name("activity_progress_data")
    nullableListOfVerifiableActivityProgressDetailAdapter.toJson(writer,
        value_.verifiableActivityProgressDetail)
    writer.name("activity_reward_info")
    nullableActivityRewardInfoAdapter.toJson(writer, value_.activityRewardInfo)
    writer.endObject()
  }
}
