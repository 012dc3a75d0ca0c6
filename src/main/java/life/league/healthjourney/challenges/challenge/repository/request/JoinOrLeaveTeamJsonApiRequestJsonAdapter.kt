/*
 * Converts a JoinOrLeaveTeamJsonApiRequest to and from a JSON object whose only recognised key is
 * data, handing the nested value to a JoinOrLeaveTeamRequest adapter fetched once from the Moshi
 * instance given to the constructor. The options and nested adapter are the only state kept, and
 * fromJson and toJson need no call order.
 */
package life.league.healthjourney.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class JoinOrLeaveTeamJsonApiRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JoinOrLeaveTeamJsonApiRequest>() {
  /**
   * Index 0 is the case selectName returns for data; any other key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val joinOrLeaveTeamRequestAdapter: JsonAdapter<JoinOrLeaveTeamRequest> =
      moshi.adapter(JoinOrLeaveTeamRequest::class.java, emptySet(), "joinOrLeaveTeamRequest")

  /**
   * The capacity 51 equals the length of the appended text, so the builder never has to grow.
   */
  public override fun toString(): String =
      buildString(51) { append("GeneratedJsonAdapter(JoinOrLeaveTeamJsonApiRequest)") }

  public override fun fromJson(reader: JsonReader): JoinOrLeaveTeamJsonApiRequest {
    var joinOrLeaveTeamRequest: JoinOrLeaveTeamRequest? = null
    reader.beginObject()
    // Unknown keys are skipped with their values; if data appears twice, the later value
    // overwrites the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          joinOrLeaveTeamRequest = joinOrLeaveTeamRequestAdapter.fromJson(reader)
          if (joinOrLeaveTeamRequest == null) {
            // A JSON null under data fails here at once, so it is never reported as a missing
            // property.
            throw Util.unexpectedNull("joinOrLeaveTeamRequest", "data", reader)
          }
        }
      }
    }
    reader.endObject()
    return if (joinOrLeaveTeamRequest != null) {
      JoinOrLeaveTeamJsonApiRequest(joinOrLeaveTeamRequest)
    } else {
      // Reached only when the object had no data key at all, since a null value already threw
      // inside the loop.
      throw Util.missingProperty("joinOrLeaveTeamRequest", "data", reader)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: JoinOrLeaveTeamJsonApiRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    joinOrLeaveTeamRequestAdapter.toJson(writer, value_.joinOrLeaveTeamRequest)
    writer.endObject()
  }
}
