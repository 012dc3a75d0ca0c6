/*
 * Converts HealthProgramDetails to and from a twenty-key JSON object using Moshi. fromJson walks
 * the object's names through the options table and hands each value to one of the per-type
 * adapters held in fields. It clears one bit of mask0 for each key it sees. When every key was
 * seen it calls the primary constructor directly. Otherwise it looks up the Kotlin defaults
 * constructor once, caches it in constructorRef and passes the mask, so absent properties take
 * their declared defaults. toJson writes all twenty keys back in the same order through the same
 * adapters.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UnusedEquals", "RedundantVisibilityModifier", "UNCHECKED_CAST")
class HealthProgramDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<HealthProgramDetails>() {
    /**
     * selectName returns an index into this list, so each position must match its when branch in
     * fromJson and the mask bit that branch clears: index n clears bit n, for example total_days
     * at 5 clears bit 5 with 0xFFFFFFDF.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("program_id", "user_program_id",
            "name", "description", "long_description", "total_days", "available_points",
            "image_url", "status", "remaining_days", "progress_percentage",
            "content_provider_modal", "campaign_content_config", "goals",
            "total_activities_count", "activity_status_counts",
            "completed_activity_progress_percentage", "missed_activity_progress_percentage",
            "achievement_image_url", "completed_badge")

    /**
     * Shared by every non-null String property; fromJson checks each result for null and rejects
     * it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "id")

    /**
     * Shared by user_program_id and completed_badge, whose JSON nulls pass through as null without
     * an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
            emptySet(), "userProgramId")

    /**
     * Looked up with the primitive int type for the non-null counts, while nullableIntAdapter uses
     * the boxed Integer type so remaining_days and progress_percentage can hold null.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType,
            emptySet(), "totalDays")

    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
            emptySet(), "remainingDays")

    private val nullableModalAdapter: JsonAdapter<Modal?> = moshi.adapter<Modal?>(Modal::class.java,
            emptySet(), "contentProviderModal")

    private val nullableCampaignContentConfigAdapter:
            JsonAdapter<CampaignContentConfig?> = moshi.adapter<CampaignContentConfig?>(CampaignContentConfig::class.java,
            emptySet(), "campaignContentConfig")

    /**
     * Built from a parameterized List<Goal> type so Moshi resolves an element adapter for Goal
     * rather than handling a raw list.
     */
    private val listOfGoalAdapter: JsonAdapter<List<Goal>> =
            moshi.adapter<List<Goal>>(Types.newParameterizedType(List::class.java, Goal::class.java), emptySet(), "goals")

    private val nullableStatusCountsAdapter: JsonAdapter<StatusCounts?> = moshi.adapter<StatusCounts?>(StatusCounts::class.java,
            emptySet(), "activityStatusCounts")

    @Volatile
    private var constructorRef: Constructor<HealthProgramDetails>? = null

    /**
     * Reads one JSON object into HealthProgramDetails. Unknown keys are skipped, and a duplicate
     * key overwrites the earlier value. An explicit null for a non-null property throws the
     * JsonDataException built by Util.unexpectedNull, which names both the property and the JSON
     * key.
     */
    override fun fromJson(reader: JsonReader): HealthProgramDetails {
        // Starts with all 32 bits set, and each key read clears its bit. A bit still set among the
        // low 20 means that property was absent and should take its default. Bits 20 to 31 are
        // never cleared.
        var mask0 = -1
        reader.beginObject()
        var id: String? = null
        var userProgramId: String? = null
        var name: String? = null
        var description: String? = null
        var longDescription: String? = null
        // Non-null Int locals start at 0 rather than null because, when absent, they are passed to
        // a primitive int parameter of the defaults constructor, and reflection cannot unbox null
        // there. The 0 is then ignored because the set mask bit makes the constructor use the
        // default.
        var totalDays: Int? = 0
        var availablePoints: Int? = 0
        var imageUrl: String? = null
        var status: String? = null
        var remainingDays: Int? = null
        var progressPercentage: Int? = null
        var contentProviderModal: Modal? = null
        var campaignContentConfig: CampaignContentConfig? = null
        var goals: List<Goal>? = null
        var totalActivitiesCount: Int? = 0
        var completedActivityProgressPercentage: Int? = 0
        var missedActivityProgressPercentage: Int? = 0
        var achievementImage: String? = null
        var completedBadge: String? = null
        var activityStatusCounts: StatusCounts? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Index -1 means the name is not in options; skipping both the name and its
                    // value leaves the reader at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "program_id", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    userProgramId = nullableStringAdapter.fromJson(reader)
                    // For nullable properties an explicit JSON null still clears the bit, so the
                    // property becomes null instead of taking its default.
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    name = stringAdapter.fromJson(reader)
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                    if (description == null) {
                        throw Util.unexpectedNull("description", "description", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    longDescription = stringAdapter.fromJson(reader)
                    if (longDescription == null) {
                        throw Util.unexpectedNull("longDescription", "long_description", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    // For example total_days given as 30 stores 30 here and clears bit 5, so the
                    // starting 0 is never used.
                    totalDays = intAdapter.fromJson(reader)
                    if (totalDays == null) {
                        throw Util.unexpectedNull("totalDays", "total_days", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    availablePoints = intAdapter.fromJson(reader)
                    if (availablePoints == null) {
                        throw Util.unexpectedNull("availablePoints", "available_points", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "image_url", reader)
                    }
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    status = stringAdapter.fromJson(reader)
                    if (status == null) {
                        throw Util.unexpectedNull("status", "status", reader)
                    }
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                9 -> {
                    remainingDays = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFDFF.toInt()
                }
                10 -> {
                    progressPercentage = nullableIntAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFBFF.toInt()
                }
                11 -> {
                    contentProviderModal = nullableModalAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFF7FF.toInt()
                }
                12 -> {
                    campaignContentConfig = nullableCampaignContentConfigAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFEFFF.toInt()
                }
                13 -> {
                    // A JSON null list throws, while an absent goals key leaves bit 13 set and the
                    // constructor supplies the default.
                    goals = listOfGoalAdapter.fromJson(reader)
                    if (goals == null) {
                        throw Util.unexpectedNull("goals", "goals", reader)
                    }
                    mask0 = mask0 and 0xFFFFDFFF.toInt()
                }
                14 -> {
                    totalActivitiesCount = intAdapter.fromJson(reader)
                    if (totalActivitiesCount == null) {
                        throw Util.unexpectedNull("totalActivitiesCount", "total_activities_count", reader)
                    }
                    mask0 = mask0 and 0xFFFFBFFF.toInt()
                }
                15 -> {
                    activityStatusCounts = nullableStatusCountsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFF7FFF.toInt()
                }
                16 -> {
                    completedActivityProgressPercentage = intAdapter.fromJson(reader)
                    if (completedActivityProgressPercentage == null) {
                        throw Util.unexpectedNull("completedActivityProgressPercentage",
                                "completed_activity_progress_percentage", reader)
                    }
                    mask0 = mask0 and 0xFFFEFFFF.toInt()
                }
                17 -> {
                    missedActivityProgressPercentage = intAdapter.fromJson(reader)
                    if (missedActivityProgressPercentage == null) {
                        throw Util.unexpectedNull("missedActivityProgressPercentage",
                                "missed_activity_progress_percentage", reader)
                    }
                    mask0 = mask0 and 0xFFFDFFFF.toInt()
                }
                18 -> {
                    achievementImage = stringAdapter.fromJson(reader)
                    if (achievementImage == null) {
                        throw Util.unexpectedNull("achievementImage", "achievement_image_url", reader)
                    }
                    mask0 = mask0 and 0xFFFBFFFF.toInt()
                }
                19 -> {
                    completedBadge = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFF7FFFF.toInt()
                }
            }
        }
        reader.endObject()
        // Every property was present: use the primary constructor, otherwise the defaults constructor
        if (mask0 == 0xFFF00000.toInt()) {
            // The !! operators cannot fail here: each non-null property's bit is cleared only
            // after its null check passes, and all 20 bits being clear means every one of them was
            // read.
            return HealthProgramDetails(
                id!!,
                userProgramId,
                name!!,
                description!!,
                longDescription!!,
                totalDays!!,
                availablePoints!!,
                imageUrl!!,
                status!!,
                remainingDays,
                progressPercentage,
                contentProviderModal,
                campaignContentConfig,
                goals!!,
                totalActivitiesCount!!,
                activityStatusCounts,
                completedActivityProgressPercentage!!,
                missedActivityProgressPercentage!!,
                achievementImage!!,
                completedBadge
            )
        } else {
            val localConstructor: Constructor<HealthProgramDetails>? = this.constructorRef
            if (localConstructor == null) {
                // The parameter list mirrors the primary constructor's twenty types, followed by
                // the int mask and the DefaultConstructorMarker that Kotlin adds to its synthetic
                // defaults constructor. The primitive int types must match exactly, or
                // getDeclaredConstructor throws NoSuchMethodException.
                this.constructorRef = HealthProgramDetails::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaObjectType, Int::class.javaObjectType, Modal::class.java, CampaignContentConfig::class.java, List::class.java, Int::class.javaPrimitiveType, StatusCounts::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            }
            // The mask is passed as read and the marker as null. For example, if only program_id
            // is missing, mask0 ends as 0xFFF00001: bit 0 is set, so the constructor substitutes
            // the default id and keeps every other value.
            val localInstance: HealthProgramDetails =
                this.constructorRef!!.newInstance(id, userProgramId, name, description, longDescription,
                        totalDays, availablePoints, imageUrl, status, remainingDays, progressPercentage,
                        contentProviderModal, campaignContentConfig, goals, totalActivitiesCount,
                        activityStatusCounts, completedActivityProgressPercentage,
                        missedActivityProgressPercentage, achievementImage, completedBadge, mask0, null
                )
            return localInstance
        }
    }

    /**
     * Writes every property under its JSON key in a fixed order. A null top-level value throws
     * instead of writing JSON null; callers who need nulls wrap this adapter with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: HealthProgramDetails?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("program_id")
        this.stringAdapter.toJson(writer, value_.id)
        writer.name("user_program_id")
        this.nullableStringAdapter.toJson(writer, value_.userProgramId)
        writer.name("name")
        this.stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        this.stringAdapter.toJson(writer, value_.description)
        writer.name("long_description")
        this.stringAdapter.toJson(writer, value_.longDescription)
        writer.name("total_days")
        this.intAdapter.toJson(writer, value_.totalDays)
        writer.name("available_points")
        this.intAdapter.toJson(writer, value_.availablePoints)
        writer.name("image_url")
        this.stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("status")
        this.stringAdapter.toJson(writer, value_.status)
        writer.name("remaining_days")
        // Nullable properties go through their nullable adapters, which write JSON null. Whether
        // the key then appears depends on the writer's serializeNulls setting.
        this.nullableIntAdapter.toJson(writer, value_.remainingDays)
        writer.name("progress_percentage")
        this.nullableIntAdapter.toJson(writer, value_.progressPercentage)
        writer.name("content_provider_modal")
        this.nullableModalAdapter.toJson(writer, value_.contentProviderModal)
        writer.name("campaign_content_config")
        this.nullableCampaignContentConfigAdapter.toJson(writer, value_.campaignContentConfig)
        writer.name("goals")
        this.listOfGoalAdapter.toJson(writer, value_.goals)
        writer.name("total_activities_count")
        this.intAdapter.toJson(writer, value_.totalActivitiesCount)
        writer.name("activity_status_counts")
        this.nullableStatusCountsAdapter.toJson(writer, value_.activityStatusCounts)
        writer.name("completed_activity_progress_percentage")
        this.intAdapter.toJson(writer, value_.completedActivityProgressPercentage)
        writer.name("missed_activity_progress_percentage")
        this.intAdapter.toJson(writer, value_.missedActivityProgressPercentage)
        writer.name("achievement_image_url")
        this.stringAdapter.toJson(writer, value_.achievementImage)
        writer.name("completed_badge")
        this.nullableStringAdapter.toJson(writer, value_.completedBadge)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(HealthProgramDetails); 42 is only the builder's starting
     * capacity.
     */
    override fun toString(): String {
        val sb = StringBuilder(42)
        sb.append("GeneratedJsonAdapter(").append("HealthProgramDetails").append(')')
        return sb.toString()
    }
}
