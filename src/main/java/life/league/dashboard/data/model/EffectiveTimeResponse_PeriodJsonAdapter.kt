/*
 * Reads and writes EffectiveTimeResponse.Period as a JSON object with start and end keys, both
 * required and non-null. One Date adapter from Moshi handles both keys. Values are gathered in any
 * key order and checked only after the object ends, so {"end":…,"start":…} parses the same as the
 * reverse order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

/**
 * ```
 * data class Period(
 *   val start: Date,
 *   val end: Date,
 * )
 * ```
 */
class EffectiveTimeResponse_PeriodJsonAdapter(moshi: Moshi) : JsonAdapter<EffectiveTimeResponse.Period>() {
  private val options: JsonReader.Options = JsonReader.Options.of("start", "end")

  /**
   * The "start" name only labels this lookup; the same adapter also reads and writes end.
   */
  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "start")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("EffectiveTimeResponse.Period").append(')')
  }

  override fun fromJson(reader: JsonReader): EffectiveTimeResponse.Period {
    var start: Date? = null
    var end: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> start = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("start", "start", reader)
        1 -> end = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("end", "end", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // start is checked before end, so when both are missing the error names start.
    return EffectiveTimeResponse.Period(start ?: throw Util.missingProperty("start", "start", reader),end ?: throw Util.missingProperty("end", "end", reader))
  }

  override fun toJson(writer: JsonWriter, value_: EffectiveTimeResponse.Period?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("start")
    dateAdapter.toJson(writer, value_.start)
    writer.name("end")
    dateAdapter.toJson(writer, value_.end)
    writer.endObject()
  }
}
