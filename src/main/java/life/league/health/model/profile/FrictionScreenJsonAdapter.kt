/*
 * Moshi adapter for FrictionScreen objects with the string keys title and description. fromJson
 * records which keys appeared by clearing bits 0 and 1 of mask0. It builds the value directly when
 * both keys are present, and otherwise passes the mask to a reflectively found defaults
 * constructor that is cached in constructorRef. toJson writes both keys back through the same
 * String adapter.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FrictionScreenJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FrictionScreen>() {

    /**
     * Index 0 is title and index 1 is description, matching the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "title",
            "description"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "title")

    @Volatile
    private var constructorRef: Constructor<FrictionScreen>? = null

    override fun toString(): kotlin.String =
            buildString(36) { append("GeneratedJsonAdapter(FrictionScreen)") }

    override fun fromJson(reader: JsonReader): FrictionScreen {
        reader.beginObject()
        var title: kotlin.String? = null
        var description: kotlin.String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws, while an absent key leaves the empty-string
                    // default to the constructor.
                    title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
                            "description", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Reading both keys gives 0xfffffffc. For example, if only description is present, bit 1
        // is cleared to give 0xfffffffd, so the reflective constructor sets title to an empty
        // string.
        if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return FrictionScreen(
                    title as kotlin.String,
                    description as kotlin.String
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: FrictionScreen::class.java.getDeclaredConstructor(
                    kotlin.String::class.java,
                    kotlin.String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // Bits still set in mask0 tell the defaults constructor which null locals to replace
            // with their declared defaults.
            return localConstructor.newInstance(
                    title,
                    description,
                    mask0,
                    /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * Null input throws unless the adapter is wrapped with nullSafe(), and both keys are written
     * every time.
     */
    override fun toJson(writer: JsonWriter, value_: FrictionScreen?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.endObject()
    }
}
