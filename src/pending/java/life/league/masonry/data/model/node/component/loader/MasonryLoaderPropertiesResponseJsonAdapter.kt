package life.league.masonry.data.model.node.component.loader

import app.collections.NoAnnotations

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import strings.ToStringHelper

import java.lang.reflect.Constructor

class MasonryLoaderPropertiesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryLoaderPropertiesResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, NoAnnotations.empty, "loaderType")

  /**
   * Volatile so a constructor cached by one thread is seen by others; racing first calls may each
   * look it up.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryLoaderPropertiesResponse>? = null

  override fun fromJson(reader: JsonReader): MasonryLoaderPropertiesResponse {
    var localLoaderType: String? = null
    // All bits start set. A cleared bit means that property was read, so its default is not
    // applied.
    var mask0 = -1
    reader.d()
    while (reader.l()) {
      when (reader.s0(options)) {
        -1 -> {
          reader.u0()
          reader.v0()
        }
        0 -> {
          // An explicit JSON null here throws instead of falling back to the empty default.
          localLoaderType = stringAdapter.fromJson(reader) ?: throw Util.m("loaderType",
              "type", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
      }
    }
    reader.f()
    // Every defaulted property was present, so the primary constructor can be used
    if (mask0 == 0xfffffffe.toInt()) {
      return MasonryLoaderPropertiesResponse(
          loaderType = localLoaderType!!
      )
    }
    // Otherwise the Kotlin default-argument constructor fills loaderType, since bit 0 of mask0 is
    // still set. The constructor is cached after the first lookup.
    val localConstructorRef = this.constructorRef
        ?: MasonryLoaderPropertiesResponse::class.java.getDeclaredConstructor(
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.c)
        .also { this.constructorRef = it }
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
    writer.d()
    writer.x("type")
    stringAdapter.toJson(writer, value_.loaderType)
    writer.g()
  }

  override fun toString(): String {
    return ToStringHelper.build(
        53,
        "GeneratedJsonAdapter(MasonryLoaderPropertiesResponse)"
    )
  }
}
