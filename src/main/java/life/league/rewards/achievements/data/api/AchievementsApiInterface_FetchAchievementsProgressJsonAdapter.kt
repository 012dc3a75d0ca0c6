/*
 * Moshi adapter that reads and writes FetchAchievementsProgress as a JSON object with a single
 * version field. While fromJson scans names, it clears a mask bit once version is read. That mask
 * then decides between direct construction and a lazily looked-up reflective constructor that
 * fills in the Kotlin default. The reflective constructor is cached in constructorRef, and toJson
 * mirrors the read by always emitting version.
 */
package life.league.rewards.achievements.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [AchievementsApiInterface.FetchAchievementsProgress].
 */
@Suppress("UncheckedCast", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class AchievementsApiInterface_FetchAchievementsProgressJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementsApiInterface.FetchAchievementsProgress>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "version"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<kotlin.Int>(Int::class.java,
      emptySet(), "version")

  /**
   * Holds the defaults constructor after the first lookup; volatile makes a stored value visible
   * across threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<AchievementsApiInterface.FetchAchievementsProgress>? = null

  override fun toString(): String = buildString(72) { append(
      "GeneratedJsonAdapter(AchievementsApiInterface.FetchAchievementsProgress)") }

  override fun fromJson(reader: JsonReader): AchievementsApiInterface.FetchAchievementsProgress {
    // Placeholder only: when version is missing, the defaults constructor replaces this 0.
    var version: Int? = 0
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for version and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          version = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including nested objects or arrays, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality with -2 means bit 0 was cleared, i.e. version was present, so no default is needed.
    return if (mask0 == 0xfffffffe.toInt()) {
      AchievementsApiInterface.FetchAchievementsProgress(
        version = version as kotlin.Int
      )
    } else {
      val localConstructor: Constructor<AchievementsApiInterface.FetchAchievementsProgress> =
          this.constructorRef ?:
          AchievementsApiInterface.FetchAchievementsProgress::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          version,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: AchievementsApiInterface.FetchAchievementsProgress?) {
    // Nulls are rejected here rather than written; callers needing null output wrap the adapter
    // with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
