/*
 * Converts Goal objects to and from JSON objects with the keys goal_id, name and icon_url through
 * Moshi. Reading walks the object's keys, decodes each known value with one shared String adapter,
 * rejects explicit nulls and skips unknown keys. When all three keys appear, Goal is built
 * directly. Otherwise a constructor that takes a bitmask is looked up once, cached, and called so
 * that Goal's defaults fill the absent fields. Writing emits all three keys in a fixed order.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GoalJsonAdapter(moshi: Moshi) : JsonAdapter<Goal>() {

  /**
   * The option indices 0 to 2 match the branches in fromJson, and selectName returns -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "goal_id",
    "name",
    "icon_url"
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "id")

  /**
   * Volatile makes the lazily found constructor visible to other threads, and a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<Goal>? = null

  override fun toString(): String = buildString(26) {
    append("GeneratedJsonAdapter(").append("Goal").append(')')
  }

  override fun fromJson(reader: JsonReader): Goal {
    var id: String? = null
    var name: String? = null
    var iconUrl: String? = null
    // Each cleared bit marks a constructor parameter that was read from the JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "goal_id",
              reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
              "icon_url", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with its low three bits cleared, meaning every key was read. For example, a
    // missing icon_url leaves 0xfffffffc and takes the reflective path.
    return if (mask0 == 0xfffffff8.toInt()) {
      Goal(
        id = id as String,
        name = name as String,
        iconUrl = iconUrl as String
      )
    } else {
      val localConstructor = this.constructorRef ?:
          Goal::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The trailing null fills the constructor's marker parameter.
      localConstructor.newInstance(
        id,
        name,
        iconUrl,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: Goal?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("goal_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.endObject()
  }
}
