/*
 * Converts HealthPrograms to and from JSON with Moshi, mapping the keys
 * number_of_available_programs, program_enrollment_limit and program_limit_modal to their
 * camelCase properties. fromJson scans the object once, matches each key to a position in options
 * and decodes it with the adapter for that property's type. Non-null properties reject an explicit
 * null, while the four nullable ones accept it. toJson writes all seven keys in the same fixed
 * order, and the nested modals go through Moshi's adapters for ProgramEnrollmentLimitModal and
 * Modal.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class HealthProgramsJsonAdapter(moshi: Moshi) : JsonAdapter<HealthPrograms>() {
  /**
   * Positions 0 to 6 here are the cases of the when in fromJson, so any name that is added or
   * moved must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "programs", "number_of_available_programs",
      "program_enrollment_limit", "program_limit_modal", "subheading", "disclaimer")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  private val listOfHealthProgramAdapter: JsonAdapter<List<HealthProgram>> = moshi.adapter(Types.newParameterizedType(List::class.java, HealthProgram::class.java), emptySet(), "programs")

  /**
   * The boxed Integer type lets a JSON null come back as null, where the primitive adapter below
   * would reject it.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(), "numOfAvailablePrograms")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "programEnrollmentLimit")

  private val nullableProgramEnrollmentLimitModalAdapter: JsonAdapter<ProgramEnrollmentLimitModal?> =
      moshi.adapter(ProgramEnrollmentLimitModal::class.java, emptySet(), "programLimitModal")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "subheading")

  private val nullableModalAdapter: JsonAdapter<Modal?> = moshi.adapter(Modal::class.java, emptySet(), "disclaimer")

  override fun toString(): String = buildString(36) { append("GeneratedJsonAdapter(HealthPrograms)") }

  override fun fromJson(reader: JsonReader): HealthPrograms {
    // Every property has a default, so a key that is absent keeps it; an explicit JSON null throws.
    var name: String = ""
    var programs: List<HealthProgram> = emptyList()
    var numOfAvailablePrograms: Int? = null
    // This stays 0 when program_enrollment_limit is absent, so a missing limit cannot be told
    // apart from a limit of 0.
    var programEnrollmentLimit: Int = 0
    var programLimitModal: ProgramEnrollmentLimitModal? = null
    var subheading: String? = null
    var disclaimer: Modal? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown keys are skipped, so extra fields in the payload don't fail the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> name = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> programs = this.listOfHealthProgramAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programs", "programs", reader)
        // A JSON null is accepted for the nullable properties.
        2 -> numOfAvailablePrograms = this.nullableIntAdapter.fromJson(reader)
        3 -> programEnrollmentLimit = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programEnrollmentLimit", "program_enrollment_limit", reader)
        4 -> programLimitModal = this.nullableProgramEnrollmentLimitModalAdapter.fromJson(reader)
        5 -> subheading = this.nullableStringAdapter.fromJson(reader)
        // For example, {"program_enrollment_limit":3,"subheading":null} gives a limit of 3 and an
        // empty name and program list, and leaves subheading, numOfAvailablePrograms and both
        // modals null.
        6 -> disclaimer = this.nullableModalAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return HealthPrograms(name, programs, numOfAvailablePrograms, programEnrollmentLimit, programLimitModal,
        subheading, disclaimer)
  }

  override fun toJson(writer: JsonWriter, value_: HealthPrograms?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    this.stringAdapter.toJson(writer, value_.name)
    writer.name("programs")
    this.listOfHealthProgramAdapter.toJson(writer, value_.programs)
    writer.name("number_of_available_programs")
    // Moshi does not serialize nulls by default, so with default writer settings a null value here
    // drops its key from the output instead of writing null.
    this.nullableIntAdapter.toJson(writer, value_.numOfAvailablePrograms)
    writer.name("program_enrollment_limit")
    this.intAdapter.toJson(writer, value_.programEnrollmentLimit)
    writer.name("program_limit_modal")
    this.nullableProgramEnrollmentLimitModalAdapter.toJson(writer, value_.programLimitModal)
    writer.name("subheading")
    this.nullableStringAdapter.toJson(writer, value_.subheading)
    writer.name("disclaimer")
    this.nullableModalAdapter.toJson(writer, value_.disclaimer)
    writer.endObject()
  }
}
