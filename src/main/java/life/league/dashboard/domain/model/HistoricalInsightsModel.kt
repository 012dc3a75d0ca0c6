/*
 * Carries a metric's recorded values together with their configs and optional input settings, plus
 * how to request the next page of history. Self-reporting is worked out from the configs once,
 * when the model is built. The pagination method is Parcelable and comes in two forms, a next-page
 * token or a start date. Each form writes its one field and reads it back in the same order.
 */
package life.league.dashboard.domain.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class HistoricalInsightsModel(
    val metricDisplayName: String?,
    val values: List<Metric>,
    val configs: List<MetricConfig>,
    val addInputConfig: MetricInputConfig?,
    val paginationMethod: PaginationMethod,
    val showHealthLiteracyOnAllRecordedData: Boolean,
    val emptyComponent: EmptyComponent? = null
) {
    /**
     * Evaluated once at construction. It is true if any config lists SELF_REPORTED among its
     * sources, and false when configs is empty.
     */
    val isSelfReportingEnabled: Boolean = configs.any {
        it.sources.any { source ->
            source == MetricDataSource.SELF_REPORTED
        }
    }

    sealed interface PaginationMethod : Parcelable {
        data class NextPage(
            val nextPage: String?,
        ) : PaginationMethod {
            override fun describeContents() = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int
            ) {
                dest.writeString(nextPage)
            }

            companion object CREATOR : Parcelable.Creator<NextPage> {
                override fun createFromParcel(parcel: Parcel): NextPage {
                    return NextPage(parcel.readString())
                }

                override fun newArray(size: Int): Array<NextPage?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class FromDate(
            val from: Date?,
        ) : PaginationMethod {
            override fun describeContents() = 0

            override fun writeToParcel(
                dest: Parcel,
                flags: Int
            ) {
                // The Date is written as a Serializable, and a null from is read back as null.
                dest.writeSerializable(from)
            }

            companion object CREATOR : Parcelable.Creator<FromDate> {
                override fun createFromParcel(parcel: Parcel): FromDate {
                    return FromDate(parcel.readSerializable() as Date?)
                }

                override fun newArray(size: Int): Array<FromDate?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
