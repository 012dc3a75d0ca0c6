/*
 * Reads and writes the envelope object and passes the nested data value to the
 * UserCampaignPreferencesBody adapter taken from Moshi. Unknown keys are skipped, and data must be
 * present and non-null.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UserCampaignPreferencesRequestModelJsonAdapter(moshi: Moshi) : JsonAdapter<UserCampaignPreferencesRequestModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Resolved once at construction from the same Moshi, so nested parsing and writing use whatever
   * adapter it supplies for the body type.
   */
  private val userCampaignPreferencesBodyAdapter: JsonAdapter<UserCampaignPreferencesBody> =
      moshi.adapter(UserCampaignPreferencesBody::class.java, emptySet(), "data")

  override fun toString(): String = buildString(57) {
    append("GeneratedJsonAdapter(UserCampaignPreferencesRequestModel)")
  }

  override fun fromJson(reader: JsonReader): UserCampaignPreferencesRequestModel {
    var data_: UserCampaignPreferencesBody? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // Errors from the nested adapter propagate from here. A null data value fails with
        // unexpectedNull, naming property data_ and JSON name data.
        0 -> data_ = this.userCampaignPreferencesBodyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
      }
    }
    reader.endObject()
    // An object without a data key arrives here with data_ still null and throws missingProperty.
    return UserCampaignPreferencesRequestModel(
        data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserCampaignPreferencesRequestModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    this.userCampaignPreferencesBodyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
