/*
 * Maps CTA to and from JSON with the keys text, url, mark_as_complete and completion_method.
 * fromJson reads the keys in any order and skips unknown ones. text, url and the flag must not be
 * null, but completion_method may be. A bitmask of the keys seen chooses between the primary
 * constructor and the Kotlin defaults constructor, whose reflective handle is cached. toJson
 * writes all four keys in a fixed order.
 */
package life.league.healthjourney.challenges.challenge.repository.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CTAJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CTA>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "url",
      "mark_as_complete", "completion_method")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "text")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType!!,
      emptySet(), "markAsComplete")

  private val nullableCompletionMethodAdapter: JsonAdapter<CompletionMethod?> =
      moshi.adapter<CompletionMethod?>(CompletionMethod::class.java, emptySet(), "completionMethod")

  @Volatile
  private var constructorRef: Constructor<CTA>? = null

  public override fun toString(): String = buildString(25) { append("GeneratedJsonAdapter(CTA)") }

  public override fun fromJson(reader: JsonReader): CTA? {
    var text: String? = null
    var url: String? = null
    var markAsComplete: Boolean? = false
    var completionMethod: CompletionMethod? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          text = stringAdapter.fromJson(reader)
          if (text == null) {
            throw Util.unexpectedNull("text", "text", reader)
          }
          mask0 = mask0 and (1.inv())
        }
        1 -> {
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          markAsComplete = booleanAdapter.fromJson(reader)
          if (markAsComplete == null) {
            throw Util.unexpectedNull("markAsComplete", "mark_as_complete", reader)
          }
          mask0 = mask0 and (4.inv())
        }
        3 -> {
          // A JSON null is accepted here and still clears bit 3, which marks the value as
          // supplied.
          completionMethod = nullableCompletionMethodAdapter.fromJson(reader)
          mask0 = mask0 and (8.inv())
        }
      }
    }
    reader.endObject()
    // 0xfffffff0 means bits 0 to 3 are all cleared, so every key was read. Example: JSON without
    // url gives 0xfffffff2, and the defaults constructor substitutes an empty url.
    if (mask0 == 0xfffffff0.toInt()) {
      // All parameters default value are present: invoke the constructor directly
      return CTA(text as String, url as String, markAsComplete!!, completionMethod)
    }

    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<CTA> = this.constructorRef ?:
        CTA::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Boolean::class.javaPrimitiveType, CompletionMethod::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // The mask's set bits pick which arguments the synthetic constructor replaces with defaults.
    // The trailing null fills the marker parameter.
    return localConstructor.newInstance(text, url, markAsComplete, completionMethod, mask0, null)
  }

  public override fun toJson(writer: JsonWriter, value_: CTA?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("mark_as_complete")
    booleanAdapter.toJson(writer, value_.markAsComplete)
    writer.name("completion_method")
    // completion_method is written even when null. How that null is emitted is left to the
    // nullable adapter and the writer.
    nullableCompletionMethodAdapter.toJson(writer, value_.completionMethod)
    writer.endObject()
  }
}
