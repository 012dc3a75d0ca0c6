/*
 * Converts BodyPropertiesResponse to and from a JSON object with fourteen keys. fromJson keeps one
 * local per property and matches each name against options by its index, constructing the model
 * after endObject. toJson writes all fourteen keys in the same order as options. Four adapters are
 * obtained from the Moshi instance once, at construction. A nullable string adapter covers the ten
 * text properties, a primitive boolean adapter covers backgroundOverlay, a boxed nullable int
 * adapter covers the two image dimensions, and a list adapter covers tags.
 */
package life.league.masonry.data.model.node.component.composablecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress(
    "DEPRECATION",
    "ArrayInDataClass",
    "RedundantVisibilityModifier",
    "UNUSED_PARAMETER",
    "unused",
  )
/**
 * Every field is optional. A missing key keeps the constructor default, which is also the value
 * each local starts with, so the constructor is always called directly.
 */
public class BodyPropertiesResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BodyPropertiesResponse>() {
  /**
   * Index order here is the contract with fromJson: position 0 is backgroundImage through 13 for
   * trailingIndicatorAltText. Adding or reordering a name means renumbering the when branches to
   * match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("backgroundImage",
      "backgroundOverlay", "tags", "tagsPosition", "caption", "heading", "subheading",
      "imagePosition", "imageSrc", "imageAltText", "imageHeight", "imageWidth", "trailingIndicator",
      "trailingIndicatorAltText")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "backgroundImage")

  /**
   * Boolean::class.java is the primitive boolean type, whose Moshi adapter does not accept a JSON
   * null. fromJson therefore wraps it in nullSafe, while toJson can use it directly because
   * backgroundOverlay is never null.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "backgroundOverlay")

  private val nullableListOfTagPropertiesResponseAdapter: JsonAdapter<List<TagPropertiesResponse>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java,
      TagPropertiesResponse::class.java), emptySet(), "tags")

  /**
   * javaObjectType selects the boxed Integer type, whose adapter accepts JSON null. A null
   * imageHeight or imageWidth therefore reads back as null instead of failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "imageHeight")

  /**
   * 44 = 21 for the prefix + 22 for the class name + 1 for the parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BodyPropertiesResponse").append(')') }

  override fun fromJson(reader: JsonReader): BodyPropertiesResponse {
    var backgroundImage: String? = null
    var backgroundOverlay = false
    var tags: List<TagPropertiesResponse>? = null
    var tagsPosition: String? = null
    var caption: String? = null
    var heading: String? = null
    var subheading: String? = null
    var imagePosition: String? = null
    var imageSrc: String? = null
    var imageAltText: String? = null
    var imageHeight: Int? = null
    var imageWidth: Int? = null
    var trailingIndicator: String? = null
    var trailingIndicatorAltText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears more than once is read again and overwrites the earlier value, so the
      // last occurrence wins.
      when (reader.selectName(options)) {
        0 -> backgroundImage = nullableStringAdapter.fromJson(reader)
        // A JSON null for backgroundOverlay keeps the default.
        1 -> backgroundOverlay = booleanAdapter.nullSafe().fromJson(reader) ?: false
        2 -> tags = nullableListOfTagPropertiesResponseAdapter.fromJson(reader)
        3 -> tagsPosition = nullableStringAdapter.fromJson(reader)
        4 -> caption = nullableStringAdapter.fromJson(reader)
        5 -> heading = nullableStringAdapter.fromJson(reader)
        6 -> subheading = nullableStringAdapter.fromJson(reader)
        7 -> imagePosition = nullableStringAdapter.fromJson(reader)
        8 -> imageSrc = nullableStringAdapter.fromJson(reader)
        9 -> imageAltText = nullableStringAdapter.fromJson(reader)
        10 -> imageHeight = nullableIntAdapter.fromJson(reader)
        11 -> imageWidth = nullableIntAdapter.fromJson(reader)
        12 -> trailingIndicator = nullableStringAdapter.fromJson(reader)
        13 -> trailingIndicatorAltText = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every argument is passed by name, so this call does not depend on the constructor's
    // parameter order.
    return BodyPropertiesResponse(
        backgroundImage = backgroundImage,
        backgroundOverlay = backgroundOverlay,
        tags = tags,
        tagsPosition = tagsPosition,
        caption = caption,
        heading = heading,
        subheading = subheading,
        imagePosition = imagePosition,
        imageSrc = imageSrc,
        imageAltText = imageAltText,
        imageHeight = imageHeight,
        imageWidth = imageWidth,
        trailingIndicator = trailingIndicator,
        trailingIndicatorAltText = trailingIndicatorAltText
    )
  }

  override fun toJson(writer: JsonWriter, value_: BodyPropertiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("backgroundImage")
    // A null property is handed to its adapter as null, which writes a JSON null. The writer's
    // serializeNulls setting then decides whether that key appears in the output.
    nullableStringAdapter.toJson(writer, value_.backgroundImage)
    writer.name("backgroundOverlay")
    // backgroundOverlay is always written as true or false, since it has no null state.
    booleanAdapter.toJson(writer, value_.backgroundOverlay)
    writer.name("tags")
    // Each tag is written through the adapter Moshi holds for TagPropertiesResponse; a null list
    // is written as null, not as an empty array.
    nullableListOfTagPropertiesResponseAdapter.toJson(writer, value_.tags)
    writer.name("tagsPosition")
    nullableStringAdapter.toJson(writer, value_.tagsPosition)
    writer.name("caption")
    nullableStringAdapter.toJson(writer, value_.caption)
    writer.name("heading")
    nullableStringAdapter.toJson(writer, value_.heading)
    writer.name("subheading")
    nullableStringAdapter.toJson(writer, value_.subheading)
    writer.name("imagePosition")
    nullableStringAdapter.toJson(writer, value_.imagePosition)
    writer.name("imageSrc")
    nullableStringAdapter.toJson(writer, value_.imageSrc)
    writer.name("imageAltText")
    nullableStringAdapter.toJson(writer, value_.imageAltText)
    writer.name("imageHeight")
    // The two dimensions go out as JSON integers, in dp units as the renderer reads them
    // elsewhere, or as null when absent.
    nullableIntAdapter.toJson(writer, value_.imageHeight)
    writer.name("imageWidth")
    nullableIntAdapter.toJson(writer, value_.imageWidth)
    writer.name("trailingIndicator")
    nullableStringAdapter.toJson(writer, value_.trailingIndicator)
    writer.name("trailingIndicatorAltText")
    nullableStringAdapter.toJson(writer, value_.trailingIndicatorAltText)
    writer.endObject()
  }
}
