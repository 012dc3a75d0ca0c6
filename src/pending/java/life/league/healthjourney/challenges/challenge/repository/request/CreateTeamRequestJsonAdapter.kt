package life.league.healthjourney.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * All three properties are non-null Strings, so one stringAdapter serves them all.
 */
class CreateTeamRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CreateTeamRequest>() {
  /**
   * challenge maps to challengeId. Any rename must change this list, the error names and the key
   * in toJson together.
   */
  private val options: JsonReader.Options = JsonReader.Options.a("name", "avatarUrl", "challenge")

  private val stringAdapter: JsonAdapter<String> = moshi.a<String>(String::class.java,
      emptySet(), "name")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(CreateTeamRequest)") }

  /**
   * Each property fails on an explicit null inside the loop and on a missing key after it, so a
   * parsed request always has all three values.
   */
  override fun fromJson(reader: JsonReader): CreateTeamRequest {
    var name: String? = null
    var avatarUrl: String? = null
    var challengeId: String? = null
    reader.d()
    while (reader.l()) {
      when (reader.s0(options)) {
        -1 -> {
          reader.u0()
          reader.v0()
        }
        0 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.m("name", "name", reader)
          }
        }
        1 -> {
          avatarUrl = stringAdapter.fromJson(reader)
          if (avatarUrl == null) {
            throw Util.m("avatarUrl", "avatarUrl", reader)
          }
        }
        2 -> {
          challengeId = stringAdapter.fromJson(reader)
          if (challengeId == null) {
            throw Util.m("challengeId", "challenge", reader)
          }
        }
      }
    }
    reader.f()
    return CreateTeamRequest(
        name = name ?: throw Util.g("name", "name", reader),
        avatarUrl = avatarUrl ?: throw Util.g("avatarUrl", "avatarUrl",
            reader),
        challengeId = challengeId ?: throw Util.g("challengeId", "challenge", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: CreateTeamRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.x("name")
    stringAdapter.toJson(writer, value_.name)
    writer.x("avatarUrl")
    stringAdapter.toJson(writer, value_.avatarUrl)
    writer.x("challenge")
    stringAdapter.toJson(writer, value_.challengeId)
    writer.g()
  }
}
