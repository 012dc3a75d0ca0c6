/*
 * Converts RedeemLeaguePoints to and from JSON with keys points and version. Reading skips unknown
 * keys, insists on a non-null points, and uses a bit mask to note whether version arrived. A
 * present version allows a direct constructor call, while an absent one goes through a reflected
 * constructor that fills in the default. Writing emits both keys.
 */
package life.league.rewards.achievements.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class RedeemRewardsApiInterface_RedeemLeaguePointsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RedeemRewardsApiInterface.RedeemLeaguePoints>() {
  private val options: JsonReader.Options = JsonReader.Options.of("points", "version")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "redeemedPoints")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
      emptySet(), "version")

  @Volatile
  private var constructorRef:
      Constructor<RedeemRewardsApiInterface.RedeemLeaguePoints>? = null

  override fun fromJson(reader: JsonReader): RedeemRewardsApiInterface.RedeemLeaguePoints {
    // Bit 0 belongs to points, which has no default and is never cleared; bit 1 belongs to version
    // and is cleared by -3, so a full read leaves 0xfffffffd.
    var mask0 = -1
    // Null until points is read; a missing key throws missingProperty in either branch below.
    var redeemedPoints: Long? = null
    var version: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          redeemedPoints = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("redeemedPoints",
              "points", reader)
        }
        1 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version", "version",
              reader)
          mask0 = mask0 and (-3)
        }
      }
    }
    reader.endObject()
    // Example: {"points":500,"version":2} takes this path, while {"points":500} keeps mask -1 and
    // falls to the else branch.
    if (mask0 == 0xfffffffd.toInt()) {
      // We know the constructor is effectively @JvmOverloads, so invoke it directly
      return RedeemRewardsApiInterface.RedeemLeaguePoints(
        redeemedPoints ?: throw Util.missingProperty("redeemedPoints", "points",
            reader),
        version!!
      )
    } else {
      // That branch passes mask -1 so the Kotlin default-argument constructor replaces the
      // placeholder version 0 with 1; the reflected constructor is cached after the first lookup.
      val localConstructor = this.constructorRef ?:
          RedeemRewardsApiInterface.RedeemLeaguePoints::class.java.getDeclaredConstructor(
          kotlin.Long::class.javaPrimitiveType,
          kotlin.Int::class.javaPrimitiveType,
          kotlin.Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          redeemedPoints ?: throw Util.missingProperty("redeemedPoints", "points",
              reader),
          version,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: RedeemRewardsApiInterface.RedeemLeaguePoints?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("points")
    longAdapter.toJson(writer, value_.redeemedPoints)
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }

  override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("RedeemRewardsApiInterface.RedeemLeaguePoints")
      append(')') }
}
