/*
 * Converts OnboardingPage.AdditionalInfo.CTA to and from a JSON object with two required string
 * keys, text and url, both handled by one String adapter.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingPage_AdditionalInfo_CTAJsonAdapter(moshi: Moshi) :
    JsonAdapter<OnboardingPage.AdditionalInfo.CTA>() {
  /**
   * text is index 0 and url is index 1, tied to the when branches and to the mask bits they clear.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("text", "url")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "text")

  @Volatile
  private var constructorRef: Constructor<OnboardingPage.AdditionalInfo.CTA>? = null

  override fun toString(): String = buildString(55) { append("GeneratedJsonAdapter(OnboardingPage.AdditionalInfo.CTA)") }

  override fun fromJson(reader: JsonReader): OnboardingPage.AdditionalInfo.CTA {
    reader.beginObject()
    var text: String? = null
    var url: String? = null
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null text or url throws JsonDataException instead of being stored, since both
          // properties are non-null Strings.
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          mask = mask and 0xfffffffd.toInt()
        }
      }
    }
    reader.endObject()
    // Clearing both bits gives 0xfffffffc. If url is missing, mask stays 0xfffffffe with bit 1
    // set, and the reflective constructor fills url from its default.
    if (mask == 0xfffffffc.toInt()) {
      // All parameters were provided, so the primary constructor can be invoked directly
      return OnboardingPage.AdditionalInfo.CTA(
          text = text as String,
          url = url as String
      )
    } else {
      // The lookup runs at most once per stored result; later reads reuse the constructor held in
      // the volatile constructorRef.
      val localConstructor: Constructor<OnboardingPage.AdditionalInfo.CTA> =
          this.constructorRef ?: OnboardingPage.AdditionalInfo.CTA::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.constructorRef = it
          }
      return localConstructor.newInstance(text, url, mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingPage.AdditionalInfo.CTA?) {
    // Writing a null CTA requires wrapping this adapter with nullSafe(); this method itself never
    // emits a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
