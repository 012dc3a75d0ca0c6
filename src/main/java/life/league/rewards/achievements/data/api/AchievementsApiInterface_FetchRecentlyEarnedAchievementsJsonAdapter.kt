/*
 * Maps FetchRecentlyEarnedAchievements to and from JSON with Moshi, where version is the only
 * field. During fromJson, each name goes through options and the matching value through
 * intAdapter. The mask0 bit for version is cleared once that value is read. The final mask decides
 * whether the object is built directly or through the defaults constructor cached in
 * constructorRef. toJson writes version inside a fresh object and needs a non-null value.
 */
package life.league.rewards.achievements.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [AchievementsApiInterface.FetchRecentlyEarnedAchievements].
 */
@Suppress("UncheckedCast", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class AchievementsApiInterface_FetchRecentlyEarnedAchievementsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementsApiInterface.FetchRecentlyEarnedAchievements>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "version"
  )

  /**
   * Moshi's Int adapter throws on non-numeric tokens, so a string version fails the whole read.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<kotlin.Int>(Int::class.java,
      emptySet(), "version")

  @Volatile
  private var constructorRef: Constructor<AchievementsApiInterface.FetchRecentlyEarnedAchievements>? = null

  override fun toString(): String = buildString(78) { append(
      "GeneratedJsonAdapter(AchievementsApiInterface.FetchRecentlyEarnedAchievements)") }

  override
      fun fromJson(reader: JsonReader): AchievementsApiInterface.FetchRecentlyEarnedAchievements {
    // Nullable only so it can start unset; it holds a real value only after bit 0 of mask0 is
    // cleared.
    var version: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
          // Clearing happens after a successful, non-null read, so the -2 check below also
          // guarantees the cast succeeds.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any other mask value means version never arrived, e.g. for {} or for an object holding only
    // unknown names.
    return if (mask0 == 0xfffffffe.toInt()) {
      AchievementsApiInterface.FetchRecentlyEarnedAchievements(
        version = version as kotlin.Int
      )
    } else {
      // Lookup runs at most once per adapter in the common case, because later calls take the
      // cached value from constructorRef.
      val localConstructor: Constructor<AchievementsApiInterface.FetchRecentlyEarnedAchievements> =
          this.constructorRef ?:
          AchievementsApiInterface.FetchRecentlyEarnedAchievements::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          version,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: AchievementsApiInterface.FetchRecentlyEarnedAchievements?) {
    // Passing null fails with NullPointerException; nullSafe() is needed to emit JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    // Delegates number formatting to intAdapter, matching how fromJson decodes it.
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
