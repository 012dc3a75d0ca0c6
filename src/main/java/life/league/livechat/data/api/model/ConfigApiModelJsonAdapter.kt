/*
 * Reads and writes ConfigApiModel as a JSON object with Moshi. fromJson walks the object's keys
 * once, matches each against the options table, and fills local variables that it checks only
 * after the object ends. toJson writes the four fields in a fixed order. Only name must be present
 * and non-null.
 */
package life.league.livechat.data.api.model

internal class ConfigApiModelJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<life.league.livechat.data.api.model.ConfigApiModel>() {
    /**
     * The order here matters: selectName returns 0 to 3 in this order, and the when branches in
     * fromJson rely on those indices.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("name", "value", "description", "type")

    private val stringAdapter: com.squareup.moshi.JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "value")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ConfigApiModel" + ")"

    override
    fun fromJson(reader: com.squareup.moshi.JsonReader): life.league.livechat.data.api.model.ConfigApiModel {
        var name: String? = null
        var value: String? = null
        var description: String? = null
        var type: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Moshi adapters return null for a JSON null, so an explicit "name": null fails
                // here, while a repeated key simply overwrites the earlier value.
                0 -> name = stringAdapter.fromJson(reader) ?: throw com.squareup.moshi.internal.Util.unexpectedNull("name", "name", reader)
                1 -> value = nullableStringAdapter.fromJson(reader)
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> type = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Name is still null here only when the key never appeared, so this gives a
        // missing-property error instead of an unexpected-null one.
        return ConfigApiModel(
            name = name ?: throw com.squareup.moshi.internal.Util.missingProperty("name", "name", reader)
        ,
            value = value
        ,
            description = description
        ,
            type = type
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter,
                        value_: life.league.livechat.data.api.model.ConfigApiModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
