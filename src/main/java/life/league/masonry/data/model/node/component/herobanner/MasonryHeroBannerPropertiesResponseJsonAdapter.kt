/*
 * Converts between JSON objects and MasonryHeroBannerPropertiesResponse in both directions.
 * fromJson walks the object's keys and matches each one against the options table. It reads each
 * value through one of the per-type delegate adapters built at construction, and clears one bit in
 * a presence mask for every key it sees. When all thirteen keys were present it calls the primary
 * constructor directly; otherwise it calls a cached, reflectively found constructor that takes the
 * mask, so absent properties get their defaults. toJson writes the same thirteen keys back in a
 * fixed order.
 */
package life.league.masonry.data.model.node.component.herobanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import life.league.masonry.data.model.node.component.composablecard.TagPropertiesResponse

public class MasonryHeroBannerPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryHeroBannerPropertiesResponse>() {
    /**
     * Each name's position here is the index selectName returns, so it must stay in step with the
     * when branches in fromJson and with the bit each branch clears: index n clears bit n, so
     * "imageHeight" at 10 clears 1024. Several JSON names differ from the property names, such as
     * "curved" for curvedBottomFlag and "imageAltText" for imageContentDescription.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("eyebrow", "heading", "body",
        "buttonLabel", "buttonIcon", "image", "imageAltText", "icon", "curved",
        "includeSafeArea", "imageHeight", "imageMode", "tags")

    /**
     * Shared by all eight non-null string properties; fromJson turns a null result from it into an
     * unexpected-null error that names both the property and the JSON key.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "eyebrowText")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType,
        emptySet(), "curvedBottomFlag")

    /**
     * Uses the boxed Int type, so a JSON null for imageHeight is stored as null instead of
     * failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
        emptySet(), "imageHeight")

    /**
     * Differs from stringAdapter only in that fromJson accepts null from it, so "imageMode": null
     * is stored as null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter<String?>(String::class.java, emptySet(), "imageMode")

    private val nullableListOfTagPropertiesResponseAdapter:
            JsonAdapter<List<TagPropertiesResponse>?> =
        moshi.adapter<List<TagPropertiesResponse>?>(Types.newParameterizedType(List::class.java, TagPropertiesResponse::class.java), emptySet(),
            "tags")

    @Volatile
    private var constructorRef:
            Constructor<MasonryHeroBannerPropertiesResponse>? = null

    /**
     * The capacity 57 equals the length of the appended text.
     */
    public override fun toString(): String =
        buildString(57) { append("GeneratedJsonAdapter(MasonryHeroBannerPropertiesResponse)") }

