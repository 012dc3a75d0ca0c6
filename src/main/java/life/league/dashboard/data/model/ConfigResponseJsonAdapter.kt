/*
 * Reads and writes ConfigResponse as a JSON object. The nested unit goes to Moshi's UnitResponse
 * adapter and order goes to a boxed Int adapter. fromJson collects fields into nullable locals and
 * skips unknown keys. After the object closes it checks the four required fields; only order may
 * be null or absent.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ConfigResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ConfigResponse>()
    {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "source", "unit", "order")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")
    private val unitResponseAdapter: JsonAdapter<UnitResponse> = moshi.adapter(UnitResponse::class.java, emptySet(), "unit")
    /**
     * javaObjectType requests the boxed Integer adapter, which accepts a JSON null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "order")
    public override fun fromJson(reader: JsonReader): ConfigResponse {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var source: String? = null
        var unit: UnitResponse? = null
        var order: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    }
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> source = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
                3 -> unit = unitResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                // There is no null check here, so an explicit null and a missing key both leave
                // order null.
                4 -> order = nullableIntAdapter.fromJson(reader)
                }
            }
        reader.endObject()
        // A required field whose key never appeared throws missingProperty; for example, an object
        // with only id and name fails on source.
        return ConfigResponse(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            source = source ?: throw Util.missingProperty("source", "source", reader),
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            order = order
            )
        }

    public override fun toJson(writer: JsonWriter, value_: ConfigResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
            }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("source")
        stringAdapter.toJson(writer, value_.source)
        writer.name("unit")
        // The nested unit is written by the same adapter that reads it, so both directions share
        // one format.
        unitResponseAdapter.toJson(writer, value_.unit)
        writer.name("order")
        nullableIntAdapter.toJson(writer, value_.order)
        writer.endObject()
        }

    /**
     * Capacity 36 is the exact length of the result: a 21-character prefix, the 14-character class
     * name and the closing parenthesis.
     */
    public override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("ConfigResponse").append(')')
        }
    }
