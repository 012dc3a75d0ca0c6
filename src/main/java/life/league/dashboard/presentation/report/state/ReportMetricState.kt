/*
 * Holds the screen state for reporting a health metric and turns it into a Parcel and back by
 * hand. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads them
 * back in that same order. Each list is preceded by its size, and each boolean is stored as an int
 * of 1 or 0. INITIAL gives a starting state with loading on and the confirm button off.
 */
package life.league.dashboard.presentation.report.state

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import life.league.dashboard.domain.model.HealthMetricInput
import life.league.dashboard.domain.model.InputType
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.domain.model.MetricInputInfoBanner

data class ReportMetricState(
    val metricInputConfig: MetricInputConfig,
    val newValue: List<HealthMetricInput>,
    val originalValue: List<HealthMetricInput>,
    val effectiveDateTime: Date?,
    val effectiveDateTimeValidationError: String?,
    val isLoading: Boolean,
    val isConfirmButtonEnabled: Boolean,
    val isConfirmButtonLoading: Boolean,
    val hasError: Boolean,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ReportMetricState> = Creator()

        /**
         * A placeholder state with one QUANTITY input, empty value lists, no date, isLoading true
         * and the confirm button disabled.
         */
        val INITIAL = ReportMetricState(
            metricInputConfig = MetricInputConfig(
                badge = "",
                description = "",
                heading = "",
                healthMetricInputs = listOf(
                    HealthMetricInput(
                        metricComponentId = "some id",
                        inputType = InputType.QUANTITY,
                        emptyList(),
                    )
                ),
                informationBanner = MetricInputInfoBanner(
                    heading = "Did you know?",
                    iconUrl = "/image",
                    body = "<long block of text>",
                ),
                showEffectiveDateTimePicker = false,
            ),
            newValue = emptyList(),
            originalValue = emptyList(),
            effectiveDateTime = null,
            effectiveDateTimeValidationError = null,
            isLoading = true,
            isConfirmButtonEnabled = false,
            isConfirmButtonLoading = false,
            hasError = false,
        )
    }

    class Creator : Parcelable.Creator<ReportMetricState> {
        override fun createFromParcel(parcel: Parcel): ReportMetricState {
            // Reads must match writeToParcel's order exactly, because a Parcel is read
            // sequentially and one wrong read shifts every later field.
            return ReportMetricState(
                metricInputConfig = MetricInputConfig.CREATOR.createFromParcel(parcel),
                newValue = ArrayList<HealthMetricInput>().apply {
                    // Reads the count written before the items, so 2 reads two inputs and 0 gives
                    // an empty list.
                    repeat(parcel.readInt()) {
                        val newInput = HealthMetricInput.CREATOR.createFromParcel(parcel)

                        add(newInput)
                    }
                },
                originalValue = ArrayList<HealthMetricInput>().apply {
                    repeat(parcel.readInt()) {
                        val newInput = HealthMetricInput.CREATOR.createFromParcel(parcel)

                        add(newInput)
                    }
                },
                effectiveDateTime = parcel.readSerializable() as Date?,
                effectiveDateTimeValidationError = parcel.readString(),
                isLoading = parcel.readInt() != 0,
                isConfirmButtonEnabled = parcel.readInt() != 0,
                isConfirmButtonLoading = parcel.readInt() != 0,
                hasError = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<ReportMetricState?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because none of the written fields is a file descriptor.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        metricInputConfig.writeToParcel(dest, flags)
        // The size goes first so the reader knows how many inputs to read before
        // effectiveDateTime.
        dest.writeInt(newValue.size)
        newValue.forEach { newValueItem ->
            newValueItem.writeToParcel(dest, flags)
        }
        dest.writeInt(originalValue.size)
        originalValue.forEach { originalValueItem ->
            originalValueItem.writeToParcel(dest, flags)
        }
        // Date is Serializable, so it can be written without custom code.
        dest.writeSerializable(effectiveDateTime)
        dest.writeString(effectiveDateTimeValidationError)
        dest.writeInt(if (isLoading) 1 else 0)
        dest.writeInt(if (isConfirmButtonEnabled) 1 else 0)
        dest.writeInt(if (isConfirmButtonLoading) 1 else 0)
        dest.writeInt(if (hasError) 1 else 0)
    }
}
