/*
 * Converts a reward JSON object with unit and value to AchievementApiResponse.Reward and back.
 * Both keys are required, so fromJson needs no bitmask or reflective constructor and calls the
 * primary constructor once the object closes.
 */
package life.league.rewards.events.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AchievementApiResponse_RewardJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<AchievementApiResponse.Reward>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "unit",
        "value",
    )

    private val unitTypeResponseAdapter: JsonAdapter<UnitTypeResponse> = moshi.adapter(UnitTypeResponse::class.java, emptySet(), "unit")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "value")

    override fun fromJson(reader: JsonReader): AchievementApiResponse.Reward {
        var unit: UnitTypeResponse? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for keys other than unit and value, and then both the
                    // name and the value are skipped.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> unit = unitTypeResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("unit", "unit", reader)
                // An explicit null throws at once, and a key given twice keeps its later value.
                1 -> value = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
            }
        }
        reader.endObject()
        // Missing keys are reported only here, after endObject, through missingProperty.
        return AchievementApiResponse.Reward(
            unit = unit ?: throw Util.missingProperty("unit", "unit", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    /**
     * Writes unit then value, handing unit to the UnitTypeResponse adapter; a null Reward throws
     * unless the adapter is wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: AchievementApiResponse.Reward?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            writer.beginObject()
            writer.name("unit")
            unitTypeResponseAdapter.toJson(writer, value_.unit)
            writer.name("value")
            intAdapter.toJson(writer, value_.value)
            writer.endObject()
        }
    }

    override fun toString(): String = "GeneratedJsonAdapter(AchievementApiResponse.Reward)"
}
