package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class HighlightImageResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HighlightImageResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.a("imageUrl", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.a<String>(String::class.java,
      emptySet(), "imageUrl")

  override fun toString(): String = "GeneratedJsonAdapter(HighlightImageResponse)"

  override fun fromJson(reader: JsonReader): HighlightImageResponse {
    var imageUrl: String? = null
    var type: String? = null
    reader.d()
    // All bits start set; reading a field clears its bit, and any bit still set marks a parameter
    // that takes its default.
    var mask = -1
    while (reader.l()) {
      when (reader.s0(options)) {
        -1 -> {
          reader.u0()
          reader.v0()
        }
        0 -> {
          // An explicit JSON null throws here instead of falling back to the empty default.
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.m("imageUrl",
              "imageUrl", reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.m("type", "type", reader)
          mask = mask and 0x2.inv()
        }
      }
    }
    reader.f()
    // Only both low bits cleared means both keys arrived, so the plain constructor is enough.
    return if (mask == 0xFFFFFFFC.toInt()) {
      @Suppress("UNCHECKED_CAST")
      HighlightImageResponse(
        imageUrl = imageUrl as String,
        type = type as String
      )
    }
    else {
      // When a key was missing, the reflective constructor applies defaults for set bits. With
      // only "type" present, mask is 0xFFFFFFFD and imageUrl becomes "".
      val localConstructor: Constructor<HighlightImageResponse>? = this.constructorRef
          ?: HighlightImageResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, Int::class.javaPrimitiveType, Util.c)
          .also { this.constructorRef = it }
      localConstructor!!.newInstance(
          imageUrl,
          type,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HighlightImageResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.x("imageUrl")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.x("type")
    stringAdapter.toJson(writer, value_.type)
    writer.g()
  }

  /**
   * Filled lazily; two threads racing here both find an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<HighlightImageResponse>? = null
}
