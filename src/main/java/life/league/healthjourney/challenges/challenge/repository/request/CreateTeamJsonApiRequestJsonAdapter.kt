/*
 * Moshi adapter that nests a CreateTeamRequest under the single key "data", handing the inner
 * object to the adapter Moshi supplies for that type. fromJson ignores other top-level keys and
 * throws if "data" is null or absent. toJson writes only the "data" key.
 */
package life.league.healthjourney.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CreateTeamJsonApiRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateTeamJsonApiRequest>()
    {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  /**
   * Resolved once at construction from the same Moshi instance, so the inner object's JSON shape
   * is whatever that adapter defines.
   */
  private val createTeamRequestAdapter: JsonAdapter<CreateTeamRequest> =
      moshi.adapter(CreateTeamRequest::class.java, emptySet(), "createTeamRequest")

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(CreateTeamJsonApiRequest)") }

  override fun fromJson(reader: JsonReader): CreateTeamJsonApiRequest {
    var createTeamRequest: CreateTeamRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          createTeamRequest = createTeamRequestAdapter.fromJson(reader)
          // A JSON null under "data" is rejected here, inside the loop.
          if (createTeamRequest == null) {
            throw Util.unexpectedNull("createTeamRequest", "data",
                reader)
          }
        }
      }
    }
    reader.endObject()
    return CreateTeamJsonApiRequest(
        createTeamRequest = createTeamRequest ?: throw Util.missingProperty("createTeamRequest",
            "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateTeamJsonApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    createTeamRequestAdapter.toJson(writer, value_.createTeamRequest)
    writer.endObject()
  }
}
