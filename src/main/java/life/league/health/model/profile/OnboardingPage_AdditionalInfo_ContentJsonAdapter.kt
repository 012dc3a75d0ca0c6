/*
 * Converts OnboardingPage.AdditionalInfo.Content to and from a JSON object with title, description
 * and icon_id, all strings handled by one String adapter. fromJson records each key it reads in a
 * bit mask. It then chooses between the primary constructor and a cached reflective constructor
 * that applies defaults for keys left out.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingPage_AdditionalInfo_ContentJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingPage.AdditionalInfo.Content>() {
  /**
   * icon_id maps to the iconId property. selectName returns 0, 1 or 2 in this order, or -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "icon_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  @Volatile
  private var constructorRef: Constructor<OnboardingPage.AdditionalInfo.Content>? = null

  override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter(OnboardingPage.AdditionalInfo.Content)") }

  override fun fromJson(reader: JsonReader): OnboardingPage.AdditionalInfo.Content {
    reader.beginObject()
    var title: String? = null
    var description: String? = null
    var iconId: String? = null
    // The three low bits track title, description and iconId; -1 means no key has been seen yet.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Skipping both the name and the value leaves the reader at the next key, so unknown
          // fields are ignored without error.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          iconId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconId", "icon_id", reader)
          mask = mask and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: title and icon_id present without description clears bits 0 and 2, leaving
    // 0xfffffffa instead of 0xfffffff8, so the defaults path supplies description.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters were provided, so the primary constructor can be invoked directly
      return OnboardingPage.AdditionalInfo.Content(
          title = title as String,
          description = description as String,
          iconId = iconId as String
      )
    } else {
      val localConstructor: Constructor<OnboardingPage.AdditionalInfo.Content> =
          this.constructorRef ?: OnboardingPage.AdditionalInfo.Content::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // Missing arguments are passed as null, and the set bits in mask make the constructor use
      // their defaults. The final null fills the marker slot.
      return localConstructor.newInstance(title, description, iconId, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingPage.AdditionalInfo.Content?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("icon_id")
    stringAdapter.toJson(writer, value_.iconId)
    writer.endObject()
  }
}
