/*
 * Converts questionnaire answer values to and from JSON for Moshi. Writing emits one object whose
 * single key names the kind of value, so ValueInteger(5) becomes {"valueInteger":5}. Reading does
 * not mirror this: it always yields a ValueString.
 */
package life.league.fhirquestionnaireflow.data.datasource

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import life.league.fhirquestionnaire.model.Coding
import life.league.fhirquestionnaire.model.Value
import life.league.fhirquestionnaire.model.ValueBoolean
import life.league.fhirquestionnaire.model.ValueCodableConcept
import life.league.fhirquestionnaire.model.ValueCoding
import life.league.fhirquestionnaire.model.ValueInteger
import life.league.fhirquestionnaire.model.ValueString
import life.league.fhirquestionnaire.model.ValueUri

class QuestionnaireValueAdapter : JsonAdapter<Value>() {

    /**
     * The next token is taken as text. A number comes back as its digits, while a boolean, object,
     * array or null token makes nextString throw.
     */
    override fun fromJson(reader: JsonReader): Value? {
        return ValueString(reader.nextString())
    }

    override fun toJson(writer: JsonWriter, value: Value?) {
        writer.beginObject()

        when (value) {
            is ValueString -> writer.name(VALUE_STRING).value(value.value)
            is ValueBoolean -> writer.name(VALUE_BOOLEAN).value(value.value)
            is ValueInteger -> writer.name(VALUE_INTEGER).value(value.value.toLong())
            is ValueUri -> writer.name(VALUE_URI).value(value.value.toString())
            is ValueCoding -> writeCodingObject(writer, value)
            is ValueCodableConcept -> writeCodableConceptObject(writer, value)
            // A null value still produces an empty object, {}.
            null -> Unit
        }

        writer.endObject()
    }

    /**
     * Writes the codings as an array under valueCodableConcept, inside the object that toJson
     * opened. Each element goes to the writeCodingObject overload that matches its type.
     */
    private fun writeCodableConceptObject(writer: JsonWriter, value: ValueCodableConcept) {
        writer.name(VALUE_CODABLE_CONCEPT)
        writer.beginArray()
        value.coding.forEach { source ->
            writeCodingObject(writer, source)
        }
        writer.endArray()
    }

    private fun writeCodingObject(writer: JsonWriter, value: ValueCoding) {
        writer.name(VALUE_CODING)
        writeCodingObject(writer, value.value)
    }

    /**
     * Only the code of a Coding is written; any other fields it has are left out.
     */
    private fun writeCodingObject(writer: JsonWriter, value: Coding) {
        writer.beginObject()
        writer.name("code").value(value.code)
        writer.endObject()
    }

    companion object {
        private const val VALUE_STRING = "valueString"
        private const val VALUE_BOOLEAN = "valueBoolean"
        private const val VALUE_INTEGER = "valueInteger"
        private const val VALUE_URI = "valueUri"
        private const val VALUE_CODING = "valueCoding"
        private const val VALUE_CODABLE_CONCEPT = "valueCodableConcept"

        /**
         * Matches exactly Value::class.java, so a request for a subtype such as ValueString gets
         * null and Moshi moves on to its next factory.
         */
        val FACTORY = JsonAdapter.Factory { type, _, _ ->
            return@Factory when (type) {
                Value::class.java -> QuestionnaireValueAdapter()
                else -> null
            }
        }
    }
}
