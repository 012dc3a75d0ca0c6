/*
 * Offers as plain functions the same read and write logic as the adapter built by
 * UserHealthCampaignRefAdapterFactory: a bare string or an object comes in, and an object goes
 * out. The caller supplies a positioned JsonReader or JsonWriter, and each call consumes or emits
 * exactly one value. Unknown keys, objects without an id, and tokens that are neither string,
 * object nor null all turn into null instead of an exception.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

object UserHealthCampaignRefJsonAdapter {
    fun fromJson(reader: JsonReader): UserHealthCampaignRef? {
        return when (reader.peek()) {
            // A string token becomes a ref whose id is that string.
            JsonReader.Token.STRING -> {
                UserHealthCampaignRef(reader.nextString())
            }
            JsonReader.Token.BEGIN_OBJECT -> {
                var id: String? = null
                var type: String? = null
                var campaignType: String? = null
                var campaignId: String? = null

                reader.beginObject()
                while (reader.hasNext()) {
                    // Known keys go through nextString, which throws on a JSON null or a nested
                    // value, so only the other keys tolerate arbitrary content.
                    when (reader.nextName()) {
                        "id" -> id = reader.nextString()
                        "type" -> type = reader.nextString()
                        "campaignType" -> campaignType = reader.nextString()
                        "campaignId" -> campaignId = reader.nextString()
                        else -> reader.skipValue()
                    }
                }
                reader.endObject()

                // The object is consumed in full first, so a missing id yields null without
                // leaving the reader mid-object.
                if (id != null) {
                    UserHealthCampaignRef(id, type, campaignType, campaignId)
                } else null
            }
            JsonReader.Token.NULL -> {
                reader.nextNull<Any>()
                null
            }
            else -> {
                // Any other token is skipped so the enclosing array or object can go on being
                // read.
                reader.skipValue()
                null
            }
        }
    }

    fun toJson(writer: JsonWriter, value: UserHealthCampaignRef?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
        // Optional fields with a null value are left out entirely instead of being written as
        // null.
        writer.name("id").value(value.id)
        value.type?.let { writer.name("type").value(it) }
        value.campaignType?.let { writer.name("campaignType").value(it) }
        value.campaignId?.let { writer.name("campaignId").value(it) }
        writer.endObject()
    }
}
