/*
 * Converts between JSON objects and TeamSearchResponse values through Moshi, and on read all six
 * properties are required. fromJson matches each key against the options table and reads its value
 * through one of two shared delegate adapters. It builds the object only after the closing brace.
 * toJson writes the six keys back in a fixed order. The delegates are resolved once from the Moshi
 * instance passed to the constructor, so the adapter keeps no state between calls.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

public class TeamSearchResponseJsonAdapter(moshi: com.squareup.moshi.Moshi) :
    JsonAdapter<TeamSearchResponse>() {
  /**
   * The position of each name here is the index selectName returns, so the when branches in
   * fromJson must follow this order. Reordering the names without the branches would put values
   * into the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("avatarUrl",
      "maxMembers", "memberCount", "name", "id", "teamNameInitial")

  /**
   * One String delegate serves avatarUrl, name, id and teamNameInitial; the last argument only
   * labels the property in error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "avatarUrl")

  /**
   * javaPrimitiveType gives a non-null int delegate, shared by maxMembers and memberCount.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "maxMembers")

  override fun toString(): String = "GeneratedJsonAdapter(TeamSearchResponse)"

  override fun fromJson(reader: JsonReader): TeamSearchResponse {
    var avatarUrl: String? = null
    var maxMembers: Int? = null
    var memberCount: Int? = null
    var name: String? = null
    var id: String? = null
    var teamNameInitial: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null on a required key fails at once with unexpectedNull. A key that appears
        // twice keeps its later value.
        0 -> avatarUrl = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("avatarUrl", "avatarUrl", reader)

        1 -> maxMembers = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("maxMembers", "maxMembers", reader)

        2 -> memberCount = intAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("memberCount", "memberCount", reader)

        3 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)

        4 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        5 -> teamNameInitial = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("teamNameInitial", "teamNameInitial", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absence is checked only here, after endObject. For example, an object without "id" is read
    // to the end and then fails with missingProperty for id.
    return TeamSearchResponse(
        avatarUrl = avatarUrl ?: throw Util.missingProperty("avatarUrl", "avatarUrl", reader),
        maxMembers = maxMembers ?: throw Util.missingProperty("maxMembers", "maxMembers", reader),
        memberCount = memberCount ?: throw Util.missingProperty("memberCount", "memberCount",
            reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        id = id ?: throw Util.missingProperty("id", "id", reader),
        teamNameInitial = teamNameInitial ?: throw Util.missingProperty("teamNameInitial", "teamNameInitial", reader)
    )
  }

  /**
   * A null value is rejected; callers that need nullable output wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: TeamSearchResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("avatarUrl")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.name("maxMembers")
    intAdapter.toJson(writer, value_.maxMembers)
    writer.name("memberCount")
    intAdapter.toJson(writer, value_.memberCount)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("teamNameInitial")
    stringAdapter.toJson(writer, value_.teamNameInitial)
    writer.endObject()
  }
}
