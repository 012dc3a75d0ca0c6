/*
 * Converts ShortDate to and from a JSON string. It keeps the original text alongside the parsed
 * date, so writing can reproduce the text that was read.
 */
package life.league.core.model.jsonadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import life.league.core.util.DateUtils
import life.league.core.util.ShortDate

class ShortDateAdapter : JsonAdapter<ShortDate?>() {
    override fun fromJson(reader: JsonReader): ShortDate? {
        if (reader.peek() === JsonReader.Token.NULL) {
            reader.nextNull<Any>()
            return null
        }
        val dateAsString = reader.nextString()
        val date = DateUtils.parseShortDate(dateAsString)
        // The raw text is stored together with the parsed value.
        return ShortDate(dateAsString, date)
    }

    override fun toJson(writer: JsonWriter, value: ShortDate?) {
        when {
            value == null -> {
                writer.nullValue()
            }
            // A non-blank stored string takes priority over the date, so a value read from JSON is
            // written back exactly as it arrived.
            value.stringValue.isNotBlank() -> {
                writer.value(value.stringValue)
            }
            else -> {
                val s = DateUtils.getShortDateString(value.dateValue)
                // When the date yields no string, null is written instead.
                if (s != null) {
                    writer.value(s)
                } else {
                    writer.nullValue()
                }
            }
        }
    }
}
