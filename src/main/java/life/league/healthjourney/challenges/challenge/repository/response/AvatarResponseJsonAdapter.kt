/*
 * Converts AvatarResponse to and from a JSON object with id, name, url and type keys, all read
 * through one String adapter. fromJson clears one mask bit per key it reads. It builds the object
 * directly when all four keys appeared; otherwise a cached reflective constructor substitutes
 * defaults for the rest. toJson writes all four keys.
 */
package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AvatarResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AvatarResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<AvatarResponse>? = null

  /**
   * The builder capacity equals the length of the resulting string.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AvatarResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AvatarResponse {
    var id: String? = null
    var name: String? = null
    var url: String? = null
    var type: String? = null
    // Bits 0 to 3 stand for id, name, url and type; each bit is cleared only after a non-null
    // value is read, and an explicit null throws instead.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader)
          if (id == null) {
            throw Util.unexpectedNull("id", "id", reader)
          }
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          name = stringAdapter.fromJson(reader)
          if (name == null) {
            throw Util.unexpectedNull("name", "name", reader)
          }
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
          mask0 = mask0 and 0x8.inv()
        }
      }
    }

    reader.endObject()
    // 0xFFFFFFF0 means all four bits were cleared, so every local is non-null and the casts hold.
    return if (mask0 == (0xfffffff0).toInt()) {
      @Suppress("UNCHECKED_CAST")
      AvatarResponse(
          id as String,
          name as String,
          url as String,
          type as String
      )
    } else {
      val localConstructor: Constructor<AvatarResponse> = this.constructorRef ?:
          AvatarResponse::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // Example: reading only id and url leaves mask 0xFFFFFFFA with bits 1 and 3 set. Name and
      // type then get their empty-string defaults, and the nulls passed for them are ignored; the
      // final null fills the marker parameter.
      localConstructor.newInstance(
          id,
          name,
          url,
          type,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: AvatarResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }
}
