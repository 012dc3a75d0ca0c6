/*
 * Reads and writes MasonryDataProcessorRequest, where "fields" is optional and may be null. While
 * reading, a bitmask records which constructor parameters were supplied. If "fields" was seen, the
 * primary constructor is called directly. Otherwise a reflective default-arguments constructor is
 * looked up, cached and invoked so that the data class default applies.
 */
package life.league.masonry.data.model.action.dataprocessor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MasonryDataProcessorRequestJsonAdapter(moshi: Moshi) : JsonAdapter<MasonryDataProcessorRequest>() {
  private val options: JsonReader.Options

  private val nullableListOfMasonryDataProcessorFieldRequestAdapter:
      JsonAdapter<List<MasonryDataProcessorFieldRequest>?>

  @Volatile
  private var constructorRef: Constructor<MasonryDataProcessorRequest>? = null

  init {
    val options = JsonReader.Options.of("fields")
    this.options = options
    val nullableListOfMasonryDataProcessorFieldRequestAdapter: JsonAdapter<List<MasonryDataProcessorFieldRequest>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, MasonryDataProcessorFieldRequest::class.java), emptySet(), "fields")
    this.nullableListOfMasonryDataProcessorFieldRequestAdapter =
        nullableListOfMasonryDataProcessorFieldRequestAdapter
  }

  public override fun toString(): String = buildString(49) { append("GeneratedJsonAdapter(MasonryDataProcessorRequest)") }

  public override fun fromJson(reader: JsonReader): MasonryDataProcessorRequest {
    var fields: List<MasonryDataProcessorFieldRequest>? = null

    // All bits start set, and bit 0 stands for "fields". Seeing the key, even with a JSON null
    // value, clears that bit, giving 0xfffffffe. If the key is absent, the mask stays -1.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          fields = nullableListOfMasonryDataProcessorFieldRequestAdapter.fromJson(reader)
          // Clear the default-argument bit for "fields"
          mask0 = mask0 and 0xfffffffe.toInt()
        }
      }
    }
    reader.endObject()
    // Only bit 0 is in use, so this equality means every parameter was present in the JSON.
    if (mask0 == 0xfffffffe.toInt()) {
      return MasonryDataProcessorRequest(
          fields
      )
    } else {
      // Missing fields fall back to the synthetic default-arguments constructor
      val localConstructor = this.constructorRef
      val constructor = localConstructor ?:
          MasonryDataProcessorRequest::class.java.getDeclaredConstructor(List::class.java, kotlin.Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      // The mask and a null marker tell the constructor which arguments to replace with defaults.
      // Here fields is null on this path, which matches its declared default.
      return constructor.newInstance(fields, mask0, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: MasonryDataProcessorRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fields")
    // The key is always written, but whether a null list appears in the output depends on the
    // writer's null handling.
    nullableListOfMasonryDataProcessorFieldRequestAdapter.toJson(writer, value_.fields)
    writer.endObject()
  }
}
