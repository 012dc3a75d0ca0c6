/*
 * Converts RewardsAccountResponseModel to and from a JSON object with the keys unit, status and
 * image. fromJson accepts the keys in any order, keeps the last value seen for a repeated key and
 * builds the model only after endObject. unit and status must be present and not null, while image
 * may be null or absent and then becomes null.
 */
package life.league.rewards.balance.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RewardsAccountResponseModelJsonAdapter(
        moshi: Moshi
) : JsonAdapter<life.league.rewards.balance.data.model.RewardsAccountResponseModel>() {
    /**
     * The indexes 0, 1 and 2 of these names are the cases in fromJson's when, so reordering the
     * names means reordering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("unit", "status", "image")

    private val stringAdapter: JsonAdapter<kotlin.String> =
            moshi.adapter(kotlin.String::class.java, emptySet(), "unit")

    /**
     * This adapter is kept apart from stringAdapter so that a null result for image is stored as
     * it is, while a null for unit or status is turned into an error in fromJson.
     */
    private val nullableStringAdapter: JsonAdapter<kotlin.String?> =
            moshi.adapter(kotlin.String::class.java, emptySet(), "image")

    override fun toString(): String =
            buildString(49) { append("GeneratedJsonAdapter(RewardsAccountResponseModel)") }

    override fun fromJson(reader: JsonReader): life.league.rewards.balance.data.model.RewardsAccountResponseModel {
        reader.beginObject()
        var unit: kotlin.String? = null
        var status: kotlin.String? = null
        var image: kotlin.String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null throws at once through unexpectedNull, while a key that never
                    // appears is caught later by missingProperty.
                    unit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                }
                1 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                }
                2 ->
                        image = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // The checks run after the loop because the keys may arrive in any order.
        return RewardsAccountResponseModel(
                unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                image = image
        )
    }

    override fun toJson(writer: JsonWriter, value_: life.league.rewards.balance.data.model.RewardsAccountResponseModel?) {
        // A null model is refused here and is not written as a JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap " +
                    "in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }
}
