/*
 * Reads and writes ActivityToolboxData as a JSON object with Moshi. fromJson matches each key
 * against options by index and passes the value to a per-type delegate adapter. It also records in
 * a bitmask which defaulted properties were seen; id and status have no bit and must be present.
 * The mask then decides between calling the primary constructor directly and calling Kotlin's
 * synthetic defaults constructor, which is found by reflection once and cached in constructorRef.
 * toJson writes all fifteen properties in a fixed order through the same delegates.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class ActivityToolboxDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityToolboxData>() {

    /**
     * selectName returns a position in this list, and the when branches in fromJson switch on that
     * position. Reordering or inserting a name must be mirrored there and in the mask bits.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "activityId", "campaignId", "userHealthCampaign", "name", "status", "author", "headerImageUrl", "warning", "pages", "removable", "hideProgressNumbers", "completeOverlay", "frontOfTheLineActivity", "campaignName")

    /**
     * One adapter serves every non-null String property; the trailing name argument is only the
     * property name Moshi reports in error messages.
     */
    private val stringAdapter = moshi.adapter<String>(
        String::class.java, emptySet(), "id"
    )

    private val nullableUserHealthCampaignRefAdapter = moshi.adapter<UserHealthCampaignRef?>(
        UserHealthCampaignRef::class.java, emptySet(), "userHealthCampaign"
    )

    private val nullableCustomWarningAdapter = moshi.adapter<CustomWarning?>(
        CustomWarning::class.java, emptySet(), "warning"
    )

    /**
     * Built from a parameterized List<Page> type so the delegate knows the element type, which
     * List::class.java alone would erase.
     */
    private val listOfPageAdapter = moshi.adapter<List<Page>>(
        Types.newParameterizedType(List::class.java, Page::class.java), emptySet(), "pages"
    )

    /**
     * Uses the primitive boolean class; this single adapter serves removable, hideProgressNumbers
     * and frontOfTheLineActivity.
     */
    private val booleanAdapter = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType!!, emptySet(), "removable"
    )

    private val nullableCompleteOverlayAdapter = moshi.adapter<CompleteOverlay?>(
        CompleteOverlay::class.java, emptySet(), "completeOverlay"
    )

    private val nullableStringAdapter = moshi.adapter<String?>(
        String::class.java, emptySet(), "campaignName"
    )

    @Volatile
    private var constructorRef: Constructor<ActivityToolboxData>? = null

    /**
     * The capacity 41 is exactly the length of the text appended.
     */
    override fun toString(): String =
        buildString(41) { append("GeneratedJsonAdapter(ActivityToolboxData)") }

    override fun fromJson(reader: JsonReader): ActivityToolboxData {
        reader.beginObject()
        var id: String? = null
        var activityId: String? = null
        var campaignId: String? = null
        var userHealthCampaign: UserHealthCampaignRef? = null
        var name: String? = null
        var status: String? = null
        var author: String? = null
        var headerImageUrl: String? = null
        var warning: CustomWarning? = null
        var pages: List<Page>? = null
        // These Boolean locals start as false, but that value reaches the object only when the
        // property was read; otherwise its mask bit stays set and the defaults constructor ignores
        // it.
        var removable: Boolean? = false
        var hideProgressNumbers: Boolean? = false
        var completeOverlay: CompleteOverlay? = null
        var frontOfTheLineActivity: Boolean? = false
        var campaignName: String? = null
        // Every bit starts set, meaning "use the default". Reading an optional property clears its
        // bit; for example, reading activityId computes -1 and 0x2.inv(), which leaves only bit 1
        // clear.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped, name and value both, so the reader stays aligned
                    // on the next key.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // A JSON null for a non-null property fails at once with unexpectedNull
                    // instead of falling back to a default. id clears no mask bit because it has
                    // no default.
                    id = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "id", "id", reader
                        )
                }

                1 -> {
                    activityId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "activityId", "activityId", reader
                        )
                    mask0 = mask0 and 0x2.inv()
                }

                2 -> {
                    campaignId = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "campaignId", "campaignId", reader
                        )
                    mask0 = mask0 and 0x4.inv()
                }

                3 -> {
                    // Nullable properties accept an explicit null and still clear their bit, so
                    // the null read here is passed on as is rather than the default.
                    userHealthCampaign = nullableUserHealthCampaignRefAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> {
                    name = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "name", "name", reader
                        )
                    mask0 = mask0 and 0x10.inv()
                }

                5 -> {
                    // status, like id, has no default and so clears no bit; its absence is only
                    // detected when the object is built.
                    status = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "status", "status", reader
                        )
                }

                6 -> {
                    author = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "author", "author", reader
                        )
                    mask0 = mask0 and 0x40.inv()
                }

                7 -> {
                    headerImageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "headerImageUrl", "headerImageUrl", reader
                        )
                    mask0 = mask0 and 0x80.inv()
                }

                8 -> {
                    warning = nullableCustomWarningAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }

                9 -> {
                    // A duplicate key simply overwrites the earlier value; its bit is already
                    // clear, so clearing it again changes nothing.
                    pages = listOfPageAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "pages", "pages", reader
                        )
                    mask0 = mask0 and 0x200.inv()
                }

                10 -> {
                    removable = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "removable", "removable", reader
                        )
                    mask0 = mask0 and 0x400.inv()
                }

                11 -> {
                    hideProgressNumbers = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "hideProgressNumbers", "hideProgressNumbers", reader
                        )
                    mask0 = mask0 and 0x800.inv()
                }

                12 -> {
                    completeOverlay = nullableCompleteOverlayAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }

                13 -> {
                    frontOfTheLineActivity = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "frontOfTheLineActivity", "frontOfTheLineActivity", reader
                        )
                    mask0 = mask0 and 0x2000.inv()
                }

                14 -> {
                    campaignName = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
            }
        }
        reader.endObject()
        // every optional property was present, so the primary constructor can be used
        return if (mask0 == 0x7fde.inv()) {
            // Reached when mask0 equals the inverse of 0x7fde, which has bits 1–4 and 6–14 set:
            // one per defaulted property, leaving bits 0 and 5 for id and status. If only author
            // is missing, bit 6 stays set and control goes to the else branch instead. Here every
            // defaulted local was assigned, so the as-casts and !! cannot meet a null.
            ActivityToolboxData(
                id = id ?: throw Util.missingProperty(
                    "id", "id", reader
                ),
                activityId = activityId as String,
                campaignId = campaignId as String,
                userHealthCampaign = userHealthCampaign,
                name = name as String,
                status = status ?: throw Util.missingProperty(
                    "status", "status", reader
                ),
                author = author as String,
                headerImageUrl = headerImageUrl as String,
                warning = warning,
                pages = pages as List<Page>,
                removable = removable!!,
                hideProgressNumbers = hideProgressNumbers!!,
                completeOverlay = completeOverlay,
                frontOfTheLineActivity = frontOfTheLineActivity!!,
                campaignName = campaignName
            )
        } else {
            // Kotlin's synthetic defaults constructor takes the fifteen property types, then an
            // Int mask in which a set bit makes that parameter take its default, then a trailing
            // marker parameter.
            val localConstructor: Constructor<ActivityToolboxData> =
                this.constructorRef ?: ActivityToolboxData::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    UserHealthCampaignRef::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    CustomWarning::class.java,
                    List::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    CompleteOverlay::class.java,
                    Boolean::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also {
                    // The constructor is cached so later calls skip getDeclaredConstructor.
                    this.constructorRef = it
                }
            // mask0 is passed unchanged. With only id and status present it stays -1, so every
            // defaulted parameter takes its default and the null or false locals are ignored. id
            // and status are still checked here because no mask bit covers them, and the final
            // null fills the marker slot.
            localConstructor.newInstance(
                id ?: throw Util.missingProperty(
                    "id", "id", reader
                ),
                activityId,
                campaignId,
                userHealthCampaign,
                name,
                status ?: throw Util.missingProperty(
                    "status", "status", reader
                ),
                author,
                headerImageUrl,
                warning,
                pages,
                removable,
                hideProgressNumbers,
                completeOverlay,
                frontOfTheLineActivity,
                campaignName,
                mask0,
                null
            )
        }
    }

    override fun toJson(
        writer: JsonWriter,
        value_: ActivityToolboxData?
    ) {
        // A null top-level value is rejected instead of written; wrapping the adapter with
        // nullSafe handles that case before this method is reached.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are written in declaration order; fromJson matches by name, so the order does not
        // matter when the output is read back.
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(
            writer, value_.id
        )
        writer.name("activityId")
        stringAdapter.toJson(
            writer, value_.activityId
        )
        writer.name("campaignId")
        stringAdapter.toJson(
            writer, value_.campaignId
        )
        writer.name("userHealthCampaign")
        // The name is always written first; whether it survives when the value is null depends on
        // the writer's serializeNulls setting.
        nullableUserHealthCampaignRefAdapter.toJson(writer, value_.userHealthCampaign)
        writer.name("name")
        stringAdapter.toJson(
            writer, value_.name
        )
        writer.name("status")
        stringAdapter.toJson(
            writer, value_.status
        )
        writer.name("author")
        stringAdapter.toJson(
            writer, value_.author
        )
        writer.name("headerImageUrl")
        stringAdapter.toJson(
            writer, value_.headerImageUrl
        )
        writer.name("warning")
        nullableCustomWarningAdapter.toJson(
            writer, value_.warning
        )
        writer.name("pages")
        listOfPageAdapter.toJson(
            writer, value_.pages
        )
        // removable and the other two Boolean properties pass through the primitive boolean
        // adapter, so each is written as a JSON true or false.
        writer.name("removable")
        booleanAdapter.toJson(
            writer, value_.removable
        )
        writer.name("hideProgressNumbers")
        booleanAdapter.toJson(
            writer, value_.hideProgressNumbers
        )
        writer.name("completeOverlay")
        nullableCompleteOverlayAdapter.toJson(
            writer, value_.completeOverlay
        )
        writer.name("frontOfTheLineActivity")
        booleanAdapter.toJson(
            writer, value_.frontOfTheLineActivity
        )
        // campaignName is the only nullable String property, so it goes through
        // nullableStringAdapter instead of the adapter used for the other strings.
        writer.name("campaignName")
        nullableStringAdapter.toJson(
            writer, value_.campaignName
        )
        // Closes the object that beginObject opened.
        writer.endObject()
    }
}
