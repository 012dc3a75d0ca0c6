/*
 * Converts ChallengeLeaderboardListJsonApiResponse to and from JSON with Moshi, mapping the "data"
 * and "meta" keys onto the leaderboardEntries and metadata properties. Reading walks the object
 * once and hands each known key to a nested adapter built from the Moshi instance. Each key it
 * finds is recorded in a bit mask. A complete object goes to the primary constructor. A partial
 * one goes through the cached default-arguments constructor, so the missing parts take their
 * defaults.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import life.league.networking.rest.jsonapi.model.JsonApiLinks

class ChallengeLeaderboardListJsonApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ChallengeLeaderboardListJsonApiResponse>() {
  /**
   * Index 0 is "data", 1 is "links" and 2 is "meta"; each index matches a when branch and mask bit
   * 1, 2 or 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data", "links", "meta")

  /**
   * Built from a parameterized List type so that each array element is read with Moshi's adapter
   * for ChallengeLeaderboardEntryResponse.
   */
  private val listOfChallengeLeaderboardEntryResponseAdapter: JsonAdapter<List<ChallengeLeaderboardEntryResponse>>
      = moshi.adapter(Types.newParameterizedType(List::class.java, ChallengeLeaderboardEntryResponse::class.java),
      emptySet(), "leaderboardEntries")

  private val jsonApiLinksAdapter: JsonAdapter<JsonApiLinks> =
      moshi.adapter(JsonApiLinks::class.java, emptySet(), "links")

  private val leaderboardMetaDataResponseAdapter: JsonAdapter<LeaderboardMetaDataResponse> =
      moshi.adapter(LeaderboardMetaDataResponse::class.java, emptySet(), "metadata")

  /**
   * Looked up for the first object missing any key and reused afterwards; volatile so the stored
   * reference is visible across threads.
   */
  @Volatile
  private var constructorRef: Constructor<ChallengeLeaderboardListJsonApiResponse>? = null

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("ChallengeLeaderboardListJsonApiResponse").append(')')
      }

  override fun fromJson(reader: JsonReader): ChallengeLeaderboardListJsonApiResponse {
    var leaderboardEntries: List<ChallengeLeaderboardEntryResponse>? = null

    var links: JsonApiLinks? = null

    var metadata: LeaderboardMetaDataResponse? = null

    // All bits are set at the start; reading a key clears its bit, and a repeated key overwrites
    // the earlier value.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for data, links or meta throws, naming both the property and its JSON key.
          leaderboardEntries =
              listOfChallengeLeaderboardEntryResponseAdapter.fromJson(reader) ?: throw
                  Util.unexpectedNull("leaderboardEntries", "data", reader)
          mask = mask and 1.inv()
        }
        1 -> {
          links = jsonApiLinksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links", "links",
              reader)
          mask = mask and 2.inv()
        }
        2 -> {
          metadata = leaderboardMetaDataResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("metadata", "meta", reader)
          mask = mask and 4.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the low three bits cleared, meaning all three keys were read.
    return if (mask == 0xfffffff8.toInt()) {
      return ChallengeLeaderboardListJsonApiResponse(
        leaderboardEntries = leaderboardEntries as List<ChallengeLeaderboardEntryResponse>,
        links = links as JsonApiLinks,
        metadata = metadata as LeaderboardMetaDataResponse
      )
    } else {
      // Example: a body with only "data" leaves the mask at 0xfffffffe, so links becomes
      // JsonApiLinks() and metadata becomes LeaderboardMetaDataResponse() from their defaults.
      val localConstructorRef = this.constructorRef ?:
          ChallengeLeaderboardListJsonApiResponse::class.java.getDeclaredConstructor(List::class.java,
          JsonApiLinks::class.java, LeaderboardMetaDataResponse::class.java,
          Int::class.javaPrimitiveType, DefaultConstructorMarker::class.java).also {
        this.constructorRef = it
      }
      localConstructorRef.newInstance(leaderboardEntries, links, metadata, mask, null)
    }
  }

  /**
   * Always writes all three keys under "data", "links" and "meta"; a null response throws rather
   * than writing a JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: ChallengeLeaderboardListJsonApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    listOfChallengeLeaderboardEntryResponseAdapter.toJson(writer, value_.leaderboardEntries)
    writer.name("links")
    jsonApiLinksAdapter.toJson(writer, value_.links)
    writer.name("meta")
    leaderboardMetaDataResponseAdapter.toJson(writer, value_.metadata)
    writer.endObject()
  }
}
