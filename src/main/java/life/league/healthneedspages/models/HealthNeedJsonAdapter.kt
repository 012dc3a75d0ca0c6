/*
 * Converts HealthNeed objects to and from JSON. It gets one sub-adapter per field type from Moshi
 * at construction. While reading, it matches each key against a fixed list of names and clears a
 * bit in a mask for every field it finds. If every field was present, it calls the primary
 * constructor. Otherwise it calls Kotlin's defaults constructor with the mask, so absent fields
 * take their declared defaults. Writing emits all eight keys in a fixed order.
 */
package life.league.healthneedspages.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class HealthNeedJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<HealthNeed>() {
    // Cached constructor that applies the defaults for fields missing from the JSON.
    @Volatile
    private var constructorRef: Constructor<HealthNeed>? = null

    /**
     * The index of each name here is the selectName result that fromJson's when branches switch
     * on, so this order must match those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "description", "rank", "url_slug",
            "health_concierge_nudge", "topics", "recommendations")

    /**
     * One String adapter is shared by id, name, description and url_slug.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.java, emptySet(), "rank")

    private val nullableSpeechBubbleBannerAdapter: JsonAdapter<SpeechBubbleBanner?> =
        moshi.adapter(SpeechBubbleBanner::class.java, emptySet(),
            "healthConciergeNudge")

    private val listOfTopicAdapter: JsonAdapter<List<Topic>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        Topic::class.java), emptySet(), "topics")

    private val listOfHealthNeedRecommendationAdapter: JsonAdapter<List<HealthNeedRecommendation>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            HealthNeedRecommendation::class.java), emptySet(),
            "recommendations")

    override fun fromJson(reader: JsonReader): HealthNeed {
        // Bit i stays set until field i is read. When all eight fields are present, the low eight
        // bits are cleared, which leaves -256.
        var mask = -1
        var id: String? = null
        var name: String? = null
        var desc: String? = null
        // This is only a placeholder. If rank is absent, its bit stays set and the defaults
        // constructor substitutes Int.MAX_VALUE.
        var rank = 0
        var slug: String? = null
        var hc: SpeechBubbleBanner? = null
        var topics: List<Topic>? = null
        var recos: List<HealthNeedRecommendation>? = null

        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a non-null field throws here instead of falling
                    // back to the default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                    mask = mask and 1.inv()
                }
                1 -> {
                    name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                    mask = mask and 2.inv()
                }
                2 -> {
                    desc = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                    mask = mask and 4.inv()
                }
                3 -> {
                    rank = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("rank", "rank", reader)
                    mask = mask and 8.inv()
                }
                4 -> {
                    slug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("urlSlug", "url_slug", reader)
                    mask = mask and 16.inv()
                }
                5 -> {
                    // There is no null check here, so a JSON null still clears bit 32 and the
                    // field stays null.
                    hc = nullableSpeechBubbleBannerAdapter.fromJson(reader)
                    mask = mask and 32.inv()
                }
                6 -> {
                    topics = listOfTopicAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topics", "topics", reader)
                    mask = mask and 64.inv()
                }
                7 -> {
                    recos = listOfHealthNeedRecommendationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recommendations", "recommendations", reader)
                    mask = mask and 128.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()

        // This is the fast path: every field was read, so each non-null variable was assigned and
        // the !! assertions hold.
        if (mask == -256) {
            return HealthNeed(id!!, name!!, desc!!, rank, slug!!, hc, topics!!, recos!!)
        } else {
            // The synthetic constructor takes the eight values, then an Int mask of which ones to
            // replace with defaults, then a marker. It is looked up on the first partial object
            // and reused after that.
            val constructor = this.constructorRef ?: HealthNeed::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.java,
                String::class.java,
                SpeechBubbleBanner::class.java,
                List::class.java,
                List::class.java,
                Int::class.java,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }

            // For example, JSON with only id and name gives a mask of -4 (bits 0 and 1 cleared),
            // so the other six parameters take their defaults and the nulls and 0 passed for them
            // are ignored.
            return constructor.newInstance(
                    id,
                    name,
                    desc,
                    rank,
                    slug,
                    hc,
                    topics,
                    recos,
                    mask,
                    null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: HealthNeed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            // Keys are written under their JSON names, such as url_slug and
            // health_concierge_nudge, so the output can be read back by fromJson.
            writer.beginObject()
            writer.name("id")
            stringAdapter.toJson(writer, value_.id)
            writer.name("name")
            stringAdapter.toJson(writer, value_.name)
            writer.name("description")
            stringAdapter.toJson(writer, value_.description)
            writer.name("rank")
            intAdapter.toJson(writer, value_.rank)
            writer.name("url_slug")
            stringAdapter.toJson(writer, value_.urlSlug)
            writer.name("health_concierge_nudge")
            nullableSpeechBubbleBannerAdapter.toJson(writer, value_.healthConciergeNudge)
            writer.name("topics")
            listOfTopicAdapter.toJson(writer, value_.topics)
            writer.name("recommendations")
            listOfHealthNeedRecommendationAdapter.toJson(writer, value_.recommendations)
            writer.endObject()
        }
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(HealthNeed)"
    }
}
