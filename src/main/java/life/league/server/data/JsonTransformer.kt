/*
 * Turns a flat JSON object string into a Map whose values are Int, Float, Boolean or String, using
 * a hand-written Moshi adapter. convertKeyValuesToMap passes the text to the adapter's fromJson,
 * which reads each key once and picks the value's type from the reader's next token. Any read
 * error is logged and gives an empty map.
 */
package life.league.server.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import life.league.core.util.Log
import java.io.IOException

object JsonTransformer {

    /**
     * Reads only a single flat object. A null, nested object or array value falls to the else
     * branch, where nextString throws JsonDataException.
     */
    private val jsonMapAdapter = object : JsonAdapter<Map<String, Any?>>() {
        override fun fromJson(reader: JsonReader): Map<String, Any?> {
            val map = mutableMapOf<String, Any?>()
            reader.beginObject()
            while (reader.hasNext()) {
                val keyName = reader.nextName()
                when (reader.peek()) {
                    // Numbers with a decimal point, or that do not fit Int, become Float, all others Int
                    JsonReader.Token.NUMBER -> {
                        val numberAsString = reader.nextString()
                        // "2.5" becomes 2.5f and "42" becomes 42, judged by the decimal
                        // point and whether the value parses as Int.
                        if (numberAsString.contains(".")) {
                            map[keyName] = numberAsString.toFloat()
                        } else {
                            // An exponent such as "1e3" has no point, fails toIntOrNull and
                            // becomes 1000.0f, and "3000000000" overflows Int and also becomes a
                            // Float.
                            map[keyName] = numberAsString.toIntOrNull() ?: numberAsString.toFloat()
                        }
                    }

                    JsonReader.Token.BOOLEAN -> {
                        val keyValue = reader.nextBoolean()
                        map[keyName] = keyValue
                    }

                    else -> {
                        val keyValue = reader.nextString()
                        map[keyName] = keyValue
                    }
                }
            }
            reader.endObject()
            return map
        }

        override fun toJson(writer: JsonWriter, value: Map<String, Any?>?) {
            TODO("Not yet implemented")
        }

    }

    /**
     * Returns an empty map both for "{}" and for any failure, so callers can't tell the two apart.
     * Malformed text raises JsonEncodingException, a subclass of IOException, which the second
     * catch handles.
     */
    fun convertKeyValuesToMap(jsonKeyValues: String): Map<String, Any?> {
        try {
            val keyValues = jsonMapAdapter.fromJson(jsonKeyValues)
            return keyValues ?: emptyMap()
        } catch (exception: JsonDataException) {
            Log.e("JsonTransformer", "Error converting JSON data: ${exception.cause}")
            return emptyMap()
        } catch (exception: IOException) {
            Log.e("JsonTransformer", "Error converting JSON data: ${exception.cause}")
            return emptyMap()
        }
    }

}
