/*
 * Converts GetRewardLevels to and from a JSON object whose one recognised key is version. Other
 * keys are skipped while reading, and a bit mask records whether version was seen so the right
 * constructor can be picked; writing always emits version.
 */
package life.league.rewards.achievements.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class RedeemRewardsApiInterface_GetRewardLevelsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RedeemRewardsApiInterface.GetRewardLevels>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "version")

  @Volatile
  private var constructorRef:
      Constructor<RedeemRewardsApiInterface.GetRewardLevels>? = null

  override fun fromJson(reader: JsonReader): RedeemRewardsApiInterface.GetRewardLevels {
    // Starts with every bit set; bit 0 tracks version and is cleared when it is read, leaving -2.
    var mask0 = -1
    var version: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null version in the JSON throws rather than using the default.
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
          mask0 = mask0 and (-2)
        }
      }
    }
    reader.endObject()
    // Only a present version clears the mask to 0xfffffffe, allowing a direct call with the parsed
    // value.
    if (mask0 == 0xfffffffe.toInt()) {
      @Suppress("UNCHECKED_CAST")
      return RedeemRewardsApiInterface.GetRewardLevels(
        version!!
      )
    } else {
      // When version is missing, the reflected constructor receives mask -1 and swaps the
      // placeholder 0 for the default 1; it is looked up once and cached.
      val localConstructor = this.constructorRef ?:
          RedeemRewardsApiInterface.GetRewardLevels::class.java.getDeclaredConstructor(
          kotlin.Int::class.javaPrimitiveType,
          kotlin.Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          version,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RedeemRewardsApiInterface.GetRewardLevels?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("RedeemRewardsApiInterface.GetRewardLevels")
      append(')') }
}
