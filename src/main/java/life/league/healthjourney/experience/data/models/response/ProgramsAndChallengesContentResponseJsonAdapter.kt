/*
 * Converts between JSON and ProgramsAndChallengesContentResponse, using the property names
 * themselves as keys. fromJson reads suffixText and currentText as non-null strings and image as a
 * nullable one, and records in mask0 which of the two defaulted texts appeared. When both appeared
 * the plain constructor is called; otherwise a defaults constructor is looked up once, cached in
 * constructorRef and given the mask.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ProgramsAndChallengesContentResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProgramsAndChallengesContentResponse>() {
    @Volatile
    private var constructorRef: Constructor<ProgramsAndChallengesContentResponse>? = null

    private val options: JsonReader.Options =
        JsonReader.Options.of("suffixText", "currentText", "image")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "suffixText")

    /**
     * image is the only nullable field, so it has its own adapter and a JSON null is kept instead
     * of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "image")

    override fun fromJson(reader: JsonReader): ProgramsAndChallengesContentResponse {
        reader.beginObject()
        var suffixText: String? = null
        var currentText: String? = null
        var image: String? = null
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    suffixText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("suffixText", "suffixText", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    currentText = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("currentText", "currentText", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // image clears no bit because it has no default value; if the key is absent,
                    // image stays null.
                    image = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // 0xfffffffc means bits 0 and 1 are both cleared. Example:
        // {"currentText":"a","image":null} leaves bit 0 set, giving 0xfffffffd, so the defaults
        // constructor supplies an empty suffixText.
        return if (mask0 == 0xfffffffc.toInt()) {
            ProgramsAndChallengesContentResponse(
                suffixText!!,
                currentText!!,
                image
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructorRef = this.constructorRef ?: ProgramsAndChallengesContentResponse::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            // An explicit null for either text has already thrown above; only a missing key falls
            // back to the empty default.
            constructorRef.newInstance(suffixText, currentText, image, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ProgramsAndChallengesContentResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("suffixText")
        stringAdapter.toJson(writer, value_.suffixText)
        writer.name("currentText")
        stringAdapter.toJson(writer, value_.currentText)
        writer.name("image")
        nullableStringAdapter.toJson(writer, value_.image)
        writer.endObject()
    }

    /**
     * 58 is the exact length of the result: 21 for the prefix, 36 for the type name and one for
     * the closing parenthesis.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(")
        append("ProgramsAndChallengesContentResponse")
        append(')')
    }
}
