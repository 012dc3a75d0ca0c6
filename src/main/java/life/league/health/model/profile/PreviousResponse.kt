/*
 * Holds a previous assessment result read from the JSON keys result_status, response_summary and
 * last_completed_date, and offers status checks and hand-written Parcelable support. writeToParcel
 * and Creator.createFromParcel must use the same field order: the status string, the summary
 * count, each summary, then the date as a Serializable.
 */
package life.league.health.model.profile

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date
import kotlinx.parcelize.parcelableCreator

@JsonClass(generateAdapter = true)
data class PreviousResponse(

        @Json(name = "result_status")
        val resultStatus: String = "",

        @Json(name = "response_summary")
        val assessmentResponseSummaries: List<AssessmentResponseSummary> = emptyList(),

        @Json(name = "last_completed_date")
        val lastCompletedDate: Date? = null
) : Parcelable {

    /**
     * These checks compare against fixed strings. Any other value, including the default empty
     * string, makes all three return false.
     */
    fun isCleared() = "cleared" == resultStatus
    fun isNotCleared() = "not_cleared" == resultStatus
    fun isNotGoingIntoWork() = "not_going_into_work" == resultStatus

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(resultStatus)
        // The list is written as its size followed by each element, without null markers
        dest.writeInt(assessmentResponseSummaries.size)
        for (summary in assessmentResponseSummaries) {
            summary.writeToParcel(dest, flags)
        }
        dest.writeSerializable(lastCompletedDate)
    }

    class Creator : Parcelable.Creator<PreviousResponse> {
        override fun createFromParcel(source: Parcel): PreviousResponse {
            // The !! holds because writeToParcel writes the non-null resultStatus first.
            val resultStatus = source.readString()!!
            val size = source.readInt()
            val summaries = ArrayList<AssessmentResponseSummary>(size)
            for (i in 0 until size) {
                // Summaries are written without a class name, so they are read back with the
                // AssessmentResponseSummary creator that parcelableCreator finds.
                summaries.add(parcelableCreator<AssessmentResponseSummary>().createFromParcel(source))
            }
            return PreviousResponse(
                resultStatus,
                summaries,
                source.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<PreviousResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviousResponse> = Creator()
    }
}
