/*
 * Reads and writes UserHealthCampaignRef JSON with Moshi, accepting either a bare string or an
 * object on input and always writing an object. create hands back an adapter only for that exact
 * type and ignores annotations; for any other type it returns null so Moshi moves on to its other
 * factories. Reading and writing are not symmetric: a ref read from the bare string "x" is written
 * back as an object whose id is "x". Unknown object keys are skipped, and input that cannot yield
 * an id becomes null rather than an error.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

object UserHealthCampaignRefAdapterFactory : JsonAdapter.Factory {
    override fun create(
        type: Type,
        annotations: Set<Annotation>,
        moshi: Moshi
    ): JsonAdapter<*>? {
        // The match is on the exact class, so a subclass or a parameterized type does not get this
        // adapter.
        if (type != UserHealthCampaignRef::class.java) return null

        return object : JsonAdapter<UserHealthCampaignRef>() {
            override fun toJson(writer: JsonWriter, value: UserHealthCampaignRef?) {
                if (value == null) {
                    writer.nullValue()
                    return
                }
                writer.beginObject()
                // id is always written, while the other three keys are left out when null rather
                // than written as JSON null.
                writer.name("id").value(value.id)
                value.type?.let { writer.name("type").value(it) }
                value.campaignType?.let { writer.name("campaignType").value(it) }
                value.campaignId?.let { writer.name("campaignId").value(it) }
                writer.endObject()
            }

            override fun fromJson(reader: JsonReader): UserHealthCampaignRef? {
                return when (reader.peek()) {
                    // The single-argument constructor leaves type, campaignType and campaignId at
                    // whatever defaults the class declares.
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
                            // Each known key is read with nextString, so a JSON null, array or
                            // object under one of these four names makes Moshi throw instead of
                            // returning null.
                            when (reader.nextName()) {
                                "id" -> id = reader.nextString()
                                "type" -> type = reader.nextString()
                                "campaignType" -> campaignType = reader.nextString()
                                "campaignId" -> campaignId = reader.nextString()
                                else -> reader.skipValue()
                            }
                        }
                        reader.endObject()

                        // An object without an id is still fully consumed through endObject, so
                        // the reader stays in step for the surrounding value, and the result is
                        // null.
                        if (id != null) {
                            UserHealthCampaignRef(id, type, campaignType, campaignId)
                        } else null
                    }

                    JsonReader.Token.NULL -> {
                        reader.nextNull<Any>()
                        null
                    }

                    else -> {
                        // Numbers, booleans and arrays are skipped whole and produce null, so the
                        // caller keeps reading at the next value.
                        reader.skipValue()
                        null
                    }
                }
            }
        }
    }
}
