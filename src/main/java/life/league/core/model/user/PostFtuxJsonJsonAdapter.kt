/*
 * Reads and writes PostFtuxJson as a JSON object with the one key "app_ftux_version_1". fromJson
 * skips every other name, decodes the flag with booleanAdapter, and clears bit 0 of mask0 when the
 * flag is seen. If the flag was seen, it uses the plain constructor. If not, it uses Kotlin's
 * defaults constructor, fetched by reflection on first need and stored in constructorRef. toJson
 * always writes the flag.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PostFtuxJsonJsonAdapter(moshi: Moshi) : JsonAdapter<PostFtuxJson>() {
  /**
   * Index 0 is the only match. Every other name makes selectName return -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("app_ftux_version_1")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "appFtuxVersionOne")

  /**
   * Set lazily and shared across calls. Being volatile, it is visible to all threads, and
   * concurrent first uses just repeat the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<PostFtuxJson>? = null

  override fun toString(): String = buildString(34) {
    append("GeneratedJsonAdapter(").append("PostFtuxJson").append(')')
  }

  override fun fromJson(reader: JsonReader): PostFtuxJson {
    var appFtuxVersionOne: Boolean = false
    // Starts as -1, with all bits set. Reading the flag clears bit 0.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for the flag throws an exception instead of defaulting to false.
          val appFtuxVersionOneSet = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("appFtuxVersionOne", "app_ftux_version_1", reader)
          appFtuxVersionOne = appFtuxVersionOneSet
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffffe means bit 0 was cleared, so the flag came from the input.
    if (mask0 == 0xfffffffe.toInt()) {
      // Standard constructor call
      return PostFtuxJson(appFtuxVersionOne)
    } else {
      // Reflective constructor call
      val localConstructor: Constructor<PostFtuxJson> = this.constructorRef ?:
          PostFtuxJson::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Bit 0 remains set, so the false passed here is ignored and the declared default is
      // applied. The null fills the marker parameter.
      return localConstructor.newInstance(appFtuxVersionOne, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: PostFtuxJson?) {
    // Null input is rejected. Wrap the adapter with nullSafe() to write nullable values.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("app_ftux_version_1")
    booleanAdapter.toJson(writer, value_.appFtuxVersionOne)
    writer.endObject()
  }
}
