/*
 * Converts MasonryVideoPropertiesResponse to and from a JSON object with keys url, thumbnail,
 * altText and transcript, all handled by one shared nullable String adapter. Because every field
 * has a default, fromJson records each key it sees in mask0. It uses the plain constructor only
 * when all four keys were present, and otherwise goes through a reflected defaults constructor
 * cached in constructorRef.
 */
package life.league.masonry.data.model.node.component.video

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryVideoPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonryVideoPropertiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "thumbnail", "altText", "transcript")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * Filled lazily on the first payload missing a key and reused after that; concurrent first calls
   * may each perform the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryVideoPropertiesResponse>? = null

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("MasonryVideoPropertiesResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): MasonryVideoPropertiesResponse {
    reader.beginObject()
    var url: String? = null
    var thumbnail: String? = null
    var altText: String? = null
    var transcript: String? = null
    // Each cleared bit marks a defaulted parameter that was present in the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      // Unknown keys are skipped and a repeated key keeps its last value. A JSON null still counts
      // as present and clears its bit.
      when (reader.selectName(options)) {
        0 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 0).inv()
        }
        1 -> {
          thumbnail = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 1).inv()
        }
        2 -> {
          altText = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 2).inv()
        }
        3 -> {
          transcript = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and (1 shl 3).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 is -1 with bits 0 to 3 cleared, meaning all four keys were seen. With only url and
    // altText present, mask0 becomes -1 & ~1 & ~4 = -6, leaving bits 1 and 3 set, so thumbnail and
    // transcript take their defaults.
    if (mask0 == -16) {
      // All parameters with defaults are set, invoke the constructor directly.
      return MasonryVideoPropertiesResponse(
          url = url,
          thumbnail = thumbnail,
          altText = altText,
          transcript = transcript
      )
    } else {
      // Let the synthetic defaults constructor fill in the missing parameters.
      val localConstructor: Constructor<MasonryVideoPropertiesResponse> = this.constructorRef
          ?: MasonryVideoPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask selects which arguments get their declared defaults, and the final null occupies
      // the marker parameter of the synthetic constructor.
      return localConstructor.newInstance(
          url,
          thumbnail,
          altText,
          transcript,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: MasonryVideoPropertiesResponse?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Every key is named even when its value is null; the writer's serializeNulls setting
      // decides whether such pairs appear in the output.
      writer.beginObject()
      writer.name("url")
      nullableStringAdapter.toJson(writer, value_.url)
      writer.name("thumbnail")
      nullableStringAdapter.toJson(writer, value_.thumbnail)
      writer.name("altText")
      nullableStringAdapter.toJson(writer, value_.altText)
      writer.name("transcript")
      nullableStringAdapter.toJson(writer, value_.transcript)
      writer.endObject()
  }
}
