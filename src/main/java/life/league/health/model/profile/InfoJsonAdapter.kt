/*
 * Converts Info objects to and from JSON objects with the keys heading, content and image_id,
 * reading and writing each value through one shared String adapter. fromJson records in a bit mask
 * which keys it saw. It calls the direct constructor when all three keys appeared, and otherwise a
 * reflectively found constructor that takes the mask. toJson always writes all three keys.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Info>() {
  /**
   * selectName returns the index in this list: 0 for heading, 1 for content, 2 for image_id, and
   * -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "content",
      "image_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "heading")

  @Volatile
  private var constructorRef: Constructor<Info>? = null

  /**
   * Capacity 26 matches the length of "GeneratedJsonAdapter(Info)".
   */
  override fun toString(): String = buildString(26) {
      append("GeneratedJsonAdapter(").append("Info").append(')')
  }

  override fun fromJson(reader: JsonReader): Info {
    var heading: String? = null
    var content: String? = null
    var imageId: String? = null
    // The mask starts as all ones, and each key read clears its bit: 1 for heading, 2 for content,
    // 4 for image_id. With only heading present the mask ends as 0xfffffffe, which sends
    // construction through the mask constructor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          heading = stringAdapter.fromJson(reader)
          // An explicit JSON null is rejected here, while a missing key only leaves its bit set.
          if (heading == null) throw Util.unexpectedNull("heading", "heading", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          content = stringAdapter.fromJson(reader)
          if (content == null) throw Util.unexpectedNull("content", "content", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          imageId = stringAdapter.fromJson(reader)
          if (imageId == null) throw Util.unexpectedNull("imageId", "image_id", reader)
          mask0 = mask0 and 4.inv()
        }
      }
    }
    reader.endObject()
    // Every field was present, so the primary constructor can be used directly
    return if (mask0 == 0xfffffff8.toInt()) {
      Info(
          heading = heading!!,
          content = content!!,
          imageId = imageId!!
      )
    } else {
      val localConstructor: Constructor<Info> = constructorRef ?:
          Info::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        heading,
        content,
        imageId,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Info?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.heading)
    writer.name("content")
    stringAdapter.toJson(writer, value_.content)
    writer.name("image_id")
    stringAdapter.toJson(writer, value_.imageId)
    writer.endObject()
  }
}
