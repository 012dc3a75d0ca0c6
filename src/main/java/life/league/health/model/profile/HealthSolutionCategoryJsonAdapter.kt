/*
 * Converts HealthSolutionCategory to and from JSON. fromJson matches keys against an options table
 * and parses the four strings with one shared String adapter and the resources array with a list
 * adapter. It clears one bit of a mask for each key seen. A complete object goes through the
 * normal constructor; any missing key sends the collected values and the mask to the defaults
 * constructor, found by reflection once and cached. toJson always writes all five keys in table
 * order.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class HealthSolutionCategoryJsonAdapter(moshi: Moshi) : JsonAdapter<HealthSolutionCategory>() {
    /**
     * The when branches in fromJson rely on this order, from id at index 0 through resources at
     * index 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "url_slug", "title", "description", "resources")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id"
    )

    /**
     * The parameterized List type keeps the element type, so each array entry is parsed with the
     * HealthNeedRecommendation adapter.
     */
    private val listOfHealthNeedRecommendationAdapter: JsonAdapter<List<HealthNeedRecommendation>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            HealthNeedRecommendation::class.java
        ),
        emptySet(),
        "resources"
    )

    @Volatile
    private var constructorRef: Constructor<HealthSolutionCategory>? = null

    override fun toString(): String = "GeneratedJsonAdapter(HealthSolutionCategory)"

    override fun fromJson(reader: JsonReader): HealthSolutionCategory {
        reader.beginObject()

        // Bits 0 to 4 stand for id, url_slug, title, description and resources. Each is cleared
        // when its key is read and stays set when the key is absent.
        var i = -1
        var id: String? = null
        var urlSlug: String? = null
        var title: String? = null
        var description: String? = null
        var resources: List<HealthNeedRecommendation>? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Every property here is non-null, so a JSON null throws even though the
                    // property has a default. Only leaving the key out selects the default.
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "id",
                        "id",
                        reader
                    )
                    i = i and (1.inv())
                }
                1 -> {
                    urlSlug = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "urlSlug",
                        "url_slug",
                        reader
                    )
                    i = i and (2.inv())
                }
                2 -> {
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "title",
                        "title",
                        reader
                    )
                    i = i and (4.inv())
                }
                3 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "description", "description", reader
                        )
                    i = i and (8.inv())
                }
                4 -> {
                    resources = listOfHealthNeedRecommendationAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "resources", "resources", reader
                        )
                    i = i and (16.inv())
                }
            }
        }
        reader.endObject()
        // -32 is -1 with bits 0 to 4 cleared. For input with only id and title, i is -1 & ~1 & ~4
        // = -6, which leaves bits 1, 3 and 4 set, so urlSlug and description become empty strings
        // and resources an empty list.
        if (i == -32) {
            return HealthSolutionCategory(
                id!!,
                urlSlug!!,
                title!!,
                description!!,
                resources!!
            )
        }

        // Looked up only on the first incomplete object. @Volatile publishes the cached
        // constructor to other threads, and a race just repeats the lookup.
        var constructorRef = this.constructorRef
        if (constructorRef == null) {
            constructorRef = HealthSolutionCategory::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                List::class.java,
                Integer.TYPE,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            )
            this.constructorRef = constructorRef
        }
        // Nulls passed for absent properties are replaced by their declared defaults because their
        // bits are set in i.
        return constructorRef.newInstance(
            id,
            urlSlug,
            title,
            description,
            resources,
            i,
            /* DefaultConstructorMarker */ null
        )
    }

    /**
     * Rejects a null value instead of writing JSON null; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: HealthSolutionCategory?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("url_slug")
        stringAdapter.toJson(writer, value_.urlSlug)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("resources")
        listOfHealthNeedRecommendationAdapter.toJson(writer, value_.resources)
        writer.endObject()
    }
}
