/*
 * Reads and writes MasonrySmallCardPropertiesResponse as streamed JSON with Moshi. fromJson
 * matches each key against the options table, decodes strings through one shared string adapter
 * and badges through a list adapter, and records which keys were seen in a bitmask. When all eight
 * keys appear, it calls the primary constructor. Otherwise it looks up the default-arguments
 * constructor by reflection once, caches it, and passes the mask so that absent fields get their
 * declared defaults. toJson writes every field back under its JSON name.
 */
package life.league.masonry.data.model.node.component.smallcard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.masonry.data.model.node.shared.MasonryBadgeResponse

/**
 * Moshi adapter for [MasonrySmallCardPropertiesResponse].
 */
class MasonrySmallCardPropertiesResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<MasonrySmallCardPropertiesResponse>() {

    /**
     * The key order here fixes the indexes that selectName returns, and the when branches below
     * depend on them. Reordering one without the other would swap fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "heading",
        "eyebrow",
        "body",
        "image",
        "imageAltText",
        "badgeBackgroundColor",
        "imageAlignment",
        "badges",
    )

    /**
     * One adapter serves all seven string fields. Each branch of fromJson rejects a null result
     * from it.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * Decodes the badges array element by element, using the adapter Moshi supplies for
     * MasonryBadgeResponse.
     */
    private val listOfMasonryBadgeResponseAdapter: JsonAdapter<List<MasonryBadgeResponse>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, MasonryBadgeResponse::class.java),
            emptySet(),
            "badges",
        )

    @Volatile
    private var constructorRef:
        java.lang.reflect.Constructor<MasonrySmallCardPropertiesResponse>? = null

    override fun fromJson(reader: JsonReader): MasonrySmallCardPropertiesResponse {
        var title: String? = null
        var overline: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var imageContentDescription: String? = null
        var badgesBackgroundColourHexCode: String? = null
        var imageAlignment: String? = null
        var badges: List<MasonryBadgeResponse>? = null
        // A bit stays set while its key is unseen. Starting from -1 sets every bit, including the
        // 24 high bits that no field uses.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys give -1 and are skipped along with their values. A key repeated in the
            // object overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "heading", reader)
                    // A present key clears its bit; for example, heading clears 0x0001. An
                    // explicit JSON null never reaches this line, because unexpectedNull throws
                    // first and names both the Kotlin and the JSON name.
                    mask = mask and 0x0001.inv()
                }
                1 -> {
                    overline = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("overline", "eyebrow", reader)
                    mask = mask and 0x0002.inv()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("description", "body", reader)
                    mask = mask and 0x0004.inv()
                }
                3 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageUrl", "image", reader)
                    mask = mask and 0x0008.inv()
                }
                4 -> {
                    imageContentDescription = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "imageContentDescription",
                            "imageAltText",
                            reader,
                        )
                    mask = mask and 0x0010.inv()
                }
                5 -> {
                    badgesBackgroundColourHexCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull(
                            "badgesBackgroundColourHexCode",
                            "badgeBackgroundColor",
                            reader,
                        )
                    mask = mask and 0x0020.inv()
                }
                6 -> {
                    imageAlignment = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("imageAlignment", "imageAlignment", reader)
                    mask = mask and 0x0040.inv()
                }
                7 -> {
                    badges = listOfMasonryBadgeResponseAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("badges", "badges", reader)
                    mask = mask and 0x0080.inv()
                }
            }
        }
        reader.endObject()
        // Once all eight low bits are cleared, the mask equals 0xffffff00, so every local holds a
        // non-null value and the casts below hold. For example, if only heading and badges are
        // present, the mask is -1 & ~0x1 & ~0x80 = 0xffffff7e, and the else branch runs.
        if (mask == 0xffffff00.toInt()) {
            // All fields were present in the JSON.
            return MasonrySmallCardPropertiesResponse(
                title = title as String,
                overline = overline as String,
                description = description as String,
                imageUrl = imageUrl as String,
                imageContentDescription = imageContentDescription as String,
                badgesBackgroundColourHexCode = badgesBackgroundColourHexCode as String,
                imageAlignment = imageAlignment as String,
                badges = badges as List<MasonryBadgeResponse>,
            )
        } else {
            // Missing fields take their defaults through the synthetic default-arguments constructor.
            var localConstructorRef = constructorRef
            // The parameter list is seven Strings, the List, the Int mask and the marker type. It
            // must match the constructor's parameter order exactly, or getDeclaredConstructor
            // throws.
            if (localConstructorRef == null) {
                localConstructorRef = MasonrySmallCardPropertiesResponse::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    List::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                constructorRef = localConstructorRef
            }
            // Null locals for absent fields are passed along with their set mask bits, so the
            // constructor substitutes the defaults. In the 0xffffff7e example, the six middle
            // fields become empty strings. The trailing null fills the marker slot.
            return localConstructorRef.newInstance(
                title,
                overline,
                description,
                imageUrl,
                imageContentDescription,
                badgesBackgroundColourHexCode,
                imageAlignment,
                badges,
                mask,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MasonrySmallCardPropertiesResponse?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, in the same order as the options table, even when its value is an
        // empty default. The output of a default-filled object therefore still carries all eight
        // keys.
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value_.title)
        writer.name("eyebrow")
        stringAdapter.toJson(writer, value_.overline)
        writer.name("body")
        stringAdapter.toJson(writer, value_.description)
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, value_.imageContentDescription)
        writer.name("badgeBackgroundColor")
        stringAdapter.toJson(writer, value_.badgesBackgroundColourHexCode)
        writer.name("imageAlignment")
        stringAdapter.toJson(writer, value_.imageAlignment)
        writer.name("badges")
        listOfMasonryBadgeResponseAdapter.toJson(writer, value_.badges)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(MasonrySmallCardPropertiesResponse)"
}
