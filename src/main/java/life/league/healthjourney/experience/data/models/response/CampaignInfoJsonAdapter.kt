/*
 * Converts CampaignInfo to and from a JSON object keyed by snake_case names, using one String, one
 * Date and one Boolean adapter from the given Moshi for all eight properties. fromJson accepts
 * keys in any order and clears one bit of mask0 for each key it finds. When all eight keys are
 * present it calls the plain constructor. Otherwise it calls the cached default-arguments
 * constructor, which fills each missing property from the data class defaults. toJson always
 * writes all eight keys in a fixed order, so an object read with defaults comes back out with
 * every key present.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class CampaignInfoJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignInfo>() {
    /**
     * The constructor is filled in on the first partial object and reused afterwards. It is
     * volatile so the cached reference is visible across threads.
     */
    @Volatile
    private var constructorRef: Constructor<CampaignInfo>? = null

    /**
     * The position of each name here is the index selectName returns, and the when branches and
     * mask bits below depend on it. Reordering this list means renumbering both.
     */
    private val options = JsonReader.Options.of("campaign_id", "name", "start_date", "campaign_type", "assigned",
            "assigned_by_title", "status", "qualifies_for_reward_program")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "id")

    private val dateAdapter = moshi.adapter<Date>(Date::class.java, emptySet(), "startDate")

    private val booleanAdapter = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "assigned")

    override fun toString(): String {
        return "GeneratedJsonAdapter(CampaignInfo)"
    }

    @Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): CampaignInfo {
        var id: String? = null
        var name: String? = null
        var startDate: Date? = null
        var campaignType: String? = null
        // These starting values are passed on only when their key is missing, and in that case the
        // mask makes the constructor ignore them.
        var assigned: Boolean? = false
        var assignedByTitle: String? = null
        var status: String? = null
        var qualifiesForRewardProgram: Boolean? = false
        // A bit left set in mask0 marks a property missing from the JSON, so its default value is used
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present with a JSON null value throws rather than falling back
                    // to the default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "campaign_id", reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    startDate = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "start_date", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    campaignType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaignType", "campaign_type", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    assigned = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assigned", "assigned", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    assignedByTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assignedByTitle", "assigned_by_title", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    qualifiesForRewardProgram = booleanAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("qualifiesForRewardProgram", "qualifies_for_reward_program", reader)
                    mask0 = mask0 and 0x80.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Clearing all eight low bits leaves -256 (0xFFFFFF00). For example, if only "name" and
        // "status" are present, 0x42 is cleared from -1, giving -67, so the reflective path runs
        // and the other six properties take their defaults.
        if (mask0 == -256) {
            return CampaignInfo(
                    id = id as String,
                    name = name as String,
                    startDate = startDate as Date,
                    campaignType = campaignType as String,
                    assigned = assigned as Boolean,
                    assignedByTitle = assignedByTitle as String,
                    status = status as String,
                    qualifiesForRewardProgram = qualifiesForRewardProgram as Boolean
            )
        }
        // The parameter list is the eight property types followed by the Int mask and the marker
        // type, matching the Kotlin synthetic constructor for default arguments. Any change to
        // CampaignInfo's properties must be mirrored here.
        val localConstructor = this.constructorRef
                ?: CampaignInfo::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        Date::class.java,
                        String::class.java,
                        Boolean::class.java,
                        String::class.java,
                        String::class.java,
                        Boolean::class.java,
                        Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
        return localConstructor.newInstance(
                id,
                name,
                startDate,
                campaignType,
                assigned,
                assignedByTitle,
                status,
                qualifiesForRewardProgram,
                mask0,
                null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CampaignInfo?) {
        // Null is rejected rather than written; callers who need a JSON null should use
        // nullSafe().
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
}