    public override fun fromJson(reader: JsonReader): MasonryHeroBannerPropertiesResponse {
        reader.beginObject()
        // Presence mask: -1 has every bit set, and reading key index n clears bit n, so a set bit
        // means the key was not in the JSON.
        var state = -1
        var eyebrowText: String? = null
        var headingText: String? = null
        var bodyText: String? = null
        var buttonText: String? = null
        var buttonIcon: String? = null
        var imageUrl: String? = null
        var imageContentDescription: String? = null
        var iconUrl: String? = null
        // Both flags start as false, so the reflective call below gets a non-null value for the
        // primitive Boolean parameters even when the key is missing. Because the mask bit stays
        // set, the constructor uses the parameter's default wherever one is declared.
        var curvedBottomFlag: Boolean? = false
        var includeSafeArea: Boolean? = false
        var imageHeight: Int? = null
        var imageMode: String? = null
        var tags: List<TagPropertiesResponse>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // For an unknown key, the name and its whole value, including any nested
                    // object or array, are skipped, so extra fields do not fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    eyebrowText = stringAdapter.fromJson(reader)
                    if (eyebrowText == null) {
                        throw Util.unexpectedNull("eyebrowText", "eyebrow", reader)
                    }
                    // 1.inv() has every bit set except bit 0, so only the eyebrow bit is cleared.
                    // A repeated key overwrites the earlier value and clears the same bit again,
                    // which leaves the mask unchanged.
                    state = state and 1.inv()
                }
                1 -> {
                    headingText = stringAdapter.fromJson(reader)
                    if (headingText == null) {
                        throw Util.unexpectedNull("headingText", "heading", reader)
                    }
                    state = state and 2.inv()
                }
                2 -> {
                    bodyText = stringAdapter.fromJson(reader)
                    if (bodyText == null) {
                        throw Util.unexpectedNull("bodyText", "body", reader)
                    }
                    state = state and 4.inv()
                }
                3 -> {
                    buttonText = stringAdapter.fromJson(reader)
                    if (buttonText == null) {
                        throw Util.unexpectedNull("buttonText", "buttonLabel", reader)
                    }
                    state = state and 8.inv()
                }
                4 -> {
                    buttonIcon = stringAdapter.fromJson(reader)
                    if (buttonIcon == null) {
                        throw Util.unexpectedNull("buttonIcon", "buttonIcon", reader)
                    }
                    state = state and 16.inv()
                }
                5 -> {
                    imageUrl = stringAdapter.fromJson(reader)
                    if (imageUrl == null) {
                        throw Util.unexpectedNull("imageUrl", "image", reader)
                    }
                    state = state and 32.inv()
                }
                6 -> {
                    imageContentDescription = stringAdapter.fromJson(reader)
                    if (imageContentDescription == null) {
                        throw Util.unexpectedNull("imageContentDescription",
                            "imageAltText", reader)
                    }
                    state = state and 64.inv()
                }
                7 -> {
                    iconUrl = stringAdapter.fromJson(reader)
                    if (iconUrl == null) {
                        throw Util.unexpectedNull("iconUrl", "icon", reader)
                    }
                    state = state and 128.inv()
                }
                8 -> {
                    curvedBottomFlag = booleanAdapter.fromJson(reader)
                    if (curvedBottomFlag == null) {
                        throw Util.unexpectedNull("curvedBottomFlag", "curved",
                            reader)
                    }
                    state = state and 256.inv()
                }
                9 -> {
                    includeSafeArea = booleanAdapter.fromJson(reader)
                    if (includeSafeArea == null) {
                        throw Util.unexpectedNull("includeSafeArea", "includeSafeArea",
                            reader)
                    }
                    state = state and 512.inv()
                }
                10 -> {
                    // The nullable branches do not check for null but still clear their bit, so an
                    // explicit null overrides the default, while an absent key keeps it.
                    imageHeight = nullableIntAdapter.fromJson(reader)
                    state = state and 1024.inv()
                }
                11 -> {
                    imageMode = nullableStringAdapter.fromJson(reader)
                    state = state and 2048.inv()
                }
                12 -> {
                    tags = nullableListOfTagPropertiesResponseAdapter.fromJson(reader)
                    state = state and 4096.inv()
                }
            }
        }
        reader.endObject()
        // Thirteen keys clear bits 0 through 12, which turns -1 into -8192. Only then is every
        // property known, so the casts and !! below cannot fail. For example, JSON lacking only
        // "tags" leaves state at -4096 and falls through to the reflective path.
        if (state == -8192) {
            return MasonryHeroBannerPropertiesResponse(
                eyebrowText = eyebrowText as String,
                headingText = headingText as String,
                bodyText = bodyText as String,
                buttonText = buttonText as String,
                buttonIcon = buttonIcon as String,
                imageUrl = imageUrl as String,
                imageContentDescription = imageContentDescription as String,
                iconUrl = iconUrl as String,
                curvedBottomFlag = curvedBottomFlag!!,
                includeSafeArea = includeSafeArea!!,
                imageHeight = imageHeight,
                imageMode = imageMode,
                tags = tags
            )
        }
        // The parameter list is the primary constructor's, followed by the Int mask and the
        // default-constructor marker. The types must match exactly, or getDeclaredConstructor
        // throws NoSuchMethodException.
        val localConstructor: Constructor<MasonryHeroBannerPropertiesResponse> =
            this.constructorRef ?: MasonryHeroBannerPropertiesResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Boolean::class.javaPrimitiveType,
                Boolean::class.javaPrimitiveType,
                Int::class.javaObjectType,
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Missing string properties are passed here as null; the set mask bits tell the
        // constructor to replace them with defaults where these are declared. The trailing null
        // fills the marker slot.
        return localConstructor.newInstance(
            eyebrowText,
            headingText,
            bodyText,
            buttonText,
            buttonIcon,
            imageUrl,
            imageContentDescription,
            iconUrl,
            curvedBottomFlag,
            includeSafeArea,
            imageHeight,
            imageMode,
            tags,
            state,
            null
        )
    }

    /**
     * Rejects a null value and writes every key on each call, in options order. For the three
     * nullable properties, whether a null entry appears depends on the writer's serializeNulls
     * setting.
     */
    public override fun toJson(writer: JsonWriter, value_: MasonryHeroBannerPropertiesResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eyebrow")
        stringAdapter.toJson(writer, value_.eyebrowText)
        writer.name("heading")
        stringAdapter.toJson(writer, value_.headingText)
        writer.name("body")
        stringAdapter.toJson(writer, value_.bodyText)
        writer.name("buttonLabel")
        stringAdapter.toJson(writer, value_.buttonText)
        writer.name("buttonIcon")
        stringAdapter.toJson(writer, value_.buttonIcon)
        writer.name("image")
        stringAdapter.toJson(writer, value_.imageUrl)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, value_.imageContentDescription)
        writer.name("icon")
        stringAdapter.toJson(writer, value_.iconUrl)
        writer.name("curved")
        booleanAdapter.toJson(writer, value_.curvedBottomFlag)
        writer.name("includeSafeArea")
        booleanAdapter.toJson(writer, value_.includeSafeArea)
        writer.name("imageHeight")
        nullableIntAdapter.toJson(writer, value_.imageHeight)
        writer.name("imageMode")
        nullableStringAdapter.toJson(writer, value_.imageMode)
        writer.name("tags")
        nullableListOfTagPropertiesResponseAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }
}
