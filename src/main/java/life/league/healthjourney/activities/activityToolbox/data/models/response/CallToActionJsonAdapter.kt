/*
 * Reads and writes CallToAction as JSON with the keys text, url and altText, all non-null strings.
 * Each key read clears a bit in a mask. When all three were seen the primary constructor runs;
 * otherwise the cached defaults constructor is called through reflection, so absent keys become
 * empty strings.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CallToActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CallToAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "url", "altText")

  /**
   * One String adapter serves all three properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(CallToAction)") }

  @Volatile
  private var constructorRef: Constructor<CallToAction>? = null

  public override fun fromJson(reader: JsonReader): CallToAction {
    var text: String? = null
    var url: String? = null
    var altText: String? = null

    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key that is present with a JSON null throws rather than falling back to the empty
          // default; only an absent key gets the default.
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          altText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("altText", "altText", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: reading text and url but not altText leaves the mask at 0xfffffffc, so the
    // reflective path passes null for altText and the defaults constructor substitutes an empty
    // string.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      CallToAction(
          text = text as String,
          url = url as String,
          altText = altText as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CallToAction> = this.constructorRef ?:
          CallToAction::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it
          }
      // The trailing null fills the marker parameter that sets the defaults constructor apart.
      localConstructor.newInstance(
          text,
          url,
          altText,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CallToAction?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("altText")
    stringAdapter.toJson(writer, value_.altText)
    writer.endObject()
  }
}
