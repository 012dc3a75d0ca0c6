/*
 * Converts an UpdateFeedReactionRequest to and from a JSON object with a single data key, whose
 * value goes through a FeedReactionRequest adapter looked up once from the constructor's Moshi
 * instance. fromJson requires that key with a non-null value; toJson always writes it.
 */
package life.league.healthjourney.challenges.challenge.repository.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UpdateFeedReactionRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateFeedReactionRequest>() {
  /**
   * data is index 0 for selectName; any other key maps to -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val feedReactionRequestAdapter: JsonAdapter<FeedReactionRequest> =
      moshi.adapter(FeedReactionRequest::class.java, emptySet(), "feedReactionRequest")

  /**
   * The capacity 47 matches the length of the appended text.
   */
  public override fun toString(): String =
      buildString(47) { append("GeneratedJsonAdapter(UpdateFeedReactionRequest)") }

  public override fun fromJson(reader: JsonReader): UpdateFeedReactionRequest {
    var feedReactionRequest: FeedReactionRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are skipped with their values, and a repeated data key overwrites the earlier
      // one.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          feedReactionRequest = feedReactionRequestAdapter.fromJson(reader)
          if (feedReactionRequest == null) {
            // A JSON null for data fails here instead of later counting as missing.
            throw Util.unexpectedNull("feedReactionRequest", "data", reader)
          }
        }
      }
    }
    reader.endObject()
    return if (feedReactionRequest != null) {
      UpdateFeedReactionRequest(feedReactionRequest)
    } else {
      // Only reached when the object had no data key.
      throw Util.missingProperty("feedReactionRequest", "data", reader)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateFeedReactionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    feedReactionRequestAdapter.toJson(writer, value_.feedReactionRequest)
    writer.endObject()
  }
}
