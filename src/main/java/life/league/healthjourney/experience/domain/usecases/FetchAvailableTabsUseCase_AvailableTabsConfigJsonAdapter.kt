/*
 * Reads and writes the tabs config as a JSON object with a single tabs array of strings. fromJson
 * walks the object once, matching each name against the prepared options and handing the array to
 * the set-of-string adapter, and it skips any other key. A missing or null tabs field throws
 * instead of producing a config.
 */
package life.league.healthjourney.experience.domain.usecases

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FetchAvailableTabsUseCase_AvailableTabsConfigJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FetchAvailableTabsUseCase.AvailableTabsConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("tabs")

  private val setOfStringAdapter: JsonAdapter<Set<String>> =
      moshi.adapter(Types.newParameterizedType(Set::class.java, String::class.java), emptySet(), "tabs")

  public override fun toString(): String = "GeneratedJsonAdapter(FetchAvailableTabsUseCase.AvailableTabsConfig)"

  public override fun fromJson(reader: JsonReader): FetchAvailableTabsUseCase.AvailableTabsConfig {
    var tabs: Set<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null array throws here rather than leaving tabs unset, and a repeated tabs key
        // overwrites the earlier value.
        0 -> tabs = setOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tabs", "tabs",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"other":1} ends the loop with tabs still null, so this throws a missing-property
    // error.
    return FetchAvailableTabsUseCase.AvailableTabsConfig(
        tabs = tabs ?: throw Util.missingProperty("tabs", "tabs", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: FetchAvailableTabsUseCase.AvailableTabsConfig?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tabs")
    setOfStringAdapter.toJson(writer, value_.tabs)
    writer.endObject()
  }
}
