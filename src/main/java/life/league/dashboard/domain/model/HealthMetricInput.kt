/*
 * Describes input for a metric component, made of an id, an optional InputType, a list of
 * ValueField entries and an optional metric id, parcelled by hand. writeToParcel and the Parcel
 * constructor share one order: id, a presence flag with the enum name, the list size and each
 * field, then the metric id.
 */
package life.league.dashboard.domain.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class HealthMetricInput(
    val metricComponentId: String,
    val inputType: InputType?,
    val valueFields: List<ValueField>,
    val metricId: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if(parcel.readInt() == 0) null else InputType.valueOf(parcel.readString()!!),
        List(parcel.readInt()) {
            // Builds exactly the written count of entries, each read through ValueField's
            // Parcelable creator.
            parcelableCreator<ValueField>().createFromParcel(parcel)
        },
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(metricComponentId)
        if(inputType == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeString(inputType.name)
        }
        // The size goes first so the reader knows how many entries follow, and an empty list
        // writes only 0.
        parcel.writeInt(valueFields.size)
        valueFields.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeString(metricId)
    }

    companion object CREATOR : Parcelable.Creator<HealthMetricInput> {
        override fun createFromParcel(parcel: Parcel): HealthMetricInput {
            return HealthMetricInput(parcel)
        }

        override fun newArray(size: Int): Array<HealthMetricInput?> {
            return arrayOfNulls(size)
        }
    }

}
