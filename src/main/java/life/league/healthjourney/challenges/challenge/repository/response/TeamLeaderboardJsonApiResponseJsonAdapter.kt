/*
 * Reads and writes TeamLeaderboardJsonApiResponse as a JSON object with the keys data, links and
 * meta. Each value is handed to a Moshi adapter that the constructor obtains once. fromJson
 * records the keys it sees in a bit mask. When all three keys appear, it calls the primary
 * constructor directly; otherwise it reflectively calls a defaults-aware constructor, cached in a
 * volatile field, which fills in the gaps. toJson writes all three keys in a fixed order.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.networking.rest.jsonapi.model.JsonApiLinks

@Suppress("unused")
class TeamLeaderboardJsonApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TeamLeaderboardJsonApiResponse>() {
  /**
   * Positions in this list are the indices selectName returns, so branches 0, 1 and 2 in fromJson
   * map to data, links and meta; reordering the list would misroute values.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "links", "meta")

  private val listOfTeamLeaderboardResponseAdapter:
      JsonAdapter<List<TeamLeaderboardResponse>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      TeamLeaderboardResponse::class.java), emptySet(), "leaderboardEntries")

  private val jsonApiLinksAdapter: JsonAdapter<JsonApiLinks> =
      moshi.adapter(JsonApiLinks::class.java, emptySet(), "links")

  private val leaderboardMetaDataResponseAdapter: JsonAdapter<LeaderboardMetaDataResponse> =
      moshi.adapter(LeaderboardMetaDataResponse::class.java, emptySet(), "metadata")

  /**
   * Volatile so a constructor looked up on one thread is visible to others; a race between threads
   * only causes a duplicate lookup of the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<TeamLeaderboardJsonApiResponse>? = null

  override fun fromJson(reader: JsonReader): TeamLeaderboardJsonApiResponse {
    var leaderboardEntries: List<TeamLeaderboardResponse>? = null
    var links: JsonApiLinks? = null
    var metadata: LeaderboardMetaDataResponse? = null
    // Starts with every bit set, and each key read clears its bit (data 0x1, links 0x2, meta 0x4);
    // a bit still set tells the defaults constructor to substitute that property.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null under data throws instead of falling back to a default; only an absent key
          // leads to substitution.
          leaderboardEntries = listOfTeamLeaderboardResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("leaderboardEntries", "data", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          links = jsonApiLinksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links", "links",
              reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          metadata = leaderboardMetaDataResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("metadata", "meta", reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three properties were present, so no defaults are needed.
    return if (mask0 == -0x8) {
      // -0x8 has exactly the three low bits clear, meaning every key was read; a body with only
      // data and meta leaves the links bit set, giving -0x6, so the else branch runs.
      TeamLeaderboardJsonApiResponse(
        leaderboardEntries = leaderboardEntries!!,
        links = links!!,
        metadata = metadata!!
      )
    } else {
      // The lookup takes the three property types, an int mask and a marker type; unread
      // properties are passed as null, and the constructor substitutes a value for each one whose
      // bit is still set.
      val localConstructor: Constructor<TeamLeaderboardJsonApiResponse> = this.constructorRef ?:
          TeamLeaderboardJsonApiResponse::class.java.getDeclaredConstructor(List::class.java,
              JsonApiLinks::class.java, LeaderboardMetaDataResponse::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          leaderboardEntries,
          links,
          metadata,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: TeamLeaderboardJsonApiResponse?) {
    if (value == null) {
      // A null value is rejected here; wrapping this adapter with nullSafe() writes JSON null
      // instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfTeamLeaderboardResponseAdapter.toJson(writer, value.leaderboardEntries)
    writer.name("links")
    jsonApiLinksAdapter.toJson(writer, value.links)
    writer.name("meta")
    leaderboardMetaDataResponseAdapter.toJson(writer, value.metadata)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("TeamLeaderboardJsonApiResponse").append(')') }
}
