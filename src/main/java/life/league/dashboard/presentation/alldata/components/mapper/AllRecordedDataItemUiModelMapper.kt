/*
 * Turns dashboard Metric records into AllRecordedDataItemUIModel rows, either one row per metric
 * or one row for a group of metrics. The shown value comes from a reformatted label or from the
 * value or label plus its display unit. The date and an optional hour-minute time are formatted in
 * the user's profile time zone. When a metric has an edit input config, setValue copies it with
 * the recorded value placed into each input field by input type, so the edit form opens filled in.
 * Risk indicators become status-styled labels.
 */
package life.league.dashboard.presentation.alldata.components.mapper

import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern
import life.league.core.util.DateUtils
import life.league.dashboard.data.model.DashboardSettings
import life.league.dashboard.domain.model.EffectiveTime
import life.league.dashboard.domain.model.FieldType
import life.league.dashboard.domain.model.InputType
import life.league.dashboard.domain.model.Metric
import life.league.dashboard.domain.model.MetricConfig
import life.league.dashboard.domain.model.MetricDataSource
import life.league.dashboard.domain.model.MetricInputConfig
import life.league.dashboard.domain.model.RiskIndicator
import life.league.dashboard.domain.model.ValueField
import life.league.dashboard.presentation.alldata.components.model.AllRecordedDataItemUIModel
import life.league.dashboard.presentation.alldata.components.model.RiskLabelUIModel
import life.league.dashboard.presentation.metrics.detail.mapper.getDisplayUnit
import life.league.dashboard.presentation.metrics.detail.mapper.splitLabel
import life.league.genesis.core.component.status.params.GenesisStatus

private const val START_EFFECTIVE_TIME = "start"
private const val END_EFFECTIVE_TIME = "end"

fun String.splitLabelToFormattedValue(): String? {
    // Commas are not split on, so "1,2;3|4" gives three parts and returns null, while "a;b|c;d"
    // gives four and becomes "a b c d".
    val parts = this.split(";", "|")
    val count = parts.count { it.isNotEmpty() }
    // Only labels made of four non-empty parts are reformatted, with separators replaced by spaces
    if (count == 4) {
        val sanitized = Pattern.compile("[|,;]").matcher(this).replaceAll(" ")
        return sanitized
    }
    return null
}

private fun metricConfigName(it: Metric): CharSequence {
    return it.config.name
}

fun Metric.toAllRecordedDataItemUI(
    configs: List<MetricConfig>,
    userProfileTimeZone: TimeZone,
    dashboardSettings: DashboardSettings,
): AllRecordedDataItemUIModel {
    // The suffix is added only when the configs have more than one distinct order and more than
    // one distinct name; for example, "Systolic" with order 1 and "Diastolic" with order 2 give "
    // (systolic)".
    val moreConfigs = configs.distinctBy { it.order }.size > 1 && configs.distinctBy { it.name }.size > 1
    val configNameSuffix = if (moreConfigs) {
        " (${config.name.lowercase(Locale.getDefault())})"
    } else {
        ""
    }
    val formattedValue = if (label != null) {
        // A label without four non-empty parts is shown as it is, followed by the unit.
        label?.splitLabelToFormattedValue() ?: "$label ${config.getDisplayUnit(value)}"
    } else {
        "$value ${config.getDisplayUnit(value)}"
    }
    // When showFullTimeStamp is off, formattedTime stays null and only the date is shown.
    val time = if (dashboardSettings.showFullTimeStamp) {
        DateUtils.formatTimeHourMinute(
            locale = Locale.getDefault(),
            date = timestamp,
            timeZone = userProfileTimeZone
        )
    } else {
        null
    }
    // Despite its name, this holds the display text for the value plus the config suffix, and it
    // is passed as the model's value.
    val date = formattedValue + configNameSuffix
    val sourceDate = DateUtils.formatDatePolicy(Locale.getDefault(), timestamp, timeZone = userProfileTimeZone)
    // The row is editable only when the config lists SELF_REPORTED among its sources.
    val isEditable = config.sources.contains(MetricDataSource.SELF_REPORTED)
    // Stays null when the metric has no edit input config.
    val editMetricConfig = editDataInputConfig?.setValue(value, label, effectiveTime, id)
    return AllRecordedDataItemUIModel(
        value = date,
        source = source,
        formattedDate = sourceDate,
        formattedTime = time,
        date = timestamp,
        isEditable = isEditable,
        editInputConfig = editMetricConfig,
        description = description,
        referenceRange = config.referenceRange,
        riskLabel = riskIndicator?.toRiskLabelUIModel()
    )
}

/**
 * Returns a copy in which every health input is tagged with metricId and has its value fields
 * filled from the recorded data.
 */
