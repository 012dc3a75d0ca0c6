/*
 * Maps domain insights to the card models shown in the insights list, producing one model per
 * insight in the same order. Each card's icon is chosen by data type from the injected drawable
 * set.
 */
package life.league.dashboard.presentation.insights.mapper

import life.league.dashboard.data.model.DashboardDrawables
import life.league.dashboard.domain.model.Insight
import life.league.dashboard.presentation.insights.model.DataInsightUIModel
import life.league.devicescontract.model.DevicesDataType
import life.league.devicescontract.model.getDeviceDataTypeDisplayName

fun List<Insight>.toInsightListUI(drawables: DashboardDrawables): List<DataInsightUIModel> {
    return mutableListOf<DataInsightUIModel>().apply {
        this@toInsightListUI.forEach {
            this.add(it.toInsightUI(drawables))
        }
    }
}

/**
 * Missing values are flattened here: a null unit becomes an empty string and a null value becomes
 * 0, while trend and sync time stay nullable.
 */
fun Insight.toInsightUI(drawables: DashboardDrawables): DataInsightUIModel {
    return DataInsightUIModel(
        dataTypeStringRes = this.dataType.getDeviceDataTypeDisplayName(),
        devicesDataType = this.dataType,
        icon = this.dataType.getInsightIcon(drawables),
        unit = this.unit ?: "",
        value =  this.value ?: 0f,
        lastSyncedAt = this.lastSyncedAt,
        trend = this.trend
    )
}

/**
 * Several data types share one icon. The when has no else branch, so it must list every data type,
 * and a new type will not compile until it gets a branch.
 */
fun DevicesDataType.getInsightIcon(drawables: DashboardDrawables): Int {
    return when (this) {
        DevicesDataType.STEPS_TYPE -> drawables.activity
        DevicesDataType.ACTIVE_DURATION_TYPE -> drawables.activity
        DevicesDataType.MINDFUL_DURATION_TYPE -> drawables.mindfulMinutes
        DevicesDataType.FLOORS_CLIMBED_TYPE -> drawables.activity
        DevicesDataType.SLEEP_DURATION_TYPE -> drawables.sleep
        DevicesDataType.ENERGY_BURNED_TYPE -> drawables.activity
        DevicesDataType.DISTANCE_TYPE -> drawables.activity
        DevicesDataType.WEIGHT_TYPE -> drawables.weight
        DevicesDataType.HEART_RATE_TYPE -> drawables.heartRate
        DevicesDataType.NUTRITION_TYPE -> drawables.distance
        DevicesDataType.BODY_HEIGHT_TYPE -> drawables.body
        DevicesDataType.BODY_WEIGHT_TYPE -> drawables.body
        DevicesDataType.WAIST_CIRCUMFERENCE_TYPE -> drawables.body
        DevicesDataType.BLOOD_PRESSURE_TYPE -> drawables.heartRate
        DevicesDataType.NOT_SUPPORTED -> drawables.body

        }
}
