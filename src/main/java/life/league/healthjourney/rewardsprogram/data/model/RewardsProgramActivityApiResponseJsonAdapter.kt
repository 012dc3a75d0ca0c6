/*
 * Converts between JSON objects and RewardsProgramActivityApiResponse values through Moshi.
 * fromJson reads up to thirteen keys in any order into nullable locals and skips unknown keys. It
 * passes dates, the linked entity and the nested reward to adapters that the Moshi instance
 * supplies at construction. Only id, name and status are required: an explicit null fails as soon
 * as it is read, and an absent key fails after the closing brace. toJson emits every key in
 * declaration order.
 */
package life.league.healthjourney.rewardsprogram.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.util.Date

internal class RewardsProgramActivityApiResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<RewardsProgramActivityApiResponse>() {
    /**
     * Indices 0 to 12 in this list are the when branches in fromJson, so inserting a name here
     * shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activityId",
        "dateAssigned", "dateCompleted", "endDate", "iconUrl", "id", "linkedEntity", "name",
        "required", "reward", "startDate", "status", "type")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "activityId")
    /**
     * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
     * registered or this lookup throws at construction; that adapter also decides the accepted
     * date format.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
        emptySet(), "dateAssigned")
    /**
     * Shared by id, name and status, and each of them rejects null where it is read.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")
    private val nullableLinkedEntityApiResponseAdapter: JsonAdapter<LinkedEntityApiResponse?> =
        moshi.adapter(LinkedEntityApiResponse::class.java, emptySet(), "linkedEntity")
    /**
     * javaObjectType selects the boxed Boolean adapter, which accepts JSON null; the primitive
     * boolean adapter would throw on it.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
        emptySet(), "required")
    /**
     * The reward adapter comes from Moshi's lookup for RewardApiResponse, and any error it raises
     * on the nested object aborts parsing of the whole activity.
     */
    private val nullableRewardApiResponseAdapter: JsonAdapter<RewardApiResponse?> =
        moshi.adapter(RewardApiResponse::class.java, emptySet(), "reward")

    /**
     * Capacity 55 matches the label's length exactly.
     */
    override fun toString(): String = StringBuilder(55)
        .append("GeneratedJsonAdapter(RewardsProgramActivityApiResponse)").toString()

    override fun fromJson(reader: JsonReader): RewardsProgramActivityApiResponse {
        reader.beginObject()
        var activityId: String? = null
        var dateAssigned: Date? = null
        var dateCompleted: Date? = null
        var endDate: Date? = null
        var iconUrl: String? = null
        var id: String? = null
        var linkedEntity: LinkedEntityApiResponse? = null
        var name: String? = null
        var required: Boolean? = null
        var reward: RewardApiResponse? = null
        var startDate: Date? = null
        var status: String? = null
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unrecognized keys are skipped whole, including any nested objects or arrays,
                    // so extra keys do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    activityId = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    dateAssigned = nullableDateAdapter.fromJson(reader)
                }
                2 -> {
                    dateCompleted = nullableDateAdapter.fromJson(reader)
                }
                3 -> {
                    endDate = nullableDateAdapter.fromJson(reader)
                }
                4 -> {
                    iconUrl = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    // A present but null id throws at once and reports the reader path; if any key
                    // repeats, the later value overwrites the earlier one.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }
                6 -> {
                    linkedEntity = nullableLinkedEntityApiResponseAdapter.fromJson(reader)
                }
                7 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
                        reader)
                }
                8 -> {
                    required = nullableBooleanAdapter.fromJson(reader)
                }
                9 -> {
                    reward = nullableRewardApiResponseAdapter.fromJson(reader)
                }
                10 -> {
                    startDate = nullableDateAdapter.fromJson(reader)
                }
                11 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                }
                12 -> {
                    type = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Example: {"id":"a1","name":"Walk","status":"active"} builds an activity with those three
        // values and every other field null; if status is absent, missingProperty throws here.
        return RewardsProgramActivityApiResponse(
            activityId = activityId,
            dateAssigned = dateAssigned,
            dateCompleted = dateCompleted,
            endDate = endDate,
            iconUrl = iconUrl,
            id = id ?: throw Util.missingProperty("id", "id", reader),
            linkedEntity = linkedEntity,
            name = name ?: throw Util.missingProperty("name", "name", reader),
            required = required,
            reward = reward,
            startDate = startDate,
            status = status ?: throw Util.missingProperty("status", "status", reader),
            type = type
        )
    }

    override fun toJson(writer: JsonWriter, value_: RewardsProgramActivityApiResponse?) {
        // Writing a nullable value needs the nullSafe wrapper; a null here throws instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("activityId")
        nullableStringAdapter.toJson(writer, value_.activityId)
        writer.name("dateAssigned")
        nullableDateAdapter.toJson(writer, value_.dateAssigned)
        writer.name("dateCompleted")
        nullableDateAdapter.toJson(writer, value_.dateCompleted)
        writer.name("endDate")
        nullableDateAdapter.toJson(writer, value_.endDate)
        writer.name("iconUrl")
        nullableStringAdapter.toJson(writer, value_.iconUrl)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("linkedEntity")
        // A null optional field is passed to its adapter as JSON null, and whether its key then
        // appears depends on the writer's serializeNulls setting.
        nullableLinkedEntityApiResponseAdapter.toJson(writer, value_.linkedEntity)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("required")
        nullableBooleanAdapter.toJson(writer, value_.required)
        writer.name("reward")
        nullableRewardApiResponseAdapter.toJson(writer, value_.reward)
        writer.name("startDate")
        nullableDateAdapter.toJson(writer, value_.startDate)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("type")
        nullableStringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
