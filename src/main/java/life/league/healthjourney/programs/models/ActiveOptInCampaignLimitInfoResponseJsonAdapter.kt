/*
 * Reads and writes ActiveOptInCampaignLimitInfoResponse as a JSON object through Moshi. fromJson
 * matches each key against options and hands its value to one of three field adapters, which are
 * obtained from the Moshi instance at construction. mask0 records whether the one defaulted field
 * was read. toJson goes the other way, writing all three keys in a fixed order. The reflective
 * defaults constructor is looked up on first need and kept in constructorRef for later reads.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ActiveOptInCampaignLimitInfoResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActiveOptInCampaignLimitInfoResponse>() {
    /**
     * Order must match the when branches in fromJson: selectName returns 0, 1 or 2 by position
     * here, and -1 for any other key.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of(
            "number_of_enrolled_programs", "max_programs_limit",
      "program_limit_modal"
        )

    /**
     * Primitive int adapter; an explicit JSON null for number_of_enrolled_programs comes back as
     * null and fromJson rejects it.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet
        (), "numberOfEnrolledPrograms")

    /**
     * Boxed Integer adapter, so max_programs_limit may hold null.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
    emptySet(),
        "maxProgramsLimit")

    private val nullableProgramEnrollmentLimitModalAdapter:
            JsonAdapter<ProgramEnrollmentLimitModal?> = moshi.adapter(ProgramEnrollmentLimitModal::class.java,
        emptySet(), "programLimitModel")

    /**
     * Volatile so a constructor cached by one thread is visible to other threads reading it.
     */
    @Volatile
    private var constructorRef: Constructor<ActiveOptInCampaignLimitInfoResponse>? = null

    override fun fromJson(reader: JsonReader): ActiveOptInCampaignLimitInfoResponse {
        // Starts at 0 to match the property default; if the key is absent, the reflective path
        // below applies that default anyway.
        var numberOfEnrolledPrograms: Int? = 0
        var maxProgramsLimit: Int? = null
        var programLimitModel: ProgramEnrollmentLimitModal? = null
        // Bit 0 set means numberOfEnrolledPrograms was not read and must take its default; -1 has
        // every bit set. The two nullable fields have no default and so no bit.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra keys do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    numberOfEnrolledPrograms = intAdapter.fromJson(reader)
                    if (numberOfEnrolledPrograms == null) {
                        throw Util.unexpectedNull("numberOfEnrolledPrograms",
                                "number_of_enrolled_programs", reader)
                    }
                    // Clears bit 0: -1 and -2 gives -2.
                    mask0 = mask0 and -2
                }
                1 -> {
                    maxProgramsLimit = nullableIntAdapter.fromJson(reader)
                }
                2 -> {
                    programLimitModel = nullableProgramEnrollmentLimitModalAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        // Example: {"number_of_enrolled_programs":3} leaves mask0 at -2, so the direct call runs
        // with the two missing fields null; without that key mask0 stays -1.
        if (mask0 == -2) {
            // All parameters with defaults are set, invoke the constructor directly
            return ActiveOptInCampaignLimitInfoResponse(
                numberOfEnrolledPrograms = numberOfEnrolledPrograms!!,
                maxProgramsLimit = maxProgramsLimit,
                programLimitModel = programLimitModel)
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<ActiveOptInCampaignLimitInfoResponse> =
                this.constructorRef
                    ?: ActiveOptInCampaignLimitInfoResponse::class.java.getDeclaredConstructor(
                        Int::class.javaPrimitiveType,
                        Integer::class.java,
                        ProgramEnrollmentLimitModal::class.java, Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { this.constructorRef = it }
            // With mask0 -1, the defaults constructor uses 0 for numberOfEnrolledPrograms instead
            // of the value passed; the trailing null fills the marker parameter.
            return localConstructor.newInstance(
                numberOfEnrolledPrograms,
                maxProgramsLimit,
                programLimitModel,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: ActiveOptInCampaignLimitInfoResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes the keys in the same order as options.
        writer.beginObject()
        writer.name("number_of_enrolled_programs")
        intAdapter.toJson(writer, value_.numberOfEnrolledPrograms)
        writer.name("max_programs_limit")
        nullableIntAdapter.toJson(writer, value_.maxProgramsLimit)
        writer.name("program_limit_modal")
        nullableProgramEnrollmentLimitModalAdapter.toJson(writer, value_.programLimitModel)
        writer.endObject()
    }

    /**
     * 58 is the exact length of the returned label, used as the builder's starting capacity.
     */
    override fun toString(): String = buildString(58) {
        append("GeneratedJsonAdapter(").append("ActiveOptInCampaignLimitInfoResponse").append(')')
    }
}
