/*
 * Converts PreviousResponse to and from a JSON object with the keys result_status,
 * response_summary and last_completed_date, passing each value to an adapter obtained from the
 * given Moshi instance. fromJson reads keys in any order, skips unknown ones, and records in a bit
 * mask which of the three keys appeared. If all three appeared, it calls the primary constructor
 * directly; otherwise it calls the synthetic defaults constructor through reflection, so missing
 * properties take their Kotlin defaults. toJson writes all three keys every time, in a fixed
 * order.
 */
package life.league.health.model.profile

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class PreviousResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PreviousResponse>() {

  /**
   * The indexes 0, 1 and 2 of these names are the branch values in fromJson, so reordering the
   * names would send values to the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("result_status",
      "response_summary", "last_completed_date")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "resultStatus")

  private val listOfAssessmentResponseSummaryAdapter:
      JsonAdapter<List<AssessmentResponseSummary>> = moshi.adapter(Types.newParameterizedType(List::class.java,
        AssessmentResponseSummary::class.java), emptySet(), "assessmentResponseSummaries")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java,
      emptySet(), "lastCompletedDate")

  @Volatile
  private var constructorRef: Constructor<PreviousResponse>? = null

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("PreviousResponse").append(')') }

  override fun fromJson(reader: JsonReader): PreviousResponse {
    reader.beginObject()
    var resultStatus: String? = null
    var assessmentResponseSummaries: List<AssessmentResponseSummary>? = null
    var lastCompletedDate: Date? = null
    // A cleared bit marks a property that was present in the JSON; set bits fall back to defaults.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Both the name and the value of an unrecognised key are consumed, so the reader stays
          // positioned at the next name.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for this non-null property throws at once instead of falling back to a
          // default.
          resultStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resultStatus",
              "result_status", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          assessmentResponseSummaries = listOfAssessmentResponseSummaryAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("assessmentResponseSummaries", "response_summary", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          // An explicit JSON null is accepted here and still counts as present, so it replaces any
          // default value.
          lastCompletedDate = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // The value 0xfffffff8 means bits 0 to 2 were all cleared, so every key was seen; JSON holding
    // only result_status leaves the mask at 0xfffffffe and takes the else branch.
    if (mask0 == 0xfffffff8.toInt()) {
      return PreviousResponse(
          resultStatus = resultStatus as String,
          assessmentResponseSummaries = assessmentResponseSummaries as List<AssessmentResponseSummary>,
          lastCompletedDate = lastCompletedDate
      )
    } else {
      // The parameters are the three properties, an int whose set bits pick defaults, and a marker
      // argument passed as null below.
      val localConstructor: Constructor<PreviousResponse> = this.constructorRef ?:
          PreviousResponse::class.java.getDeclaredConstructor(String::class.java, List::class.java,
          Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
          }
      return localConstructor.newInstance(
          resultStatus,
          assessmentResponseSummaries,
          lastCompletedDate,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: PreviousResponse?) {
    if (value_ == null) {
      // Null is refused; callers wrap the adapter with nullSafe() to write nulls.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("result_status")
    stringAdapter.toJson(writer, value_.resultStatus)

    writer.name("response_summary")
    listOfAssessmentResponseSummaryAdapter.toJson(writer, value_.assessmentResponseSummaries)

    writer.name("last_completed_date")
    nullableDateAdapter.toJson(writer, value_.lastCompletedDate)

    writer.endObject()
  }
}
