/*
 * Reads and writes EffectiveTimeResponse.DateTime as a JSON object with a single dateTime key.
 * Date parsing and formatting are left to whatever Date adapter the Moshi instance supplies. The
 * type property from the sealed parent is neither read nor written here.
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
 * data class DateTime(
 *   val dateTime: Date,
 * )
 * ```
 */
class EffectiveTimeResponse_DateTimeJsonAdapter(moshi: Moshi) : JsonAdapter<EffectiveTimeResponse.DateTime>() {
  private val options: JsonReader.Options = JsonReader.Options.of("dateTime")

  private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(), "dateTime")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("EffectiveTimeResponse.DateTime").append(')')
  }

  override fun fromJson(reader: JsonReader): EffectiveTimeResponse.DateTime {
    var dateTime: Date? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null dateTime fails at once, while a missing key is only caught after the
          // loop.
          dateTime = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dateTime", "dateTime", reader)
        }

        -1 -> {
          // Skipping lets unknown keys, such as a type field, pass without failing the read.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EffectiveTimeResponse.DateTime(dateTime ?: throw Util.missingProperty("dateTime", "dateTime", reader))
  }

  override fun toJson(writer: JsonWriter, value_: EffectiveTimeResponse.DateTime?) {
    // Null input is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("dateTime")
    dateAdapter.toJson(writer, value_.dateTime)
    writer.endObject()
  }
}
