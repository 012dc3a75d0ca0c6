/*
 * Converts RewardsProgramResponse.Data to and from JSON with Moshi. The constructor resolves one
 * delegate adapter per value type from the Moshi instance. fromJson walks the object's keys and
 * sends each, by its index in options, to the matching delegate and local variable. Unknown keys
 * are skipped and repeated keys keep their last value. campaign, id, name and type must be present
 * and non-null, or reading throws. toJson writes all seventeen keys in a fixed order through the
 * same delegates.
 */
package life.league.healthjourney.rewardsprogram.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.util.Date

class RewardsProgramResponse_DataJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsProgramResponse.Data>() {
  /**
   * Key order here defines the indices matched in fromJson's when, so inserting or reordering a
   * name means renumbering every branch; e.g. status is index 9.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaign","campaignId","campaignProgress","campaignType","completionDate","endDate","id","name","startDate","status","type","userHealthActivities","userHealthCampaigns","userId","visibilityEndDate","completedComponentAttributes","endedComponentAttributes")
  private val campaignApiResponseAdapter: JsonAdapter<CampaignApiResponse> = moshi.adapter(CampaignApiResponse::class.java, emptySet(), "campaign")
  /**
   * Shared by campaignId, campaignType, status and userId, which all accept JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "campaignId")
  private val nullableCampaignProgressApiResponseAdapter: JsonAdapter<CampaignProgressApiResponse>
      = moshi.adapter(CampaignProgressApiResponse::class.java, emptySet(), "campaignProgress")
  /**
   * Shared by all four date fields, so every date in the payload uses whichever Date format this
   * Moshi instance was built to read.
   */
  private val nullableDateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "completionDate")
  /**
   * Resolved the same way as nullableStringAdapter; id, name and type become required only through
   * the null checks in fromJson.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
  private val nullableListOfRewardsProgramActivityApiResponseAdapter:
      JsonAdapter<List<RewardsProgramActivityApiResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RewardsProgramActivityApiResponse::class.java), emptySet(), "userHealthActivities")
  /**
   * Nested campaigns go through the Data adapter Moshi resolves, so each child in
   * userHealthCampaigns meets the same required-field rules, to any depth.
   */
  private val nullableListOfDataAdapter:
      JsonAdapter<List<RewardsProgramResponse.Data>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      RewardsProgramResponse.Data::class.java), emptySet(), "userHealthCampaigns")
  /**
   * One adapter serves both completedComponentAttributes and endedComponentAttributes.
   */
  private val nullableComponentApiResponseAdapter: JsonAdapter<ComponentApiResponse>
      = moshi.adapter(ComponentApiResponse::class.java, emptySet(), "completedComponentAttributes")

  override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(RewardsProgramResponse.Data)") }

  override fun fromJson(reader: JsonReader): RewardsProgramResponse.Data {
    reader.beginObject()
    // Each local starts null; after the loop a null required local can only mean its key never
    // appeared, since an explicit null already threw.
    var campaign: CampaignApiResponse? = null
    var campaignId: String? = null
    var campaignProgress: CampaignProgressApiResponse? = null
    var campaignType: String? = null
    var completionDate: Date? = null
    var endDate: Date? = null
    var id: String? = null
    var name: String? = null
    var startDate: Date? = null
    var status: String? = null
    var type: String? = null
    var userHealthActivities: List<RewardsProgramActivityApiResponse>? = null
    var userHealthCampaigns: List<RewardsProgramResponse.Data>? = null
    var userId: String? = null
    var visibilityEndDate: Date? = null
    var completedComponentAttributes: ComponentApiResponse? = null
    var endedComponentAttributes: ComponentApiResponse? = null
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value, e.g. {"id":"a","id":"b"} yields id b.
      when (reader.selectName(options)) {
        0 -> {
          campaign = campaignApiResponseAdapter.fromJson(reader)
          // A required key present with JSON null throws here immediately, e.g. {"campaign":null},
          // rather than after the whole object is read.
          if (campaign == null) {
            throw Util.unexpectedNull("campaign", "campaign", reader)
          }
        }
        // Optional keys take JSON null as it is, leaving the field null just as if the key were
        // absent.
        1 -> campaignId = nullableStringAdapter.fromJson(reader)
        2 -> campaignProgress = nullableCampaignProgressApiResponseAdapter.fromJson(reader)
        3 -> campaignType = nullableStringAdapter.fromJson(reader)
        4 -> completionDate = nullableDateAdapter.fromJson(reader)
        5 -> endDate = nullableDateAdapter.fromJson(reader)
        6 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        7 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
        }
        8 -> startDate = nullableDateAdapter.fromJson(reader)
        9 -> status = nullableStringAdapter.fromJson(reader)
        10 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        11 -> userHealthActivities =
            nullableListOfRewardsProgramActivityApiResponseAdapter.fromJson(reader)
        12 -> userHealthCampaigns =
            nullableListOfDataAdapter.fromJson(reader)
        13 -> userId = nullableStringAdapter.fromJson(reader)
        14 -> visibilityEndDate = nullableDateAdapter.fromJson(reader)
        15 -> completedComponentAttributes =
            nullableComponentApiResponseAdapter.fromJson(reader)
        16 -> endedComponentAttributes =
            nullableComponentApiResponseAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent required keys fail only here, after the full object is read; checks run in the order
    // campaign, id, name, type, so the first missing one is reported.
    if (campaign == null) {
      throw Util.missingProperty("campaign", "campaign", reader)
    }
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (name == null) {
      throw Util.missingProperty("name", "name", reader)
    }
    if (type == null) {
      throw Util.missingProperty("type", "type", reader)
    }
    // The smart casts from the checks above let the required locals pass as non-null arguments.
    return RewardsProgramResponse.Data(
        campaign = campaign,
        campaignId = campaignId,
        campaignProgress = campaignProgress,
        campaignType = campaignType,
        completionDate = completionDate,
        endDate = endDate,
        id = id,
        name = name,
        startDate = startDate,
        status = status,
        type = type,
        userHealthActivities = userHealthActivities,
        userHealthCampaigns = userHealthCampaigns,
        userId = userId,
        visibilityEndDate = visibilityEndDate,
        completedComponentAttributes = completedComponentAttributes,
        endedComponentAttributes = endedComponentAttributes
    )
  }

  /**
   * Writes keys in the same order as options, optional ones included; whether a null optional
   * value appears as null or is dropped depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: RewardsProgramResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
        writer.beginObject()
        writer.name("campaign")
        campaignApiResponseAdapter.toJson(writer, value_.campaign)
        writer.name("campaignId")
        nullableStringAdapter.toJson(writer, value_.campaignId)
        writer.name("campaignProgress")
        nullableCampaignProgressApiResponseAdapter.toJson(writer, value_.campaignProgress)
        writer.name("campaignType")
        nullableStringAdapter.toJson(writer, value_.campaignType)
        writer.name("completionDate")
        nullableDateAdapter.toJson(writer, value_.completionDate)
        writer.name("endDate")
        nullableDateAdapter.toJson(writer, value_.endDate)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("startDate")
        nullableDateAdapter.toJson(writer, value_.startDate)
        writer.name("status")
        nullableStringAdapter.toJson(writer, value_.status)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("userHealthActivities")
        nullableListOfRewardsProgramActivityApiResponseAdapter.toJson(writer, value_.userHealthActivities)
        writer.name("userHealthCampaigns")
        // Child campaigns are written recursively through the Data adapter, so deep nesting
        // produces equally deep JSON.
        nullableListOfDataAdapter.toJson(writer, value_.userHealthCampaigns)
        writer.name("userId")
        nullableStringAdapter.toJson(writer, value_.userId)
        writer.name("visibilityEndDate")
        nullableDateAdapter.toJson(writer, value_.visibilityEndDate)
        writer.name("completedComponentAttributes")
        nullableComponentApiResponseAdapter.toJson(writer, value_.completedComponentAttributes)
        writer.name("endedComponentAttributes")
        nullableComponentApiResponseAdapter.toJson(writer, value_.endedComponentAttributes)
        // Closing the object here balances beginObject; every name above must be followed by
        // exactly one value for the writer to accept it.
        writer.endObject()
  }
}
