/*
 * Reads and writes RewardsUserAccountResponseBody as a JSON object whose only known key is data,
 * and any other key is skipped. The data list is handed to a list adapter built for
 * RewardsUserAccountResponseModel elements. A missing data key or a null one throws, so an absent
 * list never becomes an empty one.
 */
package life.league.rewards.balance.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RewardsUserAccountResponseBodyJsonAdapter(
        moshi: Moshi
) : JsonAdapter<life.league.rewards.balance.data.model.RewardsUserAccountResponseBody>() {
    private val options: JsonReader.Options = JsonReader.Options.of("data")

    /**
     * newParameterizedType builds List<RewardsUserAccountResponseModel> as a type, so Moshi finds
     * an adapter for the element type and applies it to each entry. A failure in any entry fails
     * the whole body.
     */
    private val listOfRewardsUserAccountResponseModelAdapter:
            JsonAdapter<kotlin.collections.List<life.league.rewards.balance.data.model.RewardsUserAccountResponseModel>> =
            moshi.adapter(Types.newParameterizedType(kotlin.collections.List::class.java,
                    life.league.rewards.balance.data.model.RewardsUserAccountResponseModel::class.java), emptySet(), "data")

    override fun toString(): String =
            buildString(52) { append("GeneratedJsonAdapter(RewardsUserAccountResponseBody)") }

    override fun fromJson(reader: JsonReader): life.league.rewards.balance.data.model.RewardsUserAccountResponseBody {
        reader.beginObject()
        var data_: kotlin.collections.List<life.league.rewards.balance.data.model.RewardsUserAccountResponseModel>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // If the data key appears twice, the later list replaces the earlier one.
                0 ->
                        data_ = listOfRewardsUserAccountResponseModelAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("data_", "data", reader)
            }
        }
        reader.endObject()
        // missingProperty is reached only when no data key was read, because a present null has
        // already thrown above.
        return RewardsUserAccountResponseBody(
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: life.league.rewards.balance.data.model.RewardsUserAccountResponseBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap " +
                    "in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        listOfRewardsUserAccountResponseModelAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
