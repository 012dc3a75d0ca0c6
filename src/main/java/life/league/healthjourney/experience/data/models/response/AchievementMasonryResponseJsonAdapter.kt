/*
 * Maps AchievementMasonryResponse to a JSON object with one "attributes" field and hands the
 * nested value to the adapter Moshi supplies for AchievementResponse. fromJson skips unknown names
 * and rejects a null attributes value. It records whether attributes appeared in bit 0 of mask0,
 * and that bit decides between the direct constructor and the cached defaults constructor.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/** @see AchievementMasonryResponse */
@Suppress("DEPRECATION", "UNCHECKED_CAST", "LocalVariableName", "ReplacePutWithAssignment")
class AchievementMasonryResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AchievementMasonryResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("attributes")

  /**
   * Resolved once when this adapter is built and reused for every read and write.
   */
  private val achievementResponseAdapter: JsonAdapter<AchievementResponse> =
      moshi.adapter(AchievementResponse::class.java, emptySet(), "attributes")

  @Volatile
  private var constructorRef: Constructor<AchievementMasonryResponse>? = null

  override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(AchievementMasonryResponse)") }

  override fun fromJson(reader: JsonReader): AchievementMasonryResponse {
    var attributes: AchievementResponse? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects and arrays included, so the loop
          // resumes at the next name.
          reader.skipValue()
        }
        0 -> {
          attributes = achievementResponseAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("attributes", "attributes", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }

    reader.endObject()
    // Example: {"attributes":{}} clears bit 0 and takes the direct path; {} keeps -1, and the
    // defaults constructor builds an empty AchievementResponse.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      @Suppress("UNCHECKED_CAST")
      AchievementMasonryResponse(
          attributes = attributes!!)
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      val localConstructor: Constructor<AchievementMasonryResponse> = this.constructorRef ?:
          AchievementMasonryResponse::class.java.getDeclaredConstructor(AchievementResponse::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(attributes, mask0, null)
    }
  }

  /**
   * A null value throws; otherwise attributes is always written, because the property is non-null.
   */
  override fun toJson(writer: JsonWriter, value_: AchievementMasonryResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("attributes")
    achievementResponseAdapter.toJson(writer, value_.attributes)

    writer.endObject()
  }
}
