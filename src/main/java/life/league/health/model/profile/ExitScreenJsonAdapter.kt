/*
 * Converts between JSON objects and ExitScreen values for Moshi, using six snake_case keys.
 * fromJson reads the object once and stores each known value in a local, clearing one bit of mask0
 * for each key it sees. It then calls the plain constructor when all keys were present, and
 * otherwise a reflective defaults constructor that is cached in constructorRef. The five string
 * fields share one String adapter, and friction_screen uses a nullable FrictionScreen adapter.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ExitScreenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ExitScreen>() {

    /**
     * The order of the keys sets the indices that selectName returns, from 0 for title to 5 for
     * friction_screen, and these match the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "title",
            "image_id",
            "description",
            "button_ok",
            "button_no",
            "friction_screen"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    private val nullableFrictionScreenAdapter: JsonAdapter<FrictionScreen?> =
            moshi.adapter(FrictionScreen::class.java,
            emptySet(), "frictionScreen")

    /**
     * Filled on the first read that misses a key and reused after that; volatile so other threads
     * see the cached value, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ExitScreen>? = null

    override fun toString(): kotlin.String =
            buildString(32) { append("GeneratedJsonAdapter(ExitScreen)") }

    override fun fromJson(reader: JsonReader): ExitScreen {
        reader.beginObject()
        var title: kotlin.String? = null
        var imageId: kotlin.String? = null
        var description: kotlin.String? = null
        var buttonOk: kotlin.String? = null
        var buttonNo: kotlin.String? = null
        var frictionScreen: FrictionScreen? = null
        // Starts with every bit set, and each key read clears its own bit (bit 0 for title through
        // bit 5 for friction_screen), so a bit still set marks a parameter the JSON never
        // supplied.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for a string field throws instead of falling back to a
                    // default, and a repeated key overwrites the earlier value.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
                            reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    imageId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageId", "image_id",
                            reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    buttonOk = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonOk",
                            "button_ok", reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    buttonNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonNo",
                            "button_no", reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    // A JSON null is accepted here and still clears bit 5, so it gives null rather
                    // than the constructor default.
                    frictionScreen = nullableFrictionScreenAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
            }
        }
        reader.endObject()
        // 0xffffffc0 is -1 with the low six bits cleared, so all six keys appeared. For example,
        // JSON with only title and description clears bits 0 and 2, which leaves 0xfffffffa, so
        // the else branch runs.
        if (mask0 == 0xffffffc0.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return ExitScreen(
                    title as kotlin.String,
                    imageId as kotlin.String,
                    description as kotlin.String,
                    buttonOk as kotlin.String,
                    buttonNo as kotlin.String,
                    frictionScreen
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: ExitScreen::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    FrictionScreen::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Kotlin's defaults constructor puts the declared default in every parameter whose
            // mask bit is still set, so the null locals in those slots are ignored.
            return localConstructor.newInstance(
                    title,
                    imageId,
                    description,
                    buttonOk,
                    buttonNo,
                    frictionScreen,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Writes every key each time in a fixed order; a null ExitScreen throws unless the adapter is
     * wrapped with nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ExitScreen?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image_id")
        stringAdapter.toJson(writer, value_.imageId)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("button_ok")
        stringAdapter.toJson(writer, value_.buttonOk)
        writer.name("button_no")
        stringAdapter.toJson(writer, value_.buttonNo)
        writer.name("friction_screen")
        nullableFrictionScreenAdapter.toJson(writer, value_.frictionScreen)
        writer.endObject()
    }
}
