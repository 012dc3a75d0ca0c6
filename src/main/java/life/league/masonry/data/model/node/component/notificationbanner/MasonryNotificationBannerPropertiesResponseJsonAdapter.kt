/*
 * Reads and writes MasonryNotificationBannerPropertiesResponse as JSON through Moshi, using one
 * shared String adapter for all four keys. fromJson records which keys appeared by clearing bits
 * in a mask. It then builds the object with the plain constructor when every key was present.
 * Otherwise it uses a cached reflective constructor that fills the missing keys with their
 * defaults. toJson always writes all four keys.
 */
package life.league.masonry.data.model.node.component.notificationbanner

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MasonryNotificationBannerPropertiesResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MasonryNotificationBannerPropertiesResponse>() {
    /**
     * The order here fixes the selectName results 0 to 3 that fromJson matches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("heading", "body", "image",
            "imageAltText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    /**
     * Cached after the first reflective lookup; volatile so that a constructor stored by one
     * thread is seen by other threads.
     */
    @Volatile
    private var constructorRef: Constructor<
            MasonryNotificationBannerPropertiesResponse>? = null

    override fun toString(): String = "GeneratedJsonAdapter(MasonryNotificationBannerPropertiesResponse)"

    override fun fromJson(reader: JsonReader): MasonryNotificationBannerPropertiesResponse {
        var title: String? = null
        var description: String? = null
        var imageUrl: String? = null
        var dismissIconDescription: String? = null
        // Starts as all ones, and each key found clears its bit (heading is bit 0, through
        // imageAltText at bit 3). A bit that is still set means that argument should take its
        // default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Skips an unknown key's name and value together so the reader stays
                    // positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws here instead of falling back to the empty
                    // default.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                            "heading", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("description", "body", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    imageUrl = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("imageUrl", "image", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    dismissIconDescription = stringAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("dismissIconDescription", "imageAltText", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Equal only when bits 0 to 3 are all cleared, which means every key was present.
        if (mask0 == 0xfffffff0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MasonryNotificationBannerPropertiesResponse (
                title = title as String,
                description = description as String,
                imageUrl = imageUrl as String,
                dismissIconDescription = dismissIconDescription as String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MasonryNotificationBannerPropertiesResponse> =
                this.constructorRef ?: MasonryNotificationBannerPropertiesResponse::class.java.getDeclaredConstructor(
                        String::class.java, String::class.java, String::class.java,
                        String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                }
            // The mask tells the synthetic constructor which parameters to default. With only
            // heading and body read, the mask is 0xfffffffc, so imageUrl and
            // dismissIconDescription become empty strings. The trailing null fills the marker
            // parameter.
            return localConstructor.newInstance(
                title,
                description,
                imageUrl,
                dismissIconDescription,
                mask0,
                null
            )
        }

    }

    override fun toJson(writer: JsonWriter,
            value: MasonryNotificationBannerPropertiesResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("heading")
        stringAdapter.toJson(writer, value.title)
        writer.name("body")
        stringAdapter.toJson(writer, value.description)
        writer.name("image")
        stringAdapter.toJson(writer, value.imageUrl)
        writer.name("imageAltText")
        stringAdapter.toJson(writer, value.dismissIconDescription)
        writer.endObject()
    }
}
