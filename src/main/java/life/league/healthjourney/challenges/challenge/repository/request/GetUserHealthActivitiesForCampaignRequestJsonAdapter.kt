/*
 * Converts GetUserHealthActivitiesForCampaignRequest to and from JSON using the snake_case keys
 * set by its @Json annotations, with one Moshi adapter per property type. fromJson fills nullable
 * locals and rejects an explicit null for every key except "limit". It also records in a bitmask
 * which of the defaulted parameters version, date and count were read. When all three appear, the
 * primary constructor is called; otherwise a cached reflective call to Kotlin's default-argument
 * constructor lets the class supply its own defaults. toJson writes all five keys in declaration
 * order.
 */
package life.league.healthjourney.challenges.challenge.repository.request


import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util


import java.lang.reflect.Constructor

class GetUserHealthActivitiesForCampaignRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetUserHealthActivitiesForCampaignRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "version", "user_health_campaign_id", "activity_statuses", "date", "limit")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "version")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "campaignId")

    private val listOfStringAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "activityStatuses")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "date")

    /**
     * Uses the boxed Integer type so that "limit" can carry null, unlike intAdapter.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "count")

    @Volatile
    private var constructorRef: Constructor<GetUserHealthActivitiesForCampaignRequest>? = null

    override fun fromJson(reader: JsonReader): GetUserHealthActivitiesForCampaignRequest {
        // version and date start at placeholder values; these reach the constructor only when
        // their mask bit shows they were not read, so the constructor discards them.
        var version: Int? = 0
        var campaignId: String? = null
        var activityStatuses: List<String>? = null
        var date = 0L
        var count: Int? = null
        // Cleared bits mark defaulted parameters whose value was read
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    version = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("version", "version", reader)
                    // Clears bit 0 for version; the date and limit branches clear bits 3 and 4 by
                    // declaration index, while the required campaignId and activityStatuses (bits
                    // 1 and 2) never touch the mask.
                    mask = mask and -2
                }
                1 -> {
                    campaignId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("campaignId", "user_health_campaign_id", reader)
                }
                2 -> {
                    activityStatuses = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("activityStatuses", "activity_statuses", reader)
                }
                3 -> {
                    date = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)
                    mask = mask and -9
                }
                4 -> {
                    // An explicit null is accepted here and still clears the bit, so the result
                    // holds the read null rather than the default.
                    count = nullableIntAdapter.fromJson(reader)
                    mask = mask and -17
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -1 with bits 0, 3 and 4 cleared is -1 - 1 - 8 - 16 = -26, which is reached only when
        // version, date and limit were all present; with "limit" missing the mask is -10 and the
        // reflective path runs.
        if (mask == -26) {
            return GetUserHealthActivitiesForCampaignRequest(
                version!!, campaignId
                    ?: throw Util.missingProperty("campaignId", "user_health_campaign_id", reader),
                activityStatuses
                    ?: throw Util.missingProperty("activityStatuses", "activity_statuses", reader),
                date,
                count
            )
        } else {
            // Parameter types follow the constructor: primitive int and long, boxed Integer for
            // the nullable count, then the int mask and the marker Kotlin adds for default
            // arguments; the result is cached in constructorRef.
            val localConstructor = constructorRef
                ?: GetUserHealthActivitiesForCampaignRequest::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    List::class.java,
                    Long::class.javaPrimitiveType,
                    Int::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { constructorRef = it }
            // For each set bit, such as bit 3 when "date" was absent, the constructor replaces the
            // passed value with the default, here the current time.
            return localConstructor.newInstance(
                version,
                campaignId ?: throw Util.missingProperty(
                    "campaignId", "user_health_campaign_id", reader
                ),
                activityStatuses
                    ?: throw Util.missingProperty(
                        "activityStatuses", "activity_statuses", reader
                    ),
                date,
                count,
                mask,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: GetUserHealthActivitiesForCampaignRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        intAdapter.toJson(writer, value_.version)
        writer.name("user_health_campaign_id")
        stringAdapter.toJson(writer, value_.campaignId)
        writer.name("activity_statuses")
        listOfStringAdapter.toJson(writer, value_.activityStatuses)
        writer.name("date")
        longAdapter.toJson(writer, value_.date)
        writer.name("limit")
        nullableIntAdapter.toJson(writer, value_.count)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(63) { append("GeneratedJsonAdapter(GetUserHealthActivitiesForCampaignRequest)") }
}
