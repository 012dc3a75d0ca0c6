/*
 * Converts CampaignApiResponse to and from JSON using Moshi's streaming reader and writer. Reading
 * matches each key against a fixed name table and hands the value to one of five shared type
 * adapters. The object is built only after the closing brace has been consumed, and optional keys
 * that never appear stay null. Writing emits all fourteen properties in the table's order, using
 * the same adapters.
 */
package life.league.healthjourney.rewardsprogram.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.util.Date

public class CampaignApiResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CampaignApiResponse>() {
    /**
     * Each name's position here is the index selectName returns, so this order must match the when
     * branches in fromJson; inserting a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("achievementsComponentAttributes",
            "displayGlobalProgress", "endDate", "id", "name", "programHeader",
            "programHeaderIcon", "programImage", "programRules", "richTextDescription",
            "startDate", "type", "bannerComponentAttributes", "contentProviderAttributes")

    /**
     * One adapter instance is shared by all three component attribute properties, even though it
     * is looked up under the first one's name.
     */
    private val nullableComponentApiResponseAdapter: JsonAdapter<ComponentApiResponse?> =
        moshi.adapter(ComponentApiResponse::class.java,
        emptySet(), "achievementsComponentAttributes")

    /**
     * Boolean::class.javaObjectType requests the boxed java.lang.Boolean adapter, so a JSON null
     * can be read as Kotlin null instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "displayGlobalProgress")

    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "endDate")

    /**
     * Reused for the required id, name and type. It can still return null for a JSON null, which
     * fromJson turns into an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "programHeader")

    /**
     * The capacity 41 equals the length of the appended text: 20 + 1 + 19 + 1 characters.
     */
    public override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(CampaignApiResponse)") }
    public override fun fromJson(reader: JsonReader): CampaignApiResponse {
        // Every field starts as null so that absent keys can be detected; the required ones are
        // checked only after the whole object has been read.
        var achievementsComponentAttributes: ComponentApiResponse? = null
        var displayGlobalProgress: Boolean? = null
        var endDate: Date? = null
        var id: String? = null
        var name: String? = null
        var programHeader: String? = null
        var programHeaderIcon: String? = null
        var programImage: String? = null
        var programRules: String? = null
        var richTextDescription: String? = null
        var startDate: Date? = null
        var type: String? = null
        var bannerComponentAttributes: ComponentApiResponse? = null
        var contentProviderAttributes: ComponentApiResponse? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName yields the key's index in options, or -1 for a name that is not in the
            // table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped, name and value together, so extra fields in the
                    // body do not fail the parse.
                    reader.skipName()
                    reader.skipValue()
                }
                // If a key appears twice, the later value overwrites the earlier one.
                0 -> achievementsComponentAttributes = nullableComponentApiResponseAdapter.fromJson(reader)
                1 -> displayGlobalProgress = nullableBooleanAdapter.fromJson(reader)
                2 -> endDate = nullableDateAdapter.fromJson(reader)
                // An explicit null for a required key fails at the point it is read; for example,
                // {"id": null} throws before any later keys are seen.
                3 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                4 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                5 -> programHeader = nullableStringAdapter.fromJson(reader)
                6 -> programHeaderIcon = nullableStringAdapter.fromJson(reader)
                7 -> programImage = nullableStringAdapter.fromJson(reader)
                8 -> programRules = nullableStringAdapter.fromJson(reader)
                9 -> richTextDescription = nullableStringAdapter.fromJson(reader)
                10 -> startDate = nullableDateAdapter.fromJson(reader)
                11 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                12 -> bannerComponentAttributes = nullableComponentApiResponseAdapter.fromJson(reader)
                13 -> contentProviderAttributes = nullableComponentApiResponseAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Required keys that never appeared are reported here; for example, a body with id and
        // name but no type throws missingProperty for type.
        return CampaignApiResponse(achievementsComponentAttributes= achievementsComponentAttributes, displayGlobalProgress
                = displayGlobalProgress, endDate = endDate, id = id ?: throw Util.missingProperty("id", "id",
                reader), name = name ?: throw Util.missingProperty("name", "name", reader), programHeader =
                programHeader, programHeaderIcon = programHeaderIcon, programImage = programImage,
                programRules = programRules, richTextDescription = richTextDescription, startDate =
                startDate, type = type ?: throw Util.missingProperty("type", "type", reader),
                bannerComponentAttributes= bannerComponentAttributes, contentProviderAttributes =
                contentProviderAttributes)
    }

    /**
     * Writes every property name in table order and passes null values to the nullable adapters.
     * Whether a name with a null value appears in the output depends on the writer's
     * serializeNulls setting.
     */
    public override fun toJson(writer: JsonWriter, value_: CampaignApiResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("achievementsComponentAttributes")
        nullableComponentApiResponseAdapter.toJson(writer, value_.achievementsComponentAttributes)
        writer.name("displayGlobalProgress")
        nullableBooleanAdapter.toJson(writer, value_.displayGlobalProgress)
        writer.name("endDate")
        nullableDateAdapter.toJson(writer, value_.endDate)
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("programHeader")
        nullableStringAdapter.toJson(writer, value_.programHeader)
        writer.name("programHeaderIcon")
        nullableStringAdapter.toJson(writer, value_.programHeaderIcon)
        writer.name("programImage")
        nullableStringAdapter.toJson(writer, value_.programImage)
        writer.name("programRules")
        nullableStringAdapter.toJson(writer, value_.programRules)
        writer.name("richTextDescription")
        nullableStringAdapter.toJson(writer, value_.richTextDescription)
        writer.name("startDate")
        nullableDateAdapter.toJson(writer, value_.startDate)
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("bannerComponentAttributes")
        nullableComponentApiResponseAdapter.toJson(writer, value_.bannerComponentAttributes)
        writer.name("contentProviderAttributes")
        nullableComponentApiResponseAdapter.toJson(writer, value_.contentProviderAttributes)
        writer.endObject()
    }
}
