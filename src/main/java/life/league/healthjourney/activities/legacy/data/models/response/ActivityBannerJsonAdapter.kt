/*
 * Converts ActivityBanner to and from a JSON object with the keys icon_url, title and description.
 * All three fields have defaults, so fromJson records in a bit mask which keys it saw and chooses
 * a constructor from that mask. It uses the plain constructor when every key is present. Otherwise
 * it uses the Kotlin default-argument constructor, found by reflection and cached in
 * constructorRef. toJson always writes all three keys.
 */
package life.league.healthjourney.activities.legacy.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActivityBannerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ActivityBanner>() {

    @Volatile
    private var constructorRef: Constructor<ActivityBanner>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("icon_url", "title", "description")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "iconUrl")

    override fun toString(): String = "GeneratedJsonAdapter(ActivityBanner)"

    override fun fromJson(reader: JsonReader): ActivityBanner {
        reader.beginObject()
        var iconUrl: String? = null
        var title: String? = null
        var description: String? = null
        // Each bit still set marks a property that was absent and takes its default value
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("iconUrl", "icon_url", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and 4.inv()
                }
            }
        }
        reader.endObject()

        // All properties present: call the primary constructor directly
        if (mask == -8) {
            // The mask starts at -1, with all bits set. Clearing bits 0, 1 and 2 leaves -8, so
            // this path runs only when all three keys were read, which is why the casts are
            // non-null.
            return ActivityBanner(
                iconUrl = iconUrl as String,
                title = title as String,
                description = description as String,
            )
        }
        val constructor: Constructor<ActivityBanner> = this.constructorRef
            ?: ActivityBanner::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Absent keys pass null here, and their mask bits are still set, so the constructor puts
        // the empty-string default in their place. For example, if only title was read, the mask
        // is -3, and iconUrl and description take their defaults. The trailing null fills the
        // marker parameter.
        return constructor.newInstance(iconUrl, title, description, mask, null)
    }

    override fun toJson(writer: JsonWriter, value_: ActivityBanner?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("icon_url")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
