/*
 * Converts OnboardingPage to and from a JSON object with the keys title, image_id,
 * eyebrow_headline, description and additional_info. It uses a String adapter and an
 * AdditionalInfo adapter obtained from the same Moshi. fromJson records each key it reads in a bit
 * mask. It then calls the primary constructor, or, when keys are missing, a defaults constructor
 * found by reflection and cached in constructorRef.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OnboardingPageJsonAdapter(moshi: Moshi) : JsonAdapter<OnboardingPage>() {
  /**
   * The order here fixes the indexes selectName returns: 0 for title through 4 for
   * additional_info, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "image_id", "eyebrow_headline", "description", "additional_info")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")

  private val additionalInfoAdapter: JsonAdapter<OnboardingPage.AdditionalInfo> =
      moshi.adapter(OnboardingPage.AdditionalInfo::class.java, emptySet(), "additionalInfo")

  /**
   * Shared across calls and threads. A race may look the constructor up twice, but each lookup
   * finds the same constructor, so either write is fine.
   */
  @Volatile
  private var constructorRef: Constructor<OnboardingPage>? = null

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(OnboardingPage)") }

  override fun fromJson(reader: JsonReader): OnboardingPage {
    reader.beginObject()
    var title: String? = null
    var imageId: String? = null
    var headline: String? = null
    var description: String? = null
    var additionalInfo: OnboardingPage.AdditionalInfo? = null
    // Every bit starts set, and each key read clears its own bit (title is bit 0, additional_info
    // is bit 4). A bit still set later means that argument was absent.
    var mask = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for this non-null property throws JsonDataException naming both the
          // property and the JSON key. A repeated key overwrites the earlier value.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId", "image_id",
              reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          headline = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("headline",
              "eyebrow_headline", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> {
          additionalInfo = additionalInfoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("additionalInfo", "additional_info", reader)
          mask = mask and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with only title and image_id present, mask is -1 with bits 0 and 1 cleared, which
    // is 0xfffffffc rather than 0xffffffe0. The reflective path then runs, and bits 2 to 4 request
    // the defaults of headline, description and additionalInfo.
    if (mask == 0xffffffe0.toInt()) {
      // All parameters were provided, so the primary constructor can be invoked directly
      return OnboardingPage(
          title = title as String,
          imageId = imageId as String,
          headline = headline as String,
          description = description as String,
          additionalInfo = additionalInfo as OnboardingPage.AdditionalInfo
      )
    } else {
      val localConstructor: Constructor<OnboardingPage> = this.constructorRef ?:
          OnboardingPage::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, String::class.java,
          OnboardingPage.AdditionalInfo::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(title, imageId, headline, description, additionalInfo,
          mask, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OnboardingPage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("image_id")
    stringAdapter.toJson(writer, value_.imageId)
    writer.name("eyebrow_headline")
    stringAdapter.toJson(writer, value_.headline)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("additional_info")
    additionalInfoAdapter.toJson(writer, value_.additionalInfo)
    writer.endObject()
  }
}
