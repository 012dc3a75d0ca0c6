/*
 * Reads and writes MasonryLoaderPropertiesResponse as a JSON object with the single key "type" and
 * skips any other keys. fromJson collects the value and uses a bit mask to record whether it was
 * seen. When it was seen, fromJson builds the object directly. Otherwise it goes through the
 * Kotlin default-arguments constructor so that loaderType gets its default. That constructor is
 * found by reflection once and then cached in constructorRef.
 */
package life.league.masonry.data.model.node.component.loader


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

class MasonryLoaderPropertiesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryLoaderPropertiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "loaderType")

  /**
   * The field is volatile so a constructor resolved on one thread is visible to others; a race
   * only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryLoaderPropertiesResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryLoaderPropertiesResponse {
    var localLoaderType: String? = null
    // All bits set means every defaulted field is still missing; bit 0 stands for loaderType.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for "type" is rejected rather than falling back to the default.
          localLoaderType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loaderType",
              "type", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.endObject()
    // Every defaulted property was present, so the primary constructor can be used
    if (mask0 == 0xfffffffe.toInt()) {
      return MasonryLoaderPropertiesResponse(
          loaderType = localLoaderType!!
      )
    }
    val localConstructorRef = this.constructorRef
        ?: MasonryLoaderPropertiesResponse::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Bit 0 still set in mask0 tells the constructor to use the default loaderType, so the null
    // local is ignored.
    return localConstructorRef.newInstance(
        localLoaderType,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MasonryLoaderPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.loaderType)
    writer.endObject()
  }

  override fun toString(): String {
    return buildString(53) { append("GeneratedJsonAdapter(MasonryLoaderPropertiesResponse)") }
  }
}
