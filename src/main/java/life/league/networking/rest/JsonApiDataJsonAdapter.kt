/*
 * Reads and writes JsonApiData as a JSON object whose only kept key is data. The inner value goes
 * through a Moshi adapter resolved for the single type argument. On read, unknown keys are
 * skipped, and a null or absent data value throws.
 */
package life.league.networking.rest

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util


import java.lang.reflect.Type

class JsonApiDataJsonAdapter<T>(moshi: Moshi, types: Array<out Type>) : JsonAdapter<JsonApiData<T>>() {
  init {
    // Runs before the property initializers below, so a wrong type count fails here rather than at
    // types[0].
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val tNullableAnyAdapter: JsonAdapter<T> = moshi.adapter(types[0], emptySet(), "data")

  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(JsonApiData)") }

  override fun fromJson(reader: JsonReader): JsonApiData<T>? {
    var tNullableAny: T? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If data appears more than once, the later value overwrites the earlier one. An explicit
        // JSON null throws instead of being stored.
        0 -> tNullableAny = tNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return JsonApiData<T>(
        data = tNullableAny ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: JsonApiData<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    tNullableAnyAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
