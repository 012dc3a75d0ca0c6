/*
 * Converts Topic objects to and from JSON objects with seven string keys, all handled by one
 * shared string adapter. fromJson accepts keys in any order, skips unknown ones, and tracks in a
 * bit mask which of the six defaulted fields appeared. id gets no bit because it has no default
 * and must be present. When all six defaulted fields appear, the constructor is called directly;
 * otherwise a cached reflective constructor receives the mask and applies the class defaults.
 * toJson writes every key, default values included.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class TopicJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<Topic>() {
  /**
   * selectName returns the index within this list, and the when branches in fromJson depend on
   * that order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "description",
      "image_id", "url", "color", "light_color")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<Topic>? = null

  override fun toString() = buildString(27) { append("GeneratedJsonAdapter(Topic)") }

  override fun fromJson(reader: JsonReader): Topic {
    var id: String? = null
    var name: String? = null
    var description: String? = null
    var imageId: String? = null
    var url: String? = null
    var hexColor: String? = null
    var hexLightColor: String? = null
    // A set bit n means constructor parameter n takes its default. Bits 1 through 6 cover name
    // through light_color, and bit 0 is never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // There is no mask update here: a missing id is detected by this variable staying null,
          // not through the mask.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId", "image_id", reader)
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          // An explicit null for color throws instead of producing the default value.
          hexColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hexColor", "color", reader)
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          hexLightColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hexLightColor",
              "light_color", reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // -1 with 0x2 through 0x40 cleared is 0xffffff81. JSON with only id and name leaves the mask
    // at 0xfffffffd, so the reflective branch runs and the other five fields take their defaults.
    return if (mask0 == 0xffffff81.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      Topic(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name!!,
          description = description!!,
          imageId = imageId!!,
          url = url!!,
          hexColor = hexColor!!,
          hexLightColor = hexLightColor!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<Topic> = this.constructorRef ?:
          Topic::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
          }
      // Nine slots: the seven properties, the mask for the Int parameter and null for the marker
      // parameter. Absent fields stay null here and are replaced by defaults because their mask
      // bits are still set.
      val arguments = arrayOfNulls<Any?>(9)
      // id is checked in both branches, so a missing id fails with missingProperty before any
      // constructor runs.
      arguments[0] = id ?: throw Util.missingProperty("id", "id", reader)
      arguments[1] = name
      arguments[2] = description
      arguments[3] = imageId
      arguments[4] = url
      arguments[5] = hexColor
      arguments[6] = hexLightColor
      arguments[7] = mask0
      arguments[8] = null
      localConstructor.newInstance(*arguments)
    }
  }

  /**
   * Every key is written, even when the value equals the default, so output always has all seven
   * keys.
   */
  override fun toJson(writer: JsonWriter, value_: Topic?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("image_id")
    stringAdapter.toJson(writer, value_.imageId)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("color")
    stringAdapter.toJson(writer, value_.hexColor)
    writer.name("light_color")
    stringAdapter.toJson(writer, value_.hexLightColor)
    writer.endObject()
  }
}
