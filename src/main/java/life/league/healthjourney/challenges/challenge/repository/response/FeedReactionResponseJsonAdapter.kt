/*
 * Converts a feed reaction between JSON and FeedReactionResponse, using the three keys id,
 * reactionType and userProfiles. Both String fields share one String adapter, and the list goes
 * through a parameterized List adapter that parses each FeedReactionUserResponse. While reading,
 * each key found clears its own bit in a mask. After the object ends, a mask with all three bits
 * cleared uses the plain constructor, and any other mask uses a cached default-aware constructor.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FeedReactionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FeedReactionResponse>() {
  /**
   * The order here fixes the selectName results: 0 is id, 1 is reactionType and 2 is userProfiles.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "reactionType", "userProfiles")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

  /**
   * Built from List and FeedReactionUserResponse so that the element type survives erasure.
   */
  private val listOfFeedReactionUserResponseAdapter: JsonAdapter<List<FeedReactionUserResponse>> =
      moshi.adapter<List<FeedReactionUserResponse>>(Types.newParameterizedType(List::class.java,
      FeedReactionUserResponse::class.java), emptySet(), "userProfiles")

  @Volatile
  private var constructorRef: Constructor<FeedReactionResponse>? = null

  override fun toString(): String = buildString(42) { append("GeneratedJsonAdapter(FeedReactionResponse)") }

  override
      fun fromJson(reader: JsonReader): FeedReactionResponse {
            reader.beginObject()
            var id: String? = null
            var reactionType: String? = null
            var userProfiles: List<FeedReactionUserResponse>? = null
            // Bit 0 is id, bit 1 is reactionType and bit 2 is userProfiles.
            var mask0 = -1
            while (reader.hasNext()) {
              when (reader.selectName(options)) {
                -1 -> {
            reader.skipName()
            reader.skipValue()
          }
                0 -> {
            id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("id", "id", reader)

            mask0 = mask0 and 0xfffffffe.toInt()}
                1 -> {
            reactionType = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("reactionType",
                "reactionType", reader)

            // 0xfffffffd clears only bit 1.
            mask0 = mask0 and 0xfffffffd.toInt()}
                2 -> {
            userProfiles = listOfFeedReactionUserResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("userProfiles",
                "userProfiles", reader)

            mask0 = mask0 and 0xfffffffb.toInt()}
              }
            }
            reader.endObject()
            // 0xfffffff8 is -1 with the low three bits cleared. Example: a body with id and
            // userProfiles but no reactionType gives 0xfffffffa, so the reflective path runs and
            // reactionType becomes "".
            if (mask0 == 0xfffffff8.toInt()) {
              // All parameters with defaults are set, invoke the constructor directly
              return FeedReactionResponse(
              id!!,
              reactionType!!,
              userProfiles!!)
            } else {
              // Reflectively invoke the synthetic defaults constructor
              val localConstructor: Constructor<FeedReactionResponse> =
                  this.constructorRef ?: FeedReactionResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java, List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
              // Null arguments are accepted here only for fields whose bit is still set, because
              // the constructor replaces those with their defaults.
              return localConstructor.newInstance(
              id,
              reactionType,
              userProfiles,
              mask0,
              null)
            }
          }

  override fun toJson(writer: JsonWriter, value_: FeedReactionResponse?) {
            if (value_ == null) {
              throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
            writer.beginObject()
            writer.name("id")
            // All three keys are written every time, in the same order as the options.
            stringAdapter.toJson(writer, value_.id)
            writer.name("reactionType")
            stringAdapter.toJson(writer, value_.reactionType)
            writer.name("userProfiles")
            listOfFeedReactionUserResponseAdapter.toJson(writer, value_.userProfiles)
            writer.endObject()
          }
}