fun MetricInputConfig.setValue(
    value: Float?,
    label: String?,
    effectiveTime: EffectiveTime?,
    metricId: String
): MetricInputConfig {
    val inputs = healthMetricInputs.map { healthInput ->
        val fields = when (healthInput.inputType) {
            InputType.QUANTITY -> {
                healthInput.valueFields.map { field ->
                    when {
                        // Boolean fields become true for 1F and false for 0F; any other value,
                        // including null, is stored as the float itself.
                        field.fieldType == FieldType.BOOLEAN && value == 1F -> field.copy(value = true)
                        field.fieldType == FieldType.BOOLEAN && value == 0F -> field.copy(value = false)
                        else -> field.copy(value = value)
                    }
                }
            }

            InputType.LENGTH_IMPERIAL, InputType.TIME_QUANTITY -> {
                // Label parts are matched to fields by position, so a two-part label fills fields
                // 0 and 1. A field whose part is missing or isn't a float falls back to value.
                val metrics = label?.splitLabel() ?: emptyList()

                healthInput.valueFields.mapIndexed { index, field ->
                    val foot = metrics.getOrNull(index)
                    field.copy(value = foot?.value?.toFloatOrNull() ?: value)
                }
            }

            InputType.PERIOD -> healthInput.valueFields.map { field ->
                field.mapPeriod(effectiveTime)
            }

            else -> {
                // Fields of other input types keep their values, but their input still gets
                // metricId.
                healthInput.valueFields
            }
        }
        healthInput.copy(valueFields = fields, metricId = metricId)
    }
    return this.copy(
        healthMetricInputs = inputs,
    )
}

/**
 * Fields whose key is neither start nor end have their value set to null.
 */
private fun ValueField.mapPeriod(effectiveTime: EffectiveTime?): ValueField {
    val date = when (fieldKeyName) {
        START_EFFECTIVE_TIME -> effectiveTime?.start
        END_EFFECTIVE_TIME -> effectiveTime?.end
        else -> null
    }
    return this.copy(value = date)
}

fun List<Metric>.toGroupedAllRecordedDataItemUI(
    userProfileTimeZone: TimeZone,
    dashboardSettings: DashboardSettings,
): AllRecordedDataItemUIModel? {
    // Returns null when the list is empty or every metric's value is null or zero.
    if (none { it.value != null && it.value != 0F }) return null
    // Uses the timestamp of the first metric in list order that has one; first() throws if no
    // metric has one.
    val timestamp = this.mapNotNull { it.timestamp }.first()

    val time = if (dashboardSettings.showFullTimeStamp) {
        DateUtils.formatTimeHourMinute(
            locale = Locale.getDefault(),
            date = timestamp,
            timeZone = userProfileTimeZone
        )
    } else {
        null
    }
    val sortedBy = this.sortedBy { it.config.order }
    val map = sortedBy
        .mapNotNull { it.editDataInputConfig?.setValue(it.value, it.label, it.effectiveTime, it.id) }
    // The form comes from the first metric, in order, that has an edit config, with its inputs
    // replaced by all metrics' filled-in inputs joined in order; two one-input metrics give a
    // two-input form.
    val newEditMetricConfig = sortedBy
        .firstOrNull { it.editDataInputConfig != null }
        ?.let { firstMetric ->
            firstMetric.editDataInputConfig?.copy(
                healthMetricInputs = map.flatMap { config -> config.healthMetricInputs }
            )
        }

    // Source and description come from the first metric in the original list order, not in config
    // order.
    val mainMetric = first()

    // Lists the config names of metrics with positive values in config order, for example
    // "Systolic, Diastolic".
    val date = sortedBy.filter { it.value != null && it.value > 0 }
        .joinToString(", ", transform = ::metricConfigName)

    return AllRecordedDataItemUIModel(
        value = date,
        source = mainMetric.source,
        formattedDate = DateUtils.formatDatePolicy(Locale.getDefault(), timestamp, timeZone = userProfileTimeZone),
        formattedTime = time,
        date = timestamp,
        isEditable = flatMap { it.config.sources }.contains(MetricDataSource.SELF_REPORTED),
        editInputConfig = newEditMetricConfig,
        description = mainMetric.description,
        referenceRange = null,
        riskLabel = null
    )
}

/**
 * A null style falls back to Neutral; each of the three styles maps to the GenesisStatus of the
 * same name.
 */
fun RiskIndicator.toRiskLabelUIModel(): RiskLabelUIModel {
    return RiskLabelUIModel(
        label = label.toString(),
        style = style?.toGenesisStatus() ?: GenesisStatus.Neutral
    )
}

private fun RiskIndicator.Style.toGenesisStatus(): GenesisStatus {
    return when (this) {
        RiskIndicator.Style.SUCCESS -> GenesisStatus.Success
        RiskIndicator.Style.WARNING -> GenesisStatus.Warning
        RiskIndicator.Style.ERROR -> GenesisStatus.Error
    }
}
