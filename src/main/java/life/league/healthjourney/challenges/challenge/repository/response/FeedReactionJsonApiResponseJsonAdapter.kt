/*
 * Handles the JSON envelope for a feed reaction, with Moshi's adapter for FeedReactionResponse
 * parsing and writing the object under "data". Unknown keys are skipped, and a found "data" clears
 * bit 0 of a mask. The mask then decides between the direct constructor and a cached reflective
 * one that supplies the default reaction.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedReactionJsonApiResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedReactionJsonApiResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val feedReactionResponseAdapter: JsonAdapter<FeedReactionResponse> =
      moshi.adapter<FeedReactionResponse>(FeedReactionResponse::class.java, emptySet(), "feedReaction")

  @Volatile
  private var constructorRef: Constructor<FeedReactionJsonApiResponse>? = null

  override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(FeedReactionJsonApiResponse)") }

  override
      fun fromJson(reader: JsonReader): FeedReactionJsonApiResponse {
            reader.beginObject()
            var feedReaction: FeedReactionResponse? = null
            // -1 sets every bit, meaning every parameter still needs its default; clearing a bit
            // marks it as read.
            var mask0 = -1
            while (reader.hasNext()) {
              when (reader.selectName(options)) {
                -1 -> {
            reader.skipName()
            reader.skipValue()
          }
                0 -> {
            // "feedReaction" is the Kotlin name and "data" the JSON name reported when the value
            // is JSON null.
            feedReaction = feedReactionResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("feedReaction",
                "data", reader)

            mask0 = mask0 and 0xfffffffe.toInt()}
              }
            }
            reader.endObject()
            // When "data" is missing, mask0 stays -1, so the else branch runs with a null
            // feedReaction that the constructor replaces with FeedReactionResponse().
            if (mask0 == 0xfffffffe.toInt()) {
              // All parameters with defaults are set, invoke the constructor directly
              return FeedReactionJsonApiResponse(
              feedReaction!!)
            } else {
              // Reflectively invoke the synthetic defaults constructor
              val localConstructor: Constructor<FeedReactionJsonApiResponse> =
                  this.constructorRef ?: FeedReactionJsonApiResponse::class.java.getDeclaredConstructor(FeedReactionResponse::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // Stored without locking. Racing first calls may each do the lookup, and every
              // lookup finds the same constructor.
              this.constructorRef = it }
              return localConstructor.newInstance(
              feedReaction,
              mask0,
              null)
            }
          }

  override fun toJson(writer: JsonWriter, value_: FeedReactionJsonApiResponse?) {
            if (value_ == null) {
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("data")
            // The nested object is always written under "data".
            feedReactionResponseAdapter.toJson(writer, value_.feedReaction)
            writer.endObject()
          }
}
