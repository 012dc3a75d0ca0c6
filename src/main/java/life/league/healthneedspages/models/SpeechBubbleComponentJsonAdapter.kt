/*
 * Converts SpeechBubbleComponent objects to and from JSON objects with the keys text,
 * profile_image_id and profile_name. All three values are read and written as strings through one
 * shared string adapter. fromJson records in a bit mask which of the three keys it found. It then
 * either calls the constructor directly or, when any key was missing, calls a cached reflective
 * constructor that receives the mask so the class can supply its own defaults. toJson writes all
 * three keys every time.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SpeechBubbleComponentJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SpeechBubbleComponent>() {
  /**
   * selectName returns the index of the matched name within this list, so the order here must stay
   * in step with the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "profile_image_id",
      "profile_name")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<SpeechBubbleComponent>? = null

  override fun toString() = buildString(43) { append("GeneratedJsonAdapter(SpeechBubbleComponent)") }

  override fun fromJson(reader: JsonReader): SpeechBubbleComponent {
    var text: String? = null
    var profileImageId: String? = null
    var profileName: String? = null
    // Starts with every bit set. Bits 0, 1 and 2 are cleared when text, profile_image_id and
    // profile_name are read, so a bit that is still set means that parameter should take its
    // default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws instead of falling back to the default. A repeated key
          // simply overwrites the earlier value.
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          profileImageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileImageId",
              "profile_image_id", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          profileName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("profileName",
              "profile_name", reader)
          mask0 = mask0 and 0x4.inv()
        }
      }
    }
    reader.endObject()
    // With all three keys read, -1 with 0x1, 0x2 and 0x4 cleared is 0xfffffff8. If only text was
    // present, the mask is 0xfffffffe, so the reflective branch runs with null for the two absent
    // values.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      SpeechBubbleComponent(
          text = text!!,
          profileImageId = profileImageId!!,
          profileName = profileName!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<SpeechBubbleComponent> = this.constructorRef ?:
          SpeechBubbleComponent::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
          }
      localConstructor.newInstance(
          text,
          profileImageId,
          profileName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SpeechBubbleComponent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("profile_image_id")
    stringAdapter.toJson(writer, value_.profileImageId)
    writer.name("profile_name")
    stringAdapter.toJson(writer, value_.profileName)
    writer.endObject()
  }
}
