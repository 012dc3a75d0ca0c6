/*
 * Converts OnboardingPage.AdditionalInfo to and from a JSON object with title, subtitle, cta and
 * content. The nested cta object and the content array are read through CTA and List<Content>
 * adapters from the same Moshi. Reading uses a four-bit mask to choose between the primary
 * constructor and a cached reflective defaults constructor.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingPage_AdditionalInfoJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingPage.AdditionalInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "cta", "content")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * Unlike the other adapters in this class, this one may return null, so cta accepts a JSON null
   * instead of throwing.
   */
  private val nullableCTAAdapter: JsonAdapter<OnboardingPage.AdditionalInfo.CTA?> =
      moshi.adapter(OnboardingPage.AdditionalInfo.CTA::class.java, emptySet(), "cta")

  /**
   * Builds the parameterized type List<Content>, so Moshi returns an adapter that reads each array
   * element as Content.
   */
  private val listOfContentAdapter: JsonAdapter<List<OnboardingPage.AdditionalInfo.Content>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OnboardingPage.AdditionalInfo.Content::class.java),
      emptySet(), "content")

  @Volatile
  private var constructorRef: Constructor<OnboardingPage.AdditionalInfo>? = null

  override fun toString(): String = buildString(51) { append("GeneratedJsonAdapter(OnboardingPage.AdditionalInfo)") }

  override fun fromJson(reader: JsonReader): OnboardingPage.AdditionalInfo {
    reader.beginObject()
    var title: String? = null
    var subtitle: String? = null
    var cta: OnboardingPage.AdditionalInfo.CTA? = null
    var content: List<OnboardingPage.AdditionalInfo.Content>? = null
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle", "subtitle",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          // A JSON null still clears bit 2, so an explicit null reaches the constructor as null.
          // An absent cta leaves the bit set and takes the declared default.
          cta = nullableCTAAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          content = listOfContentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content",
              reader)
          mask = mask and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Four properties give four cleared bits, 0xfffffff0. Example: a body without cta leaves mask
    // at 0xfffffff4, so the reflective constructor supplies cta's default.
    if (mask == 0xfffffff0.toInt()) {
      // All parameters were provided, so the primary constructor can be invoked directly
      @Suppress("UNCHECKED_CAST")
      return OnboardingPage.AdditionalInfo(
          title = title as String,
          subtitle = subtitle as String,
          cta = cta,
          content = content as List<OnboardingPage.AdditionalInfo.Content>
      )
    } else {
      // The List parameter is looked up by its raw class because reflection sees erased generic
      // types.
      val localConstructor: Constructor<OnboardingPage.AdditionalInfo> =
          this.constructorRef ?: OnboardingPage.AdditionalInfo::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, OnboardingPage.AdditionalInfo.CTA::class.java,
          List::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(title, subtitle, cta, content, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingPage.AdditionalInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("cta")
    // When the writer's serializeNulls is off, Moshi drops the pending cta name for a null value,
    // so the key is omitted.
    nullableCTAAdapter.toJson(writer, value_.cta)
    writer.name("content")
    listOfContentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
