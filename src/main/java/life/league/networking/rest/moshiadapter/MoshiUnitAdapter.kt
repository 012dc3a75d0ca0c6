/*
 * Reads any JSON value by skipping it, yielding Unit, and always writes JSON null whatever value
 * is given.
 */
package life.league.networking.rest.moshiadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

class MoshiUnitAdapter : JsonAdapter<Unit>() {
    override fun fromJson(reader: JsonReader) {
        reader.skipValue()
    }

    override fun toJson(
        writer: JsonWriter,
        value: Unit?,
    ) {
        writer.nullValue()
    }
}
