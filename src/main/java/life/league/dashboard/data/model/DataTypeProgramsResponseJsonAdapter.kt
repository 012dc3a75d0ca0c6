/*
 * Converts DataTypeProgramsResponse to and from a JSON object with four keys, where
 * number_of_available_programs is stored in programId. Reading matches each key against a fixed
 * option list, fills nullable locals, and then builds the object, throwing if any value is null or
 * any key is absent. Writing emits the four keys in a fixed order.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [DataTypeProgramsResponse].
 */
public class DataTypeProgramsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DataTypeProgramsResponse>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is name, 1 is description, 2 is
     * programs and 3 is number_of_available_programs.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("name", "description", "programs", "number_of_available_programs")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val listOfProgramResponseAdapter: JsonAdapter<List<ProgramResponse>> =
        moshi.adapter(Types.newParameterizedType(List::class.java,
            ProgramResponse::class.java), emptySet(), "programs")

    /**
     * This uses the primitive int type, so the JSON number under number_of_available_programs is
     * read as a Kotlin Int.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(),
        "programId")

    override fun toString(): String = "GeneratedJsonAdapter(DataTypeProgramsResponse)"

    override fun fromJson(reader: JsonReader): DataTypeProgramsResponse {
        var name: String? = null
        var description: String? = null
        var programs: List<ProgramResponse>? = null
        var programId: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys, such as an extra "id", are skipped along with their values so
                    // parsing continues.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description", "description", reader)
                2 -> programs = listOfProgramResponseAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programs", "programs", reader)
                3 -> programId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("programId", "number_of_available_programs", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so JSON without "programs", for
        // example, throws missingProperty here.
        return DataTypeProgramsResponse(name = name ?: throw Util.missingProperty("name", "name", reader),
            description = description ?: throw Util.missingProperty("description", "description", reader),
            programs = programs ?: throw Util.missingProperty("programs", "programs", reader),
            programId = programId ?: throw Util.missingProperty("programId", "number_of_available_programs", reader))
    }

    /**
     * A null value throws instead of being written as JSON null, so nullable fields need the
     * nullSafe() wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: DataTypeProgramsResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("description")
        stringAdapter.toJson(writer, value_.description)
        writer.name("programs")
        listOfProgramResponseAdapter.toJson(writer, value_.programs)
        // The programId field is written back under its JSON key, so a round trip keeps the
        // original key name.
        writer.name("number_of_available_programs")
        intAdapter.toJson(writer, value_.programId)
        writer.endObject()
    }
}
