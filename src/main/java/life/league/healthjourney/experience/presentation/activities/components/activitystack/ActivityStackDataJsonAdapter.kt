/*
 * Converts ActivityStackData to and from JSON with Moshi. fromJson reads keys in any order and
 * skips unknown ones. It records in the bit mask mask0 which of the first nine properties were
 * present; items has no bit and must always appear. If all nine were seen, the data class is built
 * with its ordinary constructor. Otherwise a constructor found once by reflection fills in
 * defaults for the missing ones. toJson writes the ten keys in a fixed order with the same
 * per-type adapters.
 */
package life.league.healthjourney.experience.presentation.activities.components.activitystack

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

public class ActivityStackDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ActivityStackData>() {
    /**
     * The key order here sets the indices that selectName returns below: index 0 is heading and
     * index 9 is items. Adding or reordering a key means renumbering the when branches and their
     * mask bits.
     */
    private val options: Options = Options.of("heading", "headerButtonLabel", "headerLinkUrl",
        "subheading", "buttonText", "buttonDeeplinkUrl", "productIdentifier", "campaignType",
        "campaignTypes", "items")

    /**
     * One instance serves all seven non-null String properties, heading through productIdentifier.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "heading")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "campaignType")

    private val listOfStringAdapter: JsonAdapter<List<String>> = moshi.adapter(
        Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "campaignTypes")

    private val listOfActivityStackCardDataAdapter: JsonAdapter<List<ActivityStackCardData>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ActivityStackCardData::class.java), emptySet(),
        "items")

    /**
     * Cached reflective constructor that stays null until a payload lacks some defaulted property.
     * Volatile makes a stored value visible across threads; if two threads race, both look up the
     * same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<ActivityStackData>? = null

    /**
     * A capacity of 39 matches the final length: 21 characters of prefix, 17 of class name and 1
     * closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("ActivityStackData").append(')')
        }

    override fun fromJson(reader: JsonReader): ActivityStackData {
        var heading: String? = null
        var headerButtonLabel: String? = null
        var headerLinkUrl: String? = null
        var subheading: String? = null
        var buttonText: String? = null
        var buttonDeeplinkUrl: String? = null
        var productIdentifier: String? = null
        var campaignType: String? = null
        var campaignTypes: List<String>? = null
        var items: List<ActivityStackCardData>? = null
        // mask0 starts with all 32 bits set, and reading property n clears bit n. Example: a
        // payload with only heading and items ends at -1 and 0xfffffffe = 0xfffffffe, so the
        // reflective path runs and defaults fill properties 1 through 8.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null for a non-null property fails at once with unexpectedNull and
                    // does not fall back to the default. A repeated key overwrites the earlier
                    // value.
                    heading = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("heading", "heading", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    headerButtonLabel = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("headerButtonLabel", "headerButtonLabel", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    headerLinkUrl = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("headerLinkUrl", "headerLinkUrl", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    subheading = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("subheading", "subheading", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    buttonText = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("buttonText", "buttonText", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    buttonDeeplinkUrl = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("buttonDeeplinkUrl", "buttonDeeplinkUrl", reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                6 -> {
                    productIdentifier = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("productIdentifier", "productIdentifier", reader)
                    mask0 = mask0 and 0xffffffbf.toInt()
                }
                7 -> {
                    // An explicit null is kept and still clears bit 7, so a null in the payload
                    // replaces the default rather than triggering it.
                    campaignType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffff7f.toInt()
                }
                8 -> {
                    campaignTypes = listOfStringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("campaignTypes", "campaignTypes", reader)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                // items sets no bit because it has no default. A missing items is caught only
                // after the loop, by missingProperty in either construction path.
                9 -> items = listOfActivityStackCardDataAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("items", "items", reader)
            }
        }

        reader.endObject()
        // 0xfffffe00 has bits 0 to 8 cleared, meaning every defaulted property was read. This also
        // makes the !! assertions below hold, because each of those bits is cleared only after a
        // non-null assignment.
        if (mask0 == 0xfffffe00.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            @Suppress("UNCHECKED_CAST")
            return ActivityStackData(
                heading = heading!!,
                headerButtonLabel = headerButtonLabel!!,
                headerLinkUrl = headerLinkUrl!!,
                subheading = subheading!!,
                buttonText = buttonText!!,
                buttonDeeplinkUrl = buttonDeeplinkUrl!!,
                productIdentifier = productIdentifier!!,
                campaignType = campaignType,
                campaignTypes = campaignTypes!!,
                items = items ?: throw Util.missingProperty("items", "items", reader)
            )
        } else {
            // The looked-up constructor takes the ten properties, then the Int mask and a marker
            // argument. For each bit still set in the mask it ignores the null passed in and uses
            // that property's default; the final null fills the marker slot.
            val localConstructorRef = this.constructorRef ?:
                    ActivityStackData::class.java.getDeclaredConstructor(
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java,
                    String::class.java, String::class.java, List::class.java,
                    List::class.java, Int::class.java,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Call marker constructor with all parameters and the mask
            return localConstructorRef.newInstance(
                heading,
                headerButtonLabel,
                headerLinkUrl,
                subheading,
                buttonText,
                buttonDeeplinkUrl,
                productIdentifier,
                campaignType,
                campaignTypes,
                items ?: throw Util.missingProperty("items", "items", reader),
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActivityStackData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable " +
                    "values.")
        }
        // Every property is written, defaulted ones included, in the same order as options. Only
        // campaignType goes through the nullable adapter.
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.heading)
        writer.name("headerButtonLabel")
        stringAdapter.toJson(writer, value_.headerButtonLabel)
        writer.name("headerLinkUrl")
        stringAdapter.toJson(writer, value_.headerLinkUrl)
        writer.name("subheading")
        stringAdapter.toJson(writer, value_.subheading)
        writer.name("buttonText")
        stringAdapter.toJson(writer, value_.buttonText)
        writer.name("buttonDeeplinkUrl")
        stringAdapter.toJson(writer, value_.buttonDeeplinkUrl)
        writer.name("productIdentifier")
        stringAdapter.toJson(writer, value_.productIdentifier)
        writer.name("campaignType")
        nullableStringAdapter.toJson(writer, value_.campaignType)
        writer.name("campaignTypes")
        listOfStringAdapter.toJson(writer, value_.campaignTypes)
        writer.name("items")
        listOfActivityStackCardDataAdapter.toJson(writer, value_.items)
        writer.endObject()
    }
}
