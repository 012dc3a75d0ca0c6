/*
 * Serializes FetchAllAchievements to and from a JSON object whose only recognised key is version.
 * fromJson reads that key with the shared intAdapter, skips all others, and tracks presence in
 * mask0. If the key was seen it calls the constructor directly; otherwise it uses a reflective
 * constructor, stored in constructorRef, so the class's own default for version applies. toJson
 * writes the key unconditionally.
 */
package life.league.rewards.achievements.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [AchievementsApiInterface.FetchAllAchievements].
 */
@Suppress("UncheckedCast", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class AchievementsApiInterface_FetchAllAchievementsJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementsApiInterface.FetchAllAchievements>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "version"
  )

  /**
   * Obtained once from the Moshi instance at construction time and reused for both reading and
   * writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<kotlin.Int>(Int::class.java,
      emptySet(), "version")

  @Volatile
  private var constructorRef: Constructor<AchievementsApiInterface.FetchAllAchievements>? = null

  override fun toString(): String = buildString(67) { append(
      "GeneratedJsonAdapter(AchievementsApiInterface.FetchAllAchievements)") }

  override fun fromJson(reader: JsonReader): AchievementsApiInterface.FetchAllAchievements {
    // version may be reassigned if the key repeats; clearing bit 0 again changes nothing, so the
    // last value wins.
    var version: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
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
    // Worked case: a body {"other": 1, "version": 5} skips other, clears bit 0, and yields
    // FetchAllAchievements(version = 5).
    return if (mask0 == 0xfffffffe.toInt()) {
      AchievementsApiInterface.FetchAllAchievements(
        version = version as kotlin.Int
      )
    } else {
      // Reached only when version was absent; the lookup needs the (int, int mask, marker)
      // signature that Kotlin emits for parameters with defaults.
      val localConstructor: Constructor<AchievementsApiInterface.FetchAllAchievements> =
          this.constructorRef ?:
          AchievementsApiInterface.FetchAllAchievements::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          version,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: AchievementsApiInterface.FetchAllAchievements?) {
    // A null value throws NullPointerException instead of writing a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    // version is written even when it equals its default, so output always carries the key.
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
