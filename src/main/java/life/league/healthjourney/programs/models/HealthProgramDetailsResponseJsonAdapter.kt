/*
 * Reads and writes HealthProgramDetailsResponse as a one-key JSON object whose "program" value
 * goes to the Moshi adapter for HealthProgramDetails. fromJson records whether that key was seen
 * in bit 0 of mask0. When the key is present it calls the primary constructor. Otherwise it looks
 * up the Kotlin defaults constructor once, caches it in constructorRef and lets it supply the
 * default program.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UnusedEquals", "RedundantVisibilityModifier", "UNCHECKED_CAST")
class HealthProgramDetailsResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<HealthProgramDetailsResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("program")

    private val healthProgramDetailsAdapter: JsonAdapter<HealthProgramDetails> =
        moshi.adapter<HealthProgramDetails>(HealthProgramDetails::class.java, emptySet(),
                "healthProgram")

    @Volatile
    private var constructorRef: Constructor<HealthProgramDetailsResponse>? = null

    /**
     * A JSON null for "program" throws through Util.unexpectedNull. Other keys are skipped, and a
     * repeated "program" key keeps the last value.
     */
    override fun fromJson(reader: JsonReader): HealthProgramDetailsResponse {
        var mask0 = -1
        reader.beginObject()
        var healthProgram: HealthProgramDetails? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    healthProgram = healthProgramDetailsAdapter.fromJson(reader)
                    if (healthProgram == null) {
                        throw Util.unexpectedNull("healthProgram", "program", reader)
                    }
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
            }
        }
        reader.endObject()
        // "program" was present: use the primary constructor, otherwise the defaults constructor
        if (mask0 == 0xFFFFFFFE.toInt()) {
            return HealthProgramDetailsResponse(healthProgram!!)
        } else {
            val localConstructor: Constructor<HealthProgramDetailsResponse>? = this.constructorRef
            if (localConstructor == null) {
                // Takes the single property's type, then the int mask and the
                // DefaultConstructorMarker. With the key missing, mask0 stays -1, so bit 0 is set
                // and the default HealthProgramDetails() is built.
                this.constructorRef =
                        HealthProgramDetailsResponse::class.java.getDeclaredConstructor(HealthProgramDetails::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            }
            val localInstance: HealthProgramDetailsResponse =
                this.constructorRef!!.newInstance(healthProgram, mask0, null)
            return localInstance
        }
    }

    /**
     * Always writes the "program" key; a null response throws rather than being written as JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: HealthProgramDetailsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("program")
        this.healthProgramDetailsAdapter.toJson(writer, value_.healthProgram)
        writer.endObject()
    }

    /**
     * Returns GeneratedJsonAdapter(HealthProgramDetailsResponse); 50 is only the builder's
     * starting capacity.
     */
    override fun toString(): String {
        val sb = StringBuilder(50)
        sb.append("GeneratedJsonAdapter(").append("HealthProgramDetailsResponse").append(')')
        return sb.toString()
    }
}
