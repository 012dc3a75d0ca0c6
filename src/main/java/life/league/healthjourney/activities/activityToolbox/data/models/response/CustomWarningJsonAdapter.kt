/*
 * Converts CustomWarning to and from JSON, sending all three text fields through one String
 * adapter obtained from Moshi. fromJson accepts keys in any order and skips unknown ones. It fails
 * at once on an explicit null, and it fails after the object closes if a field is missing. toJson
 * always writes title, subTitle and ctaText in that order.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalStdlibApi::class)
public class CustomWarningJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomWarning>() {
  /**
   * The indexes follow this order: title is 0, subTitle is 1 and ctaText is 2. The Kotlin property
   * subtitle is matched only by the JSON spelling subTitle.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subTitle", "ctaText")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "title")

  /**
   * The capacity matches the label exactly: 21 characters of prefix, 13 for the class name and one
   * parenthesis make 35.
   */
  public override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CustomWarning").append(')') }

  public override fun fromJson(reader: JsonReader): CustomWarning {
    var title: String? = null
    var subtitle: String? = null
    var ctaText: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // kotlin.String -> String
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        // The error names both the Kotlin property subtitle and the JSON key subTitle, so messages
        // show where the two differ.
        1 -> {
          // kotlin.String -> String
          subtitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subTitle", reader)
        }
        2 -> {
          // kotlin.String -> String
          ctaText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ctaText", "ctaText",
              reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All three fields are required. For example, {"title":"a","ctaText":"b"} throws for subtitle
    // here, after endObject has already consumed the object.
    return CustomWarning(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subTitle", reader),
        ctaText = ctaText ?: throw Util.missingProperty("ctaText", "ctaText", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: CustomWarning?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    // kotlin.String -> String
    stringAdapter.toJson(writer, value_.title)
    // Writing uses the JSON spelling, so output can be read back by fromJson.
    writer.name("subTitle")
    // kotlin.String -> String
    stringAdapter.toJson(writer, value_.subtitle)
    writer.name("ctaText")
    // kotlin.String -> String
    stringAdapter.toJson(writer, value_.ctaText)
    writer.endObject()
  }
}
