/*
 * Converts StartChatRequestBody to and from a JSON object with a single required data key, handing
 * the nested object to the StartChatRequest adapter from the same Moshi instance. Unknown keys are
 * skipped, and a null or absent data value raises a Moshi error.
 */
package life.league.livechat.data.api.model

internal class StartChatRequestBodyJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<life.league.livechat.data.api.model.StartChatRequestBody>() {
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("data")

    /**
     * Looked up once per adapter instance and reused for every read and write.
     */
    private val startChatRequestAdapter:
            com.squareup.moshi.JsonAdapter<life.league.livechat.data.api.model.StartChatRequest>
            = moshi.adapter(life.league.livechat.data.api.model.StartChatRequest::class.java,
        emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(" + "StartChatRequestBody" + ")"

    override
    fun fromJson(reader: com.squareup.moshi.JsonReader):
            life.league.livechat.data.api.model.StartChatRequestBody {
        var data: life.league.livechat.data.api.model.StartChatRequest? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> data = startChatRequestAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the data key appeared twice, the last one read wins, because each match overwrites
        // the local variable.
        return StartChatRequestBody(
                data = data ?: throw com.squareup.moshi.internal.Util.missingProperty("data_",
                        "data", reader)
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: life.league.livechat.data.api.model.StartChatRequestBody?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes exactly one key, so the output is {"data": {...}}, with the inner object produced
        // by the StartChatRequest adapter.
        writer.beginObject()
        writer.name("data")
        startChatRequestAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
