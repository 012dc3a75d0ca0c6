/*
 * Maps ComponentAttributesApiResponse to and from a flat JSON object of eight string keys with
 * Moshi. Every field goes through one nullable String adapter, so fromJson never fails on a
 * missing or null key, and each field stays null unless its key appears. Unknown keys are skipped
 * with their values, so extra keys in the input do not break parsing. toJson visits all eight keys
 * in the order of options.
 */
package life.league.healthjourney.rewardsprogram.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

@Suppress(
  names = [
    "DEPRECATION",
    "ClassName",
    "REDUNDANT_PROJECTION",
    "RedundantExplicitType",
    "LocalVariableName",
    "RedundantVisibilityModifier",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "DEPRECATION_ERROR",
    "USELESS_CAST",
  ],
)
public class ComponentAttributesApiResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ComponentAttributesApiResponse>() {
  /**
   * Order matters here: selectName returns the position of the matched name, and branches 0 to 7
   * in fromJson assign by that position, so inserting a name shifts every later field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iconUrl", "richText", "title",
      "type", "text", "name", "logomark", "logotype")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "iconUrl")

  /**
   * 52 is 21 prefix characters plus 30 for the type name plus one closing parenthesis.
   */
  public override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ComponentAttributesApiResponse").append(')') }

  public override fun fromJson(reader: JsonReader): ComponentAttributesApiResponse {
    var iconUrl: String? = null
    var richText: String? = null
    var title: String? = null
    var type: String? = null
    var text: String? = null
    var name: String? = null
    var logomark: String? = null
    var logotype: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // When a key repeats, the later value replaces the earlier one. An object or array value
      // still makes the String adapter throw.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> iconUrl = nullableStringAdapter.fromJson(reader)
        1 -> richText = nullableStringAdapter.fromJson(reader)
        2 -> title = nullableStringAdapter.fromJson(reader)
        3 -> type = nullableStringAdapter.fromJson(reader)
        4 -> text = nullableStringAdapter.fromJson(reader)
        5 -> name = nullableStringAdapter.fromJson(reader)
        6 -> logomark = nullableStringAdapter.fromJson(reader)
        7 -> logotype = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return ComponentAttributesApiResponse(
        iconUrl = iconUrl,
        richText = richText,
        title = title,
        type = type,
        text = text,
        name = name,
        logomark = logomark,
        logotype = logotype,
    )
  }

  /**
   * A null argument is rejected outright. Null fields inside a non-null value are passed on, and
   * whether they appear in the output depends on the writer's serializeNulls setting.
   */
  public override fun toJson(writer: JsonWriter, value_: ComponentAttributesApiResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("iconUrl")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("richText")
    nullableStringAdapter.toJson(writer, value_.richText)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("logomark")
    nullableStringAdapter.toJson(writer, value_.logomark)
    writer.name("logotype")
    nullableStringAdapter.toJson(writer, value_.logotype)
    writer.endObject()
  }
}
