/*
 * Converts PersonalizedHeaderAvatarResponse to and from JSON with Moshi. fromJson matches each key
 * against the options table by index and skips unknown keys. It records which of the six fields
 * appeared by clearing bits in a mask. If all six appeared, it calls the primary constructor.
 * Otherwise it calls the Kotlin defaults constructor, looked up by reflection and cached in
 * constructorRef, so absent fields take their defaults. toJson writes all six keys in a fixed
 * order.
 */
package life.league.healthjourney.landing.presentation.components.personalizedHeader.masonry2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class PersonalizedHeaderAvatarResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PersonalizedHeaderAvatarResponse>() {
  /**
   * The order here must match the selectName cases in fromJson: image is index 0 and deeplink is
   * index 5.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("image", "imageAltText", "initials",
      "icon", "iconAltText", "deeplink")

  /**
   * One shared adapter serves all six fields because each one is a nullable String.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "image")

  /**
   * The field is volatile so a constructor cached by one thread is visible to others. If two
   * threads race, both do the lookup and store the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<PersonalizedHeaderAvatarResponse>? = null

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(PersonalizedHeaderAvatarResponse)") }

  override fun fromJson(reader: JsonReader): PersonalizedHeaderAvatarResponse {
    reader.beginObject()
    var image: String? = null
    var imageAltText: String? = null
    var initials: String? = null
    var icon: String? = null
    var iconAltText: String? = null
    var deeplink: String? = null
    // Each cleared bit marks a field that was present in the JSON
    var mask0 = -1
    while (reader.hasNext()) {
      // A result of -1 means the key is not in options. Both the name and the value are skipped so
      // the reader stays on the next key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          image = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          imageAltText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          initials = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          icon = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          iconAltText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          deeplink = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFC0 is -1 with its low six bits cleared, so this holds only when all six keys were
    // read. For example, JSON with only "image" leaves the mask at 0xFFFFFFFE, which takes the
    // else branch.
    return if (mask0 == 0xFFFFFFC0.toInt()) {
      PersonalizedHeaderAvatarResponse(
        image = image,
        imageAltText = imageAltText,
        initials = initials,
        icon = icon,
        iconAltText = iconAltText,
        deeplink = deeplink,
      )
    } else {
      // Some fields were missing: let the defaults constructor fill them in
      val localConstructor: Constructor<PersonalizedHeaderAvatarResponse> = this.constructorRef ?:
          PersonalizedHeaderAvatarResponse::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // In the mask, a set bit tells the defaults constructor to use that parameter's default. The
      // trailing marker argument is passed as null.
      localConstructor.newInstance(
          image,
          imageAltText,
          initials,
          icon,
          iconAltText,
          deeplink,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, `value`: PersonalizedHeaderAvatarResponse?) {
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null field is still written as a key with a JSON null, so the output always carries all
    // six keys.
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, `value`.image)
    writer.name("imageAltText")
    nullableStringAdapter.toJson(writer, `value`.imageAltText)
    writer.name("initials")
    nullableStringAdapter.toJson(writer, `value`.initials)
    writer.name("icon")
    nullableStringAdapter.toJson(writer, `value`.icon)
    writer.name("iconAltText")
    nullableStringAdapter.toJson(writer, `value`.iconAltText)
    writer.name("deeplink")
    nullableStringAdapter.toJson(writer, `value`.deeplink)
    writer.endObject()
  }
}
