/*
 * Converts the version-only body of FetchAchievementInfoOnCompletion between JSON and the Kotlin
 * object through Moshi. fromJson reads fields by matching names against options and decodes them
 * with intAdapter. It records in a bit mask whether version appeared, and then calls either the
 * plain constructor or a cached reflective constructor that applies defaults. toJson writes the
 * same single field back.
 */
package life.league.rewards.achievements.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Generated JSON adapter for [AchievementsApiInterface.FetchAchievementInfoOnCompletion].
 */
@Suppress("UncheckedCast", "RedundantExplicitType", "LocalVariableName", "RedundantVisibilityModifier")
public class AchievementsApiInterface_FetchAchievementInfoOnCompletionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AchievementsApiInterface.FetchAchievementInfoOnCompletion>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "version"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<kotlin.Int>(Int::class.java,
      emptySet(), "version")

  @Volatile
  private var constructorRef: Constructor<AchievementsApiInterface.FetchAchievementInfoOnCompletion>? = null

  override fun toString(): String = buildString(79) { append(
      "GeneratedJsonAdapter(AchievementsApiInterface.FetchAchievementInfoOnCompletion)") }

  override fun fromJson(reader: JsonReader): AchievementsApiInterface.FetchAchievementInfoOnCompletion {
    var version: Int? = 0
    // Bit 0 set means version has not been read yet; the higher bits have no field and stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here throws JsonDataException naming version, so a null is never stored.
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
    // For {"version": 3}, mask0 becomes -1 and 0xfffffffe, which is -2, so the primary constructor
    // gets 3; for {} it stays -1 and takes the defaults path.
    return if (mask0 == 0xfffffffe.toInt()) {
      AchievementsApiInterface.FetchAchievementInfoOnCompletion(
        version = version as kotlin.Int
      )
    } else {
      val localConstructor: Constructor<AchievementsApiInterface.FetchAchievementInfoOnCompletion> =
          this.constructorRef ?:
          AchievementsApiInterface.FetchAchievementInfoOnCompletion::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the synthetic constructor to use the declared default for version, so the
      // placeholder 0 is ignored; the trailing null fills the marker slot.
      localConstructor.newInstance(
          version,
          mask0,
          null)
    }
  }

  override fun toJson(writer: JsonWriter,
      value_: AchievementsApiInterface.FetchAchievementInfoOnCompletion?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    intAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
