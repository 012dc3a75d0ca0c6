/*
 * Reads and writes MasonryLargeCardPropertiesResponse as a JSON object, mapping JSON names such as
 * heading and body onto the renamed properties. fromJson walks the object once, storing each known
 * value in a local and clearing that field's bit in a mask. At the end the mask decides whether
 * the plain constructor or a cached reflective defaults constructor builds the result. toJson
 * writes all ten names back in a fixed order through the same shared child adapters.
 */
package life.league.masonry.data.model.node.component.largecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.masonry.data.model.node.shared.MasonryBadgeResponse

class MasonryLargeCardPropertiesResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MasonryLargeCardPropertiesResponse>() {
  /**
   * Indexes into this list are the cases in fromJson's when, so reordering these names changes
   * which local each value lands in; selectName returns -1 for any name not listed.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("heading", "body", "eyebrow",
      "image", "imageAltText", "badgeBackgroundColor", "badges", "ctaLabel", "ctaIndicator",
      "isCtaLabelledByHeading")

  /**
   * One String adapter serves all eight string fields; the last argument only labels the field in
   * error messages.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Each badge element is handled by whatever adapter the Moshi instance supplies for
   * MasonryBadgeResponse.
   */
  private val listOfMasonryBadgeResponseAdapter: JsonAdapter<List<MasonryBadgeResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, MasonryBadgeResponse::class.java),
      emptySet(), "badges")

  /**
   * Uses the primitive boolean type, matching the constructor's primitive parameter.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isCtaLabelledByHeading")

  /**
   * Filled by the first decode that lacks some field and reused afterwards; volatile makes the
   * write visible to other threads, and a race only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<MasonryLargeCardPropertiesResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MasonryLargeCardPropertiesResponse)"

  override fun fromJson(reader: JsonReader): MasonryLargeCardPropertiesResponse {
    var title: String? = null
    var description: String? = null
    var eyebrow: String? = null
    var imageUrl: String? = null
    var imageContentDescription: String? = null
    var badgesBackgroundColourHexCode: String? = null
    var badges: List<MasonryBadgeResponse>? = null
    var ctaLabel: String? = null
    var ctaIndicator: String? = null
    // Starts as false rather than null because the defaults constructor takes a primitive boolean,
    // and reflection cannot pass null for it even when the mask says the default is used.
    var isCtaLabelledByHeading: Boolean? = false
    // All bits set means every field is still missing; bit n (0 to 9) stands for the n-th name in
    // options and is cleared once that name is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // title
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "heading",
              reader)
          // A JSON null for any field throws here instead of falling back to the default; a
          // duplicate name simply overwrites the earlier value.
          mask0 = mask0 and 0x00000001.inv()
        }
        1 -> {
          // description
          description = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("description", "body", reader)
          mask0 = mask0 and 0x00000002.inv()
        }
        2 -> {
          // eyebrow
          eyebrow = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eyebrow", "eyebrow",
              reader)
          mask0 = mask0 and 0x00000004.inv()
        }
        3 -> {
          // imageUrl
          imageUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageUrl", "image",
              reader)
          mask0 = mask0 and 0x00000008.inv()
        }
        4 -> {
          // imageContentDescription
          imageContentDescription = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "imageContentDescription", "imageAltText", reader)
          mask0 = mask0 and 0x00000010.inv()
        }
        5 -> {
          // badgesBackgroundColourHexCode
          badgesBackgroundColourHexCode = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("badgesBackgroundColourHexCode", "badgeBackgroundColor", reader)
          mask0 = mask0 and 0x00000020.inv()
        }
        6 -> {
          // badges
          badges = listOfMasonryBadgeResponseAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("badges", "badges", reader)
          mask0 = mask0 and 0x00000040.inv()
        }
        7 -> {
          // ctaLabel
          ctaLabel = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaLabel",
              "ctaLabel", reader)
          mask0 = mask0 and 0x00000080.inv()
        }
        8 -> {
          // ctaIndicator
          ctaIndicator = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaIndicator",
              "ctaIndicator", reader)
          mask0 = mask0 and 0x00000100.inv()
        }
        9 -> {
          // isCtaLabelledByHeading
          isCtaLabelledByHeading = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isCtaLabelledByHeading", "isCtaLabelledByHeading", reader)
          mask0 = mask0 and 0x00000200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc00 is -1 with the low ten bits cleared, true only when all ten names were present,
    // so every local is non-null and the casts hold. Example: an object with only heading and
    // badges leaves mask0 = 0xffffffbe, so the else branch runs.
    return if (mask0 == 0xfffffc00.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      MasonryLargeCardPropertiesResponse(
          title = title as String,
          description = description as String,
          eyebrow = eyebrow as String,
          imageUrl = imageUrl as String,
          imageContentDescription = imageContentDescription as String,
          badgesBackgroundColourHexCode = badgesBackgroundColourHexCode as String,
          badges = badges as List<MasonryBadgeResponse>,
          ctaLabel = ctaLabel as String,
          ctaIndicator = ctaIndicator as String,
          isCtaLabelledByHeading = isCtaLabelledByHeading as Boolean
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<MasonryLargeCardPropertiesResponse> =
          this.constructorRef ?: MasonryLargeCardPropertiesResponse::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, List::class.java, String::class.java, String::class.java,
              Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          // The parameter list mirrors the ten properties in order, plus the mask int and the
          // marker; any change to the data class's constructor must be matched here.
          this.constructorRef = it
        }
      // Set bits in mask0 tell the constructor to ignore the passed value (null for missing
      // strings, false for the boolean) and use the property's default, such as an empty string or
      // an empty list; the trailing null fills the marker slot.
      localConstructor.newInstance(
          title, 
          description, 
          eyebrow, 
          imageUrl, 
          imageContentDescription, 
          badgesBackgroundColourHexCode, 
          badges, 
          ctaLabel, 
          ctaIndicator, 
          isCtaLabelledByHeading, 
          mask0,
          null
      )
    }
  }

  /**
   * Always writes every name, even empty strings and empty lists, so the output has the same keys
   * that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value_: MasonryLargeCardPropertiesResponse?) {
    if (value_ == null) {
      // A null value is rejected rather than written as a JSON null.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("heading")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.description)
    writer.name("eyebrow")
    stringAdapter.toJson(writer, value_.eyebrow)
    writer.name("image")
    stringAdapter.toJson(writer, value_.imageUrl)
    writer.name("imageAltText")
    stringAdapter.toJson(writer, value_.imageContentDescription)
    writer.name("badgeBackgroundColor")
    stringAdapter.toJson(writer, value_.badgesBackgroundColourHexCode)
    writer.name("badges")
    listOfMasonryBadgeResponseAdapter.toJson(writer, value_.badges)
    writer.name("ctaLabel")
    stringAdapter.toJson(writer, value_.ctaLabel)
    writer.name("ctaIndicator")
    stringAdapter.toJson(writer, value_.ctaIndicator)
    writer.name("isCtaLabelledByHeading")
    booleanAdapter.toJson(writer, value_.isCtaLabelledByHeading)
    writer.endObject()
  }
}
