/*
 * Converts between JSON objects and CampaignInfo for Moshi. fromJson matches each key against
 * options, reads the value with the string, date or boolean adapter, and records in a bit mask
 * which of the eight fields appeared. When every field appeared, it calls the ordinary
 * constructor. Otherwise it calls a cached default-argument constructor that fills the absent
 * fields from CampaignInfo's defaults. toJson writes all eight fields back under their JSON keys.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

@Suppress("DEPRECATION", "unused", "MemberVisibilityCanBePrivate", "RedundantVisibilityModifier")
class CampaignInfoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CampaignInfo>() {
  /**
   * selectName returns the index in this list, so the order must match the when branches and the
   * bit each branch clears: campaign_id is index 0 and bit 0, and qualifies_for_reward_program is
   * index 7 and bit 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "campaign_id", 
      "name",
      "start_date",
      "campaign_type",
      "assigned",
      "assigned_by_title",
      "status",
      "qualifies_for_reward_program"
      )

  /**
   * One adapter is shared by all five String properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "startDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "assigned")

  // Cached constructor taking the default-value mask, used when some fields are absent
  @Volatile
  private var constructorRef: Constructor<CampaignInfo>? = null

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("CampaignInfo").append(')') }

  override fun fromJson(reader: JsonReader): CampaignInfo {
    var id: String? = null
    var name: String? = null
    var startDate: Date? = null
    var campaignType: String? = null
    // The Booleans start at false rather than null. A missing key then still passes a valid
    // primitive to the reflective constructor, which ignores it because that field's mask bit
    // stays set.
    var assigned: Boolean? = false
    var assignedByTitle: String? = null
    var status: String? = null
    var qualifiesForRewardProgram: Boolean? = false
    // All bits start set. A set bit in positions 0 to 7 means that field was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            // An explicit JSON null is rejected with an error naming the property and the key; it
            // does not fall back to the default.
            throw Util.unexpectedNull("id", "campaign_id", reader)
          }
          // Clears bit 0, so -1 becomes 0xfffffffe.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          startDate = dateAdapter.fromJson(reader)
          if (startDate == null) {
            throw Util.unexpectedNull("startDate", "start_date", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          campaignType = stringAdapter.fromJson(reader)
          if (campaignType == null) {
            throw Util.unexpectedNull("campaignType", "campaign_type", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          assigned = booleanAdapter.fromJson(reader)
          if (assigned == null) {
            throw Util.unexpectedNull("assigned", "assigned", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          assignedByTitle = stringAdapter.fromJson(reader)
          if (assignedByTitle == null) {
            throw Util.unexpectedNull("assignedByTitle", "assigned_by_title", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          status = stringAdapter.fromJson(reader)
          if (status == null) {
            throw Util.unexpectedNull("status", "status", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          qualifiesForRewardProgram = booleanAdapter.fromJson(reader)
          if (qualifiesForRewardProgram == null) {
            throw Util.unexpectedNull("qualifiesForRewardProgram", "qualifies_for_reward_program",
                reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Bits 0 to 7 are all clear, giving 0xffffff00, only when all eight keys appeared; then every
    // local is non-null. A repeated key overwrites the earlier value and clears the same bit
    // again.
    @Suppress("UNCHECKED_CAST") if (mask0 == 0xffffff00.toInt()) {
      return CampaignInfo(
          id = id!!,
          name = name!!,
          startDate = startDate!!,
          campaignType = campaignType!!,
          assigned = assigned!!,
          assignedByTitle = assignedByTitle!!,
          status = status!!,
          qualifiesForRewardProgram = qualifiesForRewardProgram!!
      )
    }
    // The lookup with the trailing int mask and marker parameters happens once, and the result is
    // reused through constructorRef.
    val localConstructor = this.constructorRef ?:
        CampaignInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Date::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            String::class.java, String::class.java, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // Example: JSON with only campaign_id and name leaves the mask at 0xfffffffc, so bits 2 to 7
    // make the constructor use Date(0), empty strings and false.
    return localConstructor.newInstance(
        id,
        name,
        startDate,
        campaignType,
        assigned,
        assignedByTitle,
        status,
        qualifiesForRewardProgram,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: CampaignInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every field is always written, so a round trip through fromJson takes the full-constructor
    // path.
    writer.beginObject()
    writer.name("campaign_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("start_date")
    dateAdapter.toJson(writer, value_.startDate)
    writer.name("campaign_type")
    stringAdapter.toJson(writer, value_.campaignType)
    writer.name("assigned")
    booleanAdapter.toJson(writer, value_.assigned)
    writer.name("assigned_by_title")
    stringAdapter.toJson(writer, value_.assignedByTitle)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("qualifies_for_reward_program")
    booleanAdapter.toJson(writer, value_.qualifiesForRewardProgram)
    writer.endObject()
  }
}
