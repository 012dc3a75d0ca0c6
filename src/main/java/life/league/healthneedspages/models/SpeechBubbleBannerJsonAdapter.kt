/*
 * Converts SpeechBubbleBanner to and from a JSON object with the keys title, description,
 * speech_bubble_component and link. Strings go through one shared String adapter. The nested
 * speech bubble and link objects are handed to the adapters Moshi resolves for
 * SpeechBubbleComponent and Link, so their own parsing rules apply inside this object. fromJson
 * clears one mask bit for each key read and uses the plain constructor when all four keys arrived,
 * or a cached reflective constructor otherwise; toJson writes all four keys in a fixed order.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class SpeechBubbleBannerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpeechBubbleBanner>() {

  /**
   * Index order matters here: selectName returns 2 for speech_bubble_component, which selects the
   * when branch that fills speechBubble and clears bit 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "description",
      "speech_bubble_component",
      "link")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val speechBubbleComponentAdapter: JsonAdapter<SpeechBubbleComponent> =
      moshi.adapter(SpeechBubbleComponent::class.java, emptySet(), "speechBubble")

  private val linkAdapter: JsonAdapter<Link> = moshi.adapter(Link::class.java, emptySet(), "link")

  @Volatile
  private var constructorRef: Constructor<SpeechBubbleBanner>? = null

  override fun toString(): String =
      buildString(40) { append("GeneratedJsonAdapter(SpeechBubbleBanner)") }

  override fun fromJson(reader: JsonReader): SpeechBubbleBanner {
    var title: String? = null
    var description: String? = null
    var speechBubble: SpeechBubbleComponent? = null
    var link: Link? = null
    // Bits 0 to 3 track title, description, speechBubble and link, in that order.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw unexpectedNull("description",
              "description", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // The component adapter parses the whole nested object before the loop moves on; a JSON
          // null here throws, and the error names the property speechBubble and the key
          // speech_bubble_component.
          speechBubble = speechBubbleComponentAdapter.fromJson(reader) ?: throw unexpectedNull(
              "speechBubble", "speech_bubble_component", reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          link = linkAdapter.fromJson(reader) ?: throw unexpectedNull("link", "link", reader)
          mask0 = mask0 and 0x00000008.inv()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffff0.toInt()) {
      return SpeechBubbleBanner(
        title = title!!,
        description = description!!,
        speechBubble = speechBubble!!,
        link = link!!
      )
    }
    // Example: a payload with only title and link leaves bits 1 and 2 set, giving a mask of
    // 0xfffffff6, so description and speechBubble come from the constructor defaults.
    val constructorRef = this.constructorRef ?:
        SpeechBubbleBanner::class.java.getDeclaredConstructor(
        String::class.java,
        String::class.java,
        SpeechBubbleComponent::class.java,
        Link::class.java,
        Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    return constructorRef.newInstance(
        title,
        description,
        speechBubble,
        link,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SpeechBubbleBanner?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)

    writer.name("description")
    stringAdapter.toJson(writer, value_.description)

    writer.name("speech_bubble_component")
    speechBubbleComponentAdapter.toJson(writer, value_.speechBubble)

    writer.name("link")
    linkAdapter.toJson(writer, value_.link)
    writer.endObject()
  }
}
