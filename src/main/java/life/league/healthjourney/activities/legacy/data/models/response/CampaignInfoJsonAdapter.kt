/*
 * Converts CampaignInfo objects to and from JSON objects whose eight snake_case keys map onto its
 * eight properties. Writing emits every property in a fixed key order through shared adapters.
 * Reading matches each key by its index in options, rejects explicit nulls, and clears one bit of
 * a mask for each property it sees. When all eight are seen the primary constructor is called
 * directly; otherwise a reflectively found defaults constructor is cached and handed the mask.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class CampaignInfoJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CampaignInfo>() {

    /**
     * Key order fixes the index that selectName returns, so it must stay aligned with the when
     * branches in fromJson and with the mask bit each branch clears (index n clears bit 2^n).
     */
    private val options: JsonReader.Options = JsonReader.Options.of("campaign_id", "name", "start_date", "campaign_type", "assigned", "assigned_by_title", "status", "qualifies_for_reward_program")

    /**
     * Shared by id, name, campaignType, assignedByTitle and status; Moshi resolves it once, when
     * the adapter is built.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val dateAdapter: JsonAdapter<Date> = moshi.adapter<Date>(Date::class.java, emptySet(), "startDate")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "assigned")

    @Volatile
    private var constructorRef: Constructor<CampaignInfo>? = null
    override fun toString(): String {
        // 34 is the exact length of the appended text, so the builder never grows.
        return buildString(34) { append("GeneratedJsonAdapter(CampaignInfo)") }
    }

    override fun toJson(writer: JsonWriter, value_: CampaignInfo?) {
        // A null value is rejected rather than written as JSON null; wrapping the adapter with
        // nullSafe() handles that case.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("campaign_id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)

        writer.name("start_date")
        dateAdapter.toJson(writer, value_.startDate)

        writer.name("campaign_type")
        stringAdapter.toJson(writer, value_.campaignType)
        writer.name("assigned")
        booleanAdapter.toJson(writer, value_.assigned)
        writer.name("assigned_by_title")
        stringAdapter.toJson(writer, value_.assignedByTitle)
        writer.name("status")
        stringAdapter.toJson(writer, value_.status)
        writer.name("qualifies_for_reward_program")
        booleanAdapter.toJson(writer, value_.qualifiesForRewardProgram)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): CampaignInfo {
        reader.beginObject()
        var id: String? = null
        var name: String? = null
        var startDate: Date? = null
        var campaignType: String? = null
        // false fills the slot so the reflective call never passes null into a primitive boolean
        // parameter.
        var assigned: Boolean? = false
        var assignedByTitle: String? = null
        var status: String? = null
        var qualifiesForRewardProgram: Boolean? = false
        // Starts with all bits set, and a bit still set means that property was absent; if all
        // eight keys appear, -1 with its low 8 bits cleared is -256.
        var mask: Int = -1
        while (reader.hasNext()) {

            when (reader.selectName(options)) {

                -1 -> {
                    // Unknown keys are skipped along with their values, so extra payload fields do
                    // not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        // An explicit JSON null is an error that names both the property and the
                        // key, unlike an absent key, which only leaves its bit set.
                        throw Util.unexpectedNull("id", "campaign_id", reader)
                    }
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask = mask and 2.inv()
                }
                2 -> {
                    startDate = dateAdapter.fromJson(reader)
                    if (startDate == null)
                    {
                        throw Util.unexpectedNull("startDate", "start_date", reader)
                    }
                    mask = mask and 4.inv()
                }
                3 -> {
                    campaignType = stringAdapter.fromJson(reader)
                    if (campaignType == null) {
                        throw Util.unexpectedNull("campaignType", "campaign_type", reader)
                    }
                    mask = mask and 8.inv()
                }
                4 -> {
                    assigned = booleanAdapter.fromJson(reader)
                    if (assigned == null) {
                        throw Util.unexpectedNull("assigned", "assigned", reader)
                    }
                    mask = mask and 16.inv()
                }
                5 -> {
                    assignedByTitle = stringAdapter.fromJson(reader)
                    if (assignedByTitle == null) {
                        throw Util.unexpectedNull("assignedByTitle", "assigned_by_title", reader)
                    }
                    mask = mask and 32.inv()
                }
                6 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask = mask and 64.inv()
                }
                7 -> {
                    qualifiesForRewardProgram = booleanAdapter.fromJson(reader)
                    if (qualifiesForRewardProgram == null) {
                        throw Util.unexpectedNull("qualifiesForRewardProgram", "qualifies_for_reward_program", reader)
                    }
                    mask = mask and 128.inv()
                }

            }
        }
        reader.endObject()
        // Every key was read, so each local is non-null and the !! casts cannot fail.
        if (mask == -256) {
            return CampaignInfo(id!!, name!!, startDate!!, campaignType!!, assigned!!, assignedByTitle!!, status!!, qualifiesForRewardProgram!!)
        }
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            // The eight property types are followed by an Int mask and Moshi's marker type,
            // matching the constructor Kotlin generates for default arguments.
            constructorRef = CampaignInfo::class.java.getDeclaredConstructor(String::class.java, String::class.java, Date::class.java, String::class.java, Boolean::class.javaPrimitiveType, String::class.java, String::class.java, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            this.constructorRef = constructorRef
        }
        // Set bits tell that constructor which parameters take their default values; the trailing
        // null fills the marker slot.
        return constructorRef.newInstance(id, name, startDate, campaignType, assigned, assignedByTitle, status, qualifiesForRewardProgram, mask, null)
    }
}
