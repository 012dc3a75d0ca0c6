package life.league.healthjourney.challenges.challenge.repository.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class HighlightReactionResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HighlightReactionResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.a("count", "type", "reacted")

  private val intAdapter: JsonAdapter<Int> = moshi.a<Int>(Int::class.javaPrimitiveType,
      emptySet(), "count")

  private val stringAdapter: JsonAdapter<String> = moshi.a<String>(String::class.java,
      emptySet(), "type")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.a<Boolean>(Boolean::class.javaPrimitiveType,
      emptySet(), "reacted")

  override fun toString(): String = "GeneratedJsonAdapter(HighlightReactionResponse)"

  override fun fromJson(reader: JsonReader): HighlightReactionResponse {
    // Seeded with non-null values because the reflective call cannot pass null into primitive int
    // or boolean parameters; the mask still selects the defaults.
    var count: Int? = 0
    var type: String? = null
    var reacted: Boolean? = false
    reader.d()
    // Bits 0, 1 and 2 clear as count, type and reacted are read.
    var mask = -1
    while (reader.l()) {
      when (reader.s0(options)) {
        -1 -> {
          reader.u0()
          reader.v0()
        }
        0 -> {
          // An explicit JSON null throws rather than yielding the default 0.
          count = intAdapter.fromJson(reader) ?: throw Util.m("count", "count",
              reader)
          mask = mask and 0x1.inv()
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.m("type", "type", reader)
          mask = mask and 0x2.inv()
        }
        2 -> {
          reacted = booleanAdapter.fromJson(reader) ?: throw Util.m("reacted", "reacted",
              reader)
          mask = mask and 0x4.inv()
        }
      }
    }
    reader.f()
    // 0xFFFFFFF8 means all three keys were present.
    return if (mask == 0xFFFFFFF8.toInt()) {
      @Suppress("UNCHECKED_CAST")
      HighlightReactionResponse(
        count = count as Int,
        type = type as String,
        reacted = reacted as Boolean
      )
    }
    else {
      // With only "count" present, mask is 0xFFFFFFFE, so type and reacted take their defaults.
      val localConstructor: Constructor<HighlightReactionResponse>? = this.constructorRef
          ?: HighlightReactionResponse::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
              String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.c).also { this.constructorRef = it }
      localConstructor!!.newInstance(
          count,
          type,
          reacted,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: HighlightReactionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.x("count")
    intAdapter.toJson(writer, value_.count)
    writer.x("type")
    stringAdapter.toJson(writer, value_.type)
    writer.x("reacted")
    booleanAdapter.toJson(writer, value_.reacted)
    writer.g()
  }

  @Volatile
  private var constructorRef: Constructor<HighlightReactionResponse>? = null
}
