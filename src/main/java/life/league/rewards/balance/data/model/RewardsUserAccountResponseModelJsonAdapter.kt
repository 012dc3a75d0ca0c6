/*
 * Converts RewardsUserAccountResponseModel to and from JSON. It hands the nested rewardsAccount
 * object to the adapter that Moshi returns for RewardsAccountResponseModel, so a missing unit or
 * status inside that object fails the whole account. Both balance and rewardsAccount are required
 * and must not be null. Unknown keys are skipped, and the model is built only after endObject.
 */
package life.league.rewards.balance.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardsUserAccountResponseModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<life.league.rewards.balance.data.model.RewardsUserAccountResponseModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("balance", "rewardsAccount")

    /**
     * javaPrimitiveType asks for the float adapter. A Float holds whole numbers exactly only up to
     * 16,777,216, so a balance of 16,777,217 reads as 16,777,216.
     */
    private val floatAdapter: JsonAdapter<kotlin.Float> =
            moshi.adapter(kotlin.Float::class.javaPrimitiveType, emptySet(), "balance")

    private val rewardsAccountResponseModelAdapter:
            JsonAdapter<life.league.rewards.balance.data.model.RewardsAccountResponseModel> =
            moshi.adapter(life.league.rewards.balance.data.model.RewardsAccountResponseModel::class.java, emptySet(), "rewardsAccount")

    override fun toString(): String =
            buildString(53) { append("GeneratedJsonAdapter(RewardsUserAccountResponseModel)") }

    override fun fromJson(reader: JsonReader): life.league.rewards.balance.data.model.RewardsUserAccountResponseModel {
        reader.beginObject()
        var balance_: kotlin.Float? = null
        var rewardsAccount_: life.league.rewards.balance.data.model.RewardsAccountResponseModel? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A JSON null balance throws here instead of becoming zero.
                0 ->
                        balance_ = floatAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("balance", "balance", reader)
                // The nested adapter reads the whole inner object, and its errors, such as a
                // missing unit, pass up through this call.
                1 ->
                        rewardsAccount_ = rewardsAccountResponseModelAdapter.fromJson(reader)
                                ?: throw Util.unexpectedNull("rewardsAccount", "rewardsAccount", reader)
            }
        }
        reader.endObject()
        // These checks catch keys that never appeared, whatever order the present keys came in.
        return RewardsUserAccountResponseModel(
                balance = balance_ ?: throw Util.missingProperty("balance", "balance", reader),
                rewardsAccount = rewardsAccount_ ?: throw Util.missingProperty("rewardsAccount", "rewardsAccount",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: life.league.rewards.balance.data.model.RewardsUserAccountResponseModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap " +
                    "in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("balance")
        floatAdapter.toJson(writer, value_.balance)
        writer.name("rewardsAccount")
        // Writing is handed to the nested adapter in the same way, so its key layout decides the
        // shape of the inner object.
        rewardsAccountResponseModelAdapter.toJson(writer,
                value_.rewardsAccount)
        writer.endObject()
    }
}
