/*
 * Converts java.util.Date to and from ISO 8601 strings through DateUtils, passing JSON null
 * through as null.
 */
package life.league.core.model.jsonadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.util.Date
import life.league.core.util.DateUtils

class DateAdapter : JsonAdapter<Date?>() {
    /**
     * Both methods lock the adapter instance, so a single instance never parses and formats at the
     * same time.
     */
    @Synchronized
    override fun fromJson(reader: JsonReader): Date? {
        if (reader.peek() === JsonReader.Token.NULL) {
            reader.nextNull<Any>()
            return null
        }
        val dateAsString = reader.nextString()
        return DateUtils.parseISO8601(dateAsString)
    }

    @Synchronized
    override fun toJson(writer: JsonWriter, value: Date?) {
        if (value != null) {
            writer.value(DateUtils.getISO8601DateString(value))
        } else {
            writer.nullValue()
        }
    }
}
