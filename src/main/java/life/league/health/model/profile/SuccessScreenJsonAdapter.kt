/*
 * Reads and writes SuccessScreen as a JSON object through Moshi. One string adapter serves all
 * five text properties, and a nullable adapter handles the friction screen. fromJson records in a
 * bit mask which keys appeared; when all six appeared it calls the primary constructor directly.
 * Otherwise it looks up and caches the synthetic defaults constructor and passes the mask, so
 * absent properties keep their declared defaults. toJson always writes all six keys in declaration
 * order.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SuccessScreenJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<SuccessScreen>() {
    /**
     * The key order here fixes the indices selectName returns in fromJson: 0 for title through 5
     * for friction_screen, and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "image_id",
            "description", "button_text", "button_url", "friction_screen")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "title")

    private val nullableFrictionScreenAdapter: JsonAdapter<FrictionScreen?> =
            moshi.adapter(FrictionScreen::class.java, emptySet(), "frictionScreen")

    /**
     * Filled on first use by the defaults branch of fromJson and reused afterwards; it is volatile
     * so a constructor found on one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<SuccessScreen>? = null

    /**
     * Capacity 35 is the exact length of the result: a 21-character prefix, the 13-character class
     * name and the closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SuccessScreen").append(')') }

    override
    fun fromJson(reader: JsonReader): SuccessScreen {
        // Each cleared bit marks a property that was present in the JSON.
        var mask0 = -1
        var title: String? = null
        var imageId: String? = null
        var description: String? = null
        var buttonText: String? = null
        var buttonUrl: String? = null
        var frictionScreen: FrictionScreen? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for any of the five string keys fails here with a message naming
                    // both the property and the key, instead of falling back to the default.
                    title =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                                    "title", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    imageId =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId",
                                    "image_id", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                                    "description", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    buttonText =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText",
                                    "button_text", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    buttonUrl =
                            stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonUrl",
                                    "button_url", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // An explicit null still clears bit 5, so null is passed through, which
                    // matches the declared default anyway.
                    frictionScreen = nullableFrictionScreenAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with its six low bits cleared, one per property. For example, a body
        // with only title and description leaves 0xfffffffa and takes the defaults path. The casts
        // below hold because each bit is cleared only after its variable received a non-null
        // value.
        if (mask0 == 0xffffffc0.toInt()) {
            // Every property was present, so the primary constructor can be used.
            return SuccessScreen(
                title = title as String,
                imageId = imageId as String,
                description = description as String,
                buttonText = buttonText as String,
                buttonUrl = buttonUrl as String,
                frictionScreen = frictionScreen,
            )
        } else {
            // Some properties are missing; the synthetic constructor fills in their defaults.
            val localConstructor: Constructor<SuccessScreen> = this.constructorRef
                    ?: SuccessScreen::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, String::class.java, String::class.java,
                            String::class.java, FrictionScreen::class.java,
                            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                            .also { this.constructorRef = it }
            // Set bits in mask0 tell the synthetic constructor which parameters to replace with
            // their defaults, so the nulls passed for absent properties are never stored; the
            // trailing null fills the marker parameter.
            return localConstructor.newInstance(
                title,
                imageId,
                description,
                buttonText,
                buttonUrl,
                frictionScreen,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: SuccessScreen?) {
        // A null SuccessScreen is rejected here, so callers that may hold null need the nullSafe
        // wrapper named in the message.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("image_id")
        stringAdapter.toJson(writer, value.imageId)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("button_text")
        stringAdapter.toJson(writer, value.buttonText)
        writer.name("button_url")
        stringAdapter.toJson(writer, value.buttonUrl)
        writer.name("friction_screen")
        nullableFrictionScreenAdapter.toJson(writer, value.frictionScreen)
        writer.endObject()
    }
}
