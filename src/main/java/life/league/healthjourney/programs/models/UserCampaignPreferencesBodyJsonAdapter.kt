/*
 * Reads and writes UserCampaignPreferencesBody as a JSON object of three strings. fromJson
 * collects known fields into nullable locals, ignores unknown names, and builds the body only
 * after the object ends. toJson writes all three fields in a fixed order.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserCampaignPreferencesBodyJsonAdapter(moshi: Moshi) : JsonAdapter<UserCampaignPreferencesBody>() {
  /**
   * The order fixes the selectName indexes 0, 1 and 2 that fromJson matches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "campaignId",
      "preference")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter(UserCampaignPreferencesBody)")
  }

  override fun fromJson(reader: JsonReader): UserCampaignPreferencesBody {
    var userId: String? = null
    var campaignId: String? = null
    var preference: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // A key that is present with a null value throws unexpectedNull. This is a different error
        // from an absent key, which is only caught after endObject.
        0 -> userId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        1 -> campaignId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignId",
            "campaignId", reader)
        2 -> preference = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preference",
            "preference", reader)
      }
    }
    reader.endObject()
    // Any field still null here was never seen, so the first missing one in declaration order
    // raises missingProperty. A duplicate key keeps its last value.
    return UserCampaignPreferencesBody(
        userId ?: throw Util.missingProperty("userId", "userId", reader),
        campaignId ?: throw Util.missingProperty("campaignId", "campaignId", reader),
        preference ?: throw Util.missingProperty("preference", "preference", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserCampaignPreferencesBody?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    this.stringAdapter.toJson(writer, value_.userId)
    writer.name("campaignId")
    this.stringAdapter.toJson(writer, value_.campaignId)
    writer.name("preference")
    this.stringAdapter.toJson(writer, value_.preference)
    writer.endObject()
  }
}
