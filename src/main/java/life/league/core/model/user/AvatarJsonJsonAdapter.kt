/*
 * Reads and writes AvatarJson as a JSON object with the keys placeholder and image_id. fromJson
 * matches each name to its index in the options list, reads the value with a Boolean or String
 * adapter, rejects JSON null for either, and clears that index's bit in a mask. When both bits are
 * cleared it uses the primary constructor. Otherwise a cached reflective constructor receives the
 * mask, so absent properties take their declared defaults.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvatarJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AvatarJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("placeholder", "image_id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "placeholder")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "imageId")

  @Volatile
  private var constructorRef: Constructor<AvatarJson>? = null

  override fun toString(): String = buildString(32) { append("GeneratedJsonAdapter(AvatarJson)") }

  override fun fromJson(reader: JsonReader): AvatarJson {
    // Starts as false so that a non-null primitive reaches the reflective constructor when the key
    // is absent; the mask, not this value, decides whether the default applies.
    var placeholder: Boolean? = false
    var imageId: String? = null
    // Each cleared bit marks a property that was present in the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          placeholder = booleanAdapter.fromJson(reader)
          // Both properties are non-null, so an explicit JSON null throws instead of falling back
          // to the default.
          if (placeholder == null) {
            throw Util.unexpectedNull("placeholder", "placeholder", reader)
          }

          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          imageId = stringAdapter.fromJson(reader)
          if (imageId == null) {
            throw Util.unexpectedNull("imageId", "image_id", reader)
          }

          mask0 = mask0 and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with both keys present the mask is -1 with bits 0 and 1 cleared, which is
    // 0xfffffffc. With only image_id present it is 0xfffffffd, so bit 0 stays set and placeholder
    // defaults to false.
    if (mask0 == 0xfffffffc.toInt()) {
      return AvatarJson(
        placeholder = placeholder!!,
        imageId = imageId!!
      )
    } else {
      // Missing properties fall back to their defaults through the synthetic constructor.
      @Suppress("UNCHECKED_CAST")
      var localConstructor: Constructor<AvatarJson>? = constructorRef
      if (localConstructor == null) {
        localConstructor = AvatarJson::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      return localConstructor!!.newInstance(
        placeholder,
        imageId,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AvatarJson?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("placeholder")
    booleanAdapter.toJson(writer, value_.placeholder)
    writer.name("image_id")
    stringAdapter.toJson(writer, value_.imageId)
    writer.endObject()
  }
}
