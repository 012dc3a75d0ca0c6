/*
 * Reads and writes GetLiveChatConfigsResponse with Moshi, handing each list element to the
 * ConfigApiModel adapter obtained from the same Moshi instance. The data key is required and must
 * not be null, and other keys are skipped.
 */
package life.league.livechat.data.api.model

internal class GetLiveChatConfigsResponseJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<life.league.livechat.data.api.model.GetLiveChatConfigsResponse>() {
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("data")

    /**
     * Built once per adapter from the List<ConfigApiModel> type, so each element goes through
     * ConfigApiModel's own rules, such as the required name.
     */
    private val
    listOfConfigApiModelAdapter:
            com.squareup.moshi.JsonAdapter<List<life.league.livechat.data.api.model.ConfigApiModel>>
            = moshi.adapter(com.squareup.moshi.Types.newParameterizedType(List::class.java,
        life.league.livechat.data.api.model.ConfigApiModel::class.java), emptySet(), "data")

    override fun toString(): String = "GeneratedJsonAdapter(" + "GetLiveChatConfigsResponse" + ")"

    override
    fun fromJson(reader: com.squareup.moshi.JsonReader):
            life.league.livechat.data.api.model.GetLiveChatConfigsResponse {
        var data: List<life.league.livechat.data.api.model.ConfigApiModel>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null list throws here, while an empty array is accepted and gives an
                // empty list.
                0 -> data = listOfConfigApiModelAdapter.fromJson(reader) ?: throw
                        com.squareup.moshi.internal.Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Error messages name the property "data_" while the JSON key is "data".
        return GetLiveChatConfigsResponse(
                data = data ?: throw com.squareup.moshi.internal.Util.missingProperty("data_",
                        "data", reader)
        )
    }

    override fun toJson(
        writer: com.squareup.moshi.JsonWriter,
        value_: life.league.livechat.data.api.model.GetLiveChatConfigsResponse?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // toJson always writes the data key, because the list is non-null.
        writer.beginObject()
        writer.name("data")
        listOfConfigApiModelAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
