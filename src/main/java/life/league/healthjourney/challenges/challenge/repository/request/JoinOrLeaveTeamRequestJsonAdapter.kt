/*
 * Reads and writes a JoinOrLeaveTeamRequest as a flat JSON object with the string keys id,
 * operationType and challenge, the last holding the challengeId property. fromJson collects the
 * fields in whatever order they arrive, then checks each was present before building the object.
 * toJson writes the three keys in a fixed order. One String adapter serves every value.
 */
package life.league.healthjourney.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class JoinOrLeaveTeamRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<JoinOrLeaveTeamRequest>() {
  /**
   * Positions match the when cases in fromJson: id is 0, operationType 1, challenge 2; an unlisted
   * key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "operationType", "challenge")

  /**
   * Shared by all three properties, as each is a non-null String.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  public override fun toString(): String =
      buildString(44) { append("GeneratedJsonAdapter(JoinOrLeaveTeamRequest)") }

  public override fun fromJson(reader: JsonReader): JoinOrLeaveTeamRequest {
    var id: String? = null
    var operationType: String? = null
    var challengeId: String? = null
    reader.beginObject()
    // Keys may arrive in any order; a repeated key overwrites its earlier value, and unknown keys
    // are skipped.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
        }
        1 -> {
          operationType = stringAdapter.fromJson(reader)
          if (operationType == null) {
            throw Util.unexpectedNull("operationType", "operationType", reader)
          }
        }
        2 -> {
          challengeId = stringAdapter.fromJson(reader)
          if (challengeId == null) {
            // The error names both the property challengeId and the JSON key challenge, since the
            // two differ.
            throw Util.unexpectedNull("challengeId", "challenge", reader)
          }
        }
      }
    }
    reader.endObject()
    // Checked in declaration order, so an object lacking both id and challenge fails on id first;
    // an empty string passes every check.
    if (id == null) {
      throw Util.missingProperty("id", "id", reader)
    }
    if (operationType == null) {
      throw Util.missingProperty("operationType", "operationType", reader)
    }
    if (challengeId == null) {
      throw Util.missingProperty("challengeId", "challenge", reader)
    }
    return JoinOrLeaveTeamRequest(
      id = id,
      operationType = operationType,
      challengeId = challengeId
    )
  }

  public override fun toJson(writer: JsonWriter, value_: JoinOrLeaveTeamRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("operationType")
    stringAdapter.toJson(writer, value_.operationType)
    // challengeId is written under the key challenge, the same key fromJson reads it from.
    writer.name("challenge")
    stringAdapter.toJson(writer, value_.challengeId)
    writer.endObject()
  }
}
