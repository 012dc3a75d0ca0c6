/*
 * Reads and writes an EmptyState as a JSON object with the required keys title, description and
 * cta. The two strings share one String adapter, while the nested cta object goes to the Cta
 * adapter that Moshi supplies, so that adapter's rules for url and title apply inside it. fromJson
 * gathers values in any key order and builds the object only after endObject, once every key is
 * known to be present.
 */
package life.league.rewards.achievements.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class EmptyStateJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmptyState>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "cta")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter<String>(String::class.java, emptySet(), "title")

  private val ctaAdapter: JsonAdapter<Cta> = moshi.adapter<Cta>(Cta::class.java, emptySet(), "cta")

  /**
   * Capacity 32 matches the result: 21 prefix characters, 10 for EmptyState, 1 closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("EmptyState").append(')') }

  public override fun fromJson(reader: JsonReader): EmptyState {
    var title: String? = null
    var description: String? = null
    var cta: Cta? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
        2 -> cta = ctaAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        -1 -> {
          // On -1 selectName consumes no name, so skipName must come first; skipValue then drops
          // the whole unknown value, nested objects included.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmptyState(
      title = title ?: throw Util.missingProperty("title", "title", reader),
      description = description ?: throw Util.missingProperty("description", "description", reader),
      cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: EmptyState?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("cta")
    ctaAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
