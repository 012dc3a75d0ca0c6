package life.league.networking.rest.moshiadapter

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import life.league.networking.callback.Empty

/**
 * Moshi adapter for [Empty].
 *
 * Skips whatever value is read and writes a null value.
 */
class MoshiEmptyAdapter : JsonAdapter<Empty>() {
    override fun fromJson(reader: JsonReader): Empty {
        // Consumes the whole value, nested objects and arrays included, so the reader is
        // positioned at the next token.
        reader.skipValue()
        return Empty
    }

    override fun toJson(
        writer: JsonWriter,
        value: Empty?,
    ) {
        writer.nullValue()
    }
}
