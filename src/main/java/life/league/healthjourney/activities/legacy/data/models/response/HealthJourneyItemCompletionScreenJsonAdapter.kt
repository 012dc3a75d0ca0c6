/*
 * Converts HealthJourneyItemCompletionScreen to and from a JSON object with snake_case keys. One
 * string adapter handles the six text fields and one int adapter handles the two reward counts.
 * fromJson matches each key to an index in options, rejects explicit nulls, and records which
 * fields appeared in a bitmask. If all eight fields appeared, it calls the primary constructor
 * directly; otherwise it reflectively calls the Kotlin defaults constructor, cached in
 * constructorRef, so absent fields get their declared defaults. toJson writes all eight keys in a
 * fixed order.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
public class HealthJourneyItemCompletionScreenJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HealthJourneyItemCompletionScreen>() {
  /**
   * selectName returns the position of a key in this list, so the when branches in fromJson depend
   * on this order; reordering keys means renumbering those branches and their mask bits.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "title",
      "eyebrow_headline", "rewards_message", "description_one", "description_two",
      "activity_reward_points", "activity_reward_tokens")

  /**
   * The trailing name only labels the adapter; the same instance serves all six string fields.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "image")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "rewardPoints")

  /**
   * Volatile makes a constructor cached by one thread visible to others; two threads racing on
   * first use may each look it up once.
   */
  @Volatile
  private var constructorRef: Constructor<HealthJourneyItemCompletionScreen>? = null

  public override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(HealthJourneyItemCompletionScreen)") }

  public override fun fromJson(reader: JsonReader): HealthJourneyItemCompletionScreen {
    var image: String? = null
    var title: String? = null
    var eyebrowHeadline: String? = null
    var rewardsMessage: String? = null
    var descriptionOne: String? = null
    var descriptionTwo: String? = null
    // These zeros are only placeholders: while their bits stay set, the defaults constructor
    // ignores them and uses the declared defaults.
    var rewardPoints: Int? = 0
    var rewardTokens: Int? = 0
    // A cleared bit marks a field that was read; fields left set fall back to constructor defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          image = stringAdapter.fromJson(reader)
          if (image == null) {
            throw Util.unexpectedNull("image", "image", reader)
          }
          // Clears bit 0. Each branch clears the bit matching its option index; for example,
          // option 6 clears bit 6 via 0xffffffbf.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          eyebrowHeadline = stringAdapter.fromJson(reader)
          if (eyebrowHeadline == null) {
            throw Util.unexpectedNull("eyebrowHeadline", "eyebrow_headline", reader)
          }
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          rewardsMessage = stringAdapter.fromJson(reader)
          if (rewardsMessage == null) {
            throw Util.unexpectedNull("rewardsMessage", "rewards_message", reader)
          }
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          descriptionOne = stringAdapter.fromJson(reader)
          if (descriptionOne == null) {
            throw Util.unexpectedNull("descriptionOne", "description_one", reader)
          }
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          descriptionTwo = stringAdapter.fromJson(reader)
          if (descriptionTwo == null) {
            throw Util.unexpectedNull("descriptionTwo", "description_two", reader)
          }
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          rewardPoints = intAdapter.fromJson(reader)
          if (rewardPoints == null) {
            throw Util.unexpectedNull("rewardPoints", "activity_reward_points", reader)
          }
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          rewardTokens = intAdapter.fromJson(reader)
          if (rewardTokens == null) {
            throw Util.unexpectedNull("rewardTokens", "activity_reward_tokens", reader)
          }
          mask0 = mask0 and 0xffffff7f.toInt()
        }
      }
    }
    reader.endObject()
    // This holds only when all eight low bits are cleared, i.e. every key was present. A duplicate
    // key just clears the same bit again, and its last value wins.
    if (mask0 == 0xffffff00.toInt()) {
      return HealthJourneyItemCompletionScreen(
          image = image as String,
          title = title as String,
          eyebrowHeadline = eyebrowHeadline as String,
          rewardsMessage = rewardsMessage as String,
          descriptionOne = descriptionOne as String,
          descriptionTwo = descriptionTwo as String,
          rewardPoints = rewardPoints as Int,
          rewardTokens = rewardTokens as Int
      )
    }
    // Example: JSON with only image and title leaves mask0 as 0xfffffffc, so this path runs and
    // the other six fields take their defaults. The parameter list is the eight fields, then the
    // int mask and the marker, matching Kotlin's defaults constructor.
    val localConstructor: Constructor<HealthJourneyItemCompletionScreen> = this.constructorRef
        ?: HealthJourneyItemCompletionScreen::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // mask0 tells the constructor which arguments to replace with defaults, and the trailing null
    // fills the marker slot.
    return localConstructor.newInstance(
        image,
        title,
        eyebrowHeadline,
        rewardsMessage,
        descriptionOne,
        descriptionTwo,
        rewardPoints,
        rewardTokens,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter, value_: HealthJourneyItemCompletionScreen?):
      Unit {
    // Nullable values must go through nullSafe(), which handles null before this adapter is
    // reached.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including those equal to their defaults, so the output always
    // carries all eight keys.
    writer.beginObject()
    writer.name("image")
    stringAdapter.toJson(writer, value_.image)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("eyebrow_headline")
    stringAdapter.toJson(writer, value_.eyebrowHeadline)
    writer.name("rewards_message")
    stringAdapter.toJson(writer, value_.rewardsMessage)
    writer.name("description_one")
    stringAdapter.toJson(writer, value_.descriptionOne)
    writer.name("description_two")
    stringAdapter.toJson(writer, value_.descriptionTwo)
    writer.name("activity_reward_points")
    intAdapter.toJson(writer, value_.rewardPoints)
    writer.name("activity_reward_tokens")
    intAdapter.toJson(writer, value_.rewardTokens)
    writer.endObject()
  }
}
