/*
 * Carries a serializable progress snapshot for a verifiable activity: current progress against a
 * grand total, a raw data type string, a unit, a last-updated string and an error flag, which has
 * no default and must be passed explicitly.
 */
package life.league.healthjourney.activities.legacy.domain.models

import java.io.Serializable
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDevicesDataTypeFromString

data class VerifiableActivityProgressDetail(
    val currentProgress: Float = 0f,
    val grandTotal: Float = 0f,
    val dataTypeString: String? = null,
    val unit: String = "",
    val lastUpdated: String = "",
    val errorReceivingData: Boolean?,
) : Serializable {

    companion object {
        private const val serialVersionUID: Long = 50000
    }

    /**
     * Yields null when dataTypeString is null; otherwise returns whatever
     * getDevicesDataTypeFromString maps it to.
     */
    fun getDataType(): DevicesDataType? {
        return dataTypeString?.let { getDevicesDataTypeFromString(it) }
    }

    // A plain "count" unit is shown without a label.
    fun getGoalUnit(): String {
        return if (unit == "count") "" else unit
    }
}
